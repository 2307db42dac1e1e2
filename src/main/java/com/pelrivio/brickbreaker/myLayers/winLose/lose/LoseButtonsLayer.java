/*
 * Lose-screen button row: back and replay in the first row, with a skip button below only when the
 * level being played is not the current level and a next level exists.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.lose;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.GameScene;
import com.pelrivio.brickbreaker.myLayers.winLose.buttons.ReplayButton;
import com.pelrivio.brickbreaker.myLayers.winLose.buttons.SkipButton;
import com.pelrivio.brickbreaker.myLayers.winLose.buttonsLayers.AbsButtonsLayer;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;

import org.cocos2d.types.CGSize;

public class LoseButtonsLayer extends AbsButtonsLayer
{
	public static LoseButtonsLayer buttonsLayer()
	{
		LoseButtonsLayer blayer = new LoseButtonsLayer();
		blayer.createLayer();
		return blayer;
	}

	@Override
	protected void createMenuItems()
	{
		super.createMenuItems();
		// Added right after the back button, making it the second item that the third-button
		// placement reads.
		listItems.add(new ReplayButton(BUTTONScaledSize));
	}

	@Override
	protected MyButton createThirdButton(CGSize BUTSize)
	{
		int currentLevel = MyConfig.getleveltoplay();
		// Playing level 3 with current level 3 gives no skip; playing 2 with current 3 checks
		// whether level 3 is past the total.
		if(currentLevel == MyConfig.getcurrlevel())
			return null;
		int nexlevel=currentLevel + 1;
		if(GameScene.checkifBiggerThanTotalLevels(nexlevel))
			return null;
		return SkipButton.button(BUTSize);
	}
}
