/*
 * Advances the stored level to play by one, then either hands off to the inherited play-level
 * behaviour or, when the new level is past the total level count, shows a coming-soon popup on the
 * enclosing win layer.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.buttons;

import com.pelrivio.brickbreaker.buttons.pauseLayer.AbsPlayLevelButton;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.GameScene;
import com.pelrivio.brickbreaker.myLayers.winLose.win.WinLayer;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGSize;

@SuppressWarnings("serial")
public class NextButton extends AbsPlayLevelButton
{

	public static NextButton button(CGSize buttonScaledSize)
	{
		return new NextButton(buttonScaledSize);
	}

	public NextButton(CGSize buttonScaledSize)
	{
		super(buttonScaledSize);
		AddIconLeftToButton(AssetPath.PAUSE_RESUME);
		AddTextToCenter(MyStrings.wl_next, "");
	}
	
	@Override
	public void doButtonJob()
	{
		// The casts assume this button sits in a CCLayer whose own parent is a WinLayer; any other
		// nesting throws ClassCastException.
		CCLayer parent = (CCLayer) getParent();
		parent.setIsTouchEnabled(false);
		WinLayer winLayer = (WinLayer) parent.getParent();
		int nextLevel=MyConfig.getleveltoplay() + 1;
		// The new level is saved before the range check, so it stays stored even on the popup path
		// that returns early.
		MyConfig.setleveltoplay(nextLevel);
		if(GameScene.checkifBiggerThanTotalLevels(nextLevel))
		{
			GameScene.popComingSoon(winLayer);
			return;
		}
		super.doButtonJob();
	}

}
