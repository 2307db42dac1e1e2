/*
 * Fills the win screen's middle panel with a score row in its upper half and an animated coin
 * counter below it. Coins earned are the coins collected in the level plus one coin per 300 points
 * of score, capped at 20 score coins. The total is kept so the win layer can add it to the saved
 * coin count through getCoinsWon. The constructor assigns gameUtil before building either item,
 * because both of them read it.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.middleItems;

import com.pelrivio.brickbreaker.gameLayer.bottomItems.SimpleBottomItem;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.utilItms.FadingCoinWithNum;

import org.cocos2d.types.CGSize;

public class WinMiddleItm extends AbsMiddleItems 
{
	private SimpleBottomItem score;
	private int coinsWon;
	private GameUtil gameUtil;
	
	private static final int SCORE_FOR_A_COIN = 300;
	private static final int MAX_COIN_FROM_SCORE = 20;
	
	public static WinMiddleItm middleItm(GameUtil gameUtil) {
		return new WinMiddleItm(gameUtil);
	}
	
	
	protected WinMiddleItm(GameUtil gameUtil) 
	{
		this.gameUtil=gameUtil;
		addScoreItem();
		addCoinsWon();
	}

	private void addScoreItem()
	{
		float width = backIm.getScaledSize().width;
		float height = backIm.getScaledSize().height /2f;

		score = SimpleBottomItem.simpleBottomItem("Score", CGSize.make(width, height));
		score.getBG().setVisible(false);
		
		float positionX, positionY;
		positionX = backIm.getPosition().x;
		// The row's centre is the background's top edge minus half the row height, which puts the
		// row in the upper half: a background of height 100 centred at y=50 gives 50+50-25=75.
		positionY = backIm.getPosition().y +(backIm.getScaledSize().height/2f) -height/2f;
		score.setPosition(positionX, positionY);
		addChild(score);
		
		setScore(gameUtil.getTopItems().getScore());
	}
	
	private void addCoinsWon()
	{
		float coinSize = backIm.getScaledSize().height*0.4f;
		FadingCoinWithNum coinWithNum =  FadingCoinWithNum.fadingCoinWithNum(CGSize.make(coinSize, coinSize), 
																calculateCoins() );
		// This works out to y - height/4, the centre of the lower half: y=50 and height 100 give
		// (100-50)/2=25.
		coinWithNum.setPosition(backIm.getPosition().x,(backIm.getPosition().y *2f - backIm.getScaledSize().height/2f)/2f );
		addChild(coinWithNum);
		coinWithNum.animateFlip();
	}
	
	private int calculateCoins()
	{
		coinsWon = gameUtil.getNumCoinsCollected();
		// Integer division drops the remainder, so a score of 650 gives 2 coins, and 7000 gives
		// 23, which is capped to 20.
		int coinsFromPoints= Math.min( gameUtil.getTopItems().getScore() / SCORE_FOR_A_COIN , MAX_COIN_FROM_SCORE);
		coinsWon += coinsFromPoints;
		return coinsWon;
	}
	public int getCoinsWon()
	{
		return coinsWon;
	}
	
	public void setScore(int score)
	{
		this.score.updateTxt(score);
	}
}
