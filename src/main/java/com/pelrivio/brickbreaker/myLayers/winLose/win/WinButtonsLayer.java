/*
 * Button row for the win screen. It adds a gray replay button after the base class's items and
 * offers a next-level button as the third button only when another level follows the one just
 * played. buttonsLayer calls createLayer before it returns the instance.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.win;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.GameScene;
import com.pelrivio.brickbreaker.myLayers.winLose.buttons.NextButton;
import com.pelrivio.brickbreaker.myLayers.winLose.buttons.ReplayButton;
import com.pelrivio.brickbreaker.myLayers.winLose.buttonsLayers.AbsButtonsLayer;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class WinButtonsLayer extends AbsButtonsLayer
{
	public static WinButtonsLayer buttonsLayer() {
		WinButtonsLayer w = new WinButtonsLayer();
		w.createLayer();
		return w;
	}


	@Override
	protected void createMenuItems()
	{
		super.createMenuItems();
		listItems.add( new ReplayButton(BUTTONScaledSize).setButtonBG(AssetPath.BUT_BG_PATH_GRAY) );
	}
	
	@Override
	protected MyButton createThirdButton(CGSize size) 
	{
		// After the final level this returns null, so no next button is created.
		if(GameScene.checkifBiggerThanTotalLevels(MyConfig.getleveltoplay()+1))
		{
			return null;
		}
		else 
		{
			return NextButton.button(size);
		}
	}
}
