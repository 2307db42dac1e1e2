/*
 * Win screen layer. It builds the score and coins panel and the win buttons, then records the win
 * in MyConfig and saves it to file. The order matters: super.createLayer has to fill middleItms
 * through createMenuItems before addToConfig reads its coins, and the config has to be updated
 * before writeToFile saves it. Once the layer is shown, it animates the stars earned and plays the
 * win effect.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.win;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.config.file.MyXmlFile;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.GooglePlayItemsManager;
import com.pelrivio.brickbreaker.myLayers.winLose.AbsBaseWinLoseLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.middleItems.WinMiddleItm;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.common.AppConfig;

import org.cocos2d.config.ccMacros;

public class WinLayer extends AbsBaseWinLoseLayer
{

	private WinMiddleItm middleItms;
	
	public static WinLayer winLayer(GameUtil gameUtil) 
	{
		return new WinLayer(gameUtil);
	}
	
	public WinLayer(GameUtil gameUtil)
	{
		super(gameUtil);
	}
	
	@Override
	public BaseMenuLayer createLayer()
	{
		super.createLayer();
		updateLevelNum();
		addToConfig();
		writeToFile();
		return this;
	}
	
	@Override
	protected void createMenuItems()
	{
		super.createMenuItems();
		listItems.add(middleItms= WinMiddleItm.middleItm(gameUtil));
		listItems.add(butLay = WinButtonsLayer.buttonsLayer());
	}
	
	@Override
	public void afterLayerShown(Object data)
	{
		super.afterLayerShown(data);
		trs.showStarsWithAction(gameUtil.getTopItems().getNumStarsUnlocked());
		SoundManager.getInstance().playEffect( SFX.SFX_WIN );
	}
	
	
	private void updateLevelNum()
	{
		int currLevel= MyConfig.getcurrlevel();
		int winningLevel = gameUtil.getLevel().getLevelNumber();
		// Only a win on the current level moves progress forward: winning level 5 while the
		// current level is 5 stores 6. Replaying an earlier level leaves progress unchanged.
		if(winningLevel == currLevel)
		{
			MyConfig.setcurrlevel(++winningLevel);
		}
		else if (winningLevel>=currLevel)
		{
			ccMacros.CCLOG("curr lev", "shouldnt happen");
		}
	}
	
	private void addToConfig()
	{
		MyConfig.settotalpts( MyConfig.gettotalpts()+ gameUtil.getTopItems().getScore());//add the points won to totalpts
		if(AppConfig.DEBUG)
		{
			ccMacros.CCLOG("pts Won","level: "+ gameUtil.getLevel().getLevelNumber() + " pts:" +gameUtil.getTopItems().getScore());
		}
		//stars
		int gameLevel = gameUtil.getLevel().getLevelNumber();
		int prevStars = 	MyConfig.getNumStars( gameLevel );
		int totalStarsWonInGame = gameUtil.getTopItems().getNumStarsUnlocked();
		
		// Stars only ever rise. Going from 2 stored stars to 3 won gives a change of 1, so the
		// level is set to 3 and the total goes up by 1. Winning only 1 star gives a change of -1
		// and stores nothing, but that negative change is still passed to pushToGooglePlay.
		int change = totalStarsWonInGame- prevStars;
		if(change>0)
		{
			MyConfig.setNumStars(gameLevel, totalStarsWonInGame);
			MyConfig.setTotNumStars( (int) ( MyConfig.getTotNumStars() +change));
		}
		
		// Coins are added on every win, including replays of levels already cleared.
		MyConfig.setnumofcoins( (long) (MyConfig.getnumofcoins() + middleItms.getCoinsWon() ) );
		pushToGooglePlay(change);
	}
	
	private void writeToFile()
	 {
			MyXmlFile.getInstance().UpdateMyXmlFile();			
		}
	
	private void pushToGooglePlay(int starsAchieved)
	{
		// Any exception here is printed and swallowed, so createLayer still goes on to write the
		// file.
		try { GooglePlayItemsManager.getInstance().updateAll(starsAchieved); } 
		catch (Exception e) { e.printStackTrace(); }
	}
}
