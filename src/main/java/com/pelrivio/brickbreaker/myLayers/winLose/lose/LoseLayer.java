/*
 * Lose screen built on the shared win/lose base, listing a lose middle item followed by the lose
 * button row.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.lose;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.myLayers.winLose.AbsBaseWinLoseLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.middleItems.LoseMiddleItm;

public class LoseLayer extends AbsBaseWinLoseLayer
{

	public static LoseLayer loseLayer(GameUtil gameUtil_)
	{
		return new LoseLayer(gameUtil_);
	}

	public LoseLayer(GameUtil gameUtil_)
	{
		super(gameUtil_);
	}

	@Override
	protected void createMenuItems()
	{
		super.createMenuItems();
		listItems.add(LoseMiddleItm.loseMiddleItm());
		// The row is also kept in butLay, and the middle item is listed before it.
		listItems.add(butLay = LoseButtonsLayer.buttonsLayer());
	}

}
