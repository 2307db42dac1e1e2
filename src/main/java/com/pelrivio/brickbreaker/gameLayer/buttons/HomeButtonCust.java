/*
 * A button sized to a requested on-screen size with a bubble touch animation; pressing it runs the
 * base button job and then replaces the running scene with a new main view scene.
 */
package com.pelrivio.brickbreaker.gameLayer.buttons;

import com.pelrivio.brickbreaker.mainView.MainViewScene;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class HomeButtonCust extends MyButton{


	public static HomeButtonCust homeButtonCust(String filePath,CGSize finalSize) {
		return new HomeButtonCust(filePath,finalSize);
	}
	protected HomeButtonCust(String framePath,CGSize size) {
		super(framePath);
		// Per-axis scale is target size over texture size, e.g. a 64-wide texture with a 32-wide
		// target gives 0.5.
		setInitialScale(
				CGSize.make(size.width/getContentSize().width,
				size.height/getContentSize().height));
		createTouchOnlyAnim(ButtonActionType.BUBBLE);
	}

	public void setCustomRect(){
		float tWidth=getScaledSize().width;
		// Starts at x 0, half a scaled width below the button, spanning two widths across and five
		// up.
		touchableRect=CGRect.make(0,getPosition().y-tWidth/2, tWidth*2, tWidth*5);
	}
	@Override
	public void doButtonJob() {
		super.doButtonJob();
		CCDirector.sharedDirector().replaceScene(MainViewScene.create());
	}


}
