/*
 * A pause button for the game layer: pressing it plays the button sound, pauses the game layer's
 * scheduler and actions, and adds a screen-centred pause layer above it through the menu layer
 * factory. The touch area is built from frameLength, so SetFrameLgth must run after scaling and
 * before SetRect or setCustomRect; otherwise the rect uses a zero length.
 */
package com.pelrivio.brickbreaker.gameLayer.buttons;

import com.pelrivio.brickbreaker.gameLayer.BIFGameLayer;
import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.myLayers.MenuLayerFactory;
import com.pelrivio.brickbreaker.myLayers.pause.PauseLayer;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class PauseButton extends MyButton {
	/**
	 * Scaled on-screen width of the button; it stays 0 until SetFrameLgth is called.
	 */
	protected float frameLength;
	private BIFGameLayer gameLay;
	public static PauseButton pausebutton(BIFGameLayer gameLay,String filePath,CGSize finalSize) {
		return new PauseButton(gameLay,filePath,finalSize);
	}
	protected PauseButton(BIFGameLayer gameLay,String framePath,CGSize size) {
		super(framePath);
		this.gameLay=gameLay;
		setInitialScale(
				CGSize.make(size.width/getContentSize().width,
						size.height/getContentSize().height)
				);
		createTouchOnlyAnim(ButtonActionType.BUBBLE);
	}

	public void SetFrameLgth(){
		frameLength= getContentSize().getWidth()*getScale();
	}

	public float GetFrameLgth(){
		return frameLength;
	}

	public void SetRect(){
		// A square of side frameLength centred on the current position, so the button must be
		// positioned first.
		touchableRect=CGRect.make(getPosition().x-frameLength/2, getPosition().y-frameLength/2, frameLength,frameLength);
	}
	public CGRect GetRect(){
		return touchableRect;
	}
	public void setCustomRect(){
		// Starts one frameLength left and half a length below the position, and spans five lengths
		// each way.
		touchableRect=CGRect.make(getPosition().x-frameLength*2/2, getPosition().y-frameLength/2, frameLength*5,frameLength*5);
	}

	@Override
	public void doButtonJob() {
		super.doButtonJob();
		createPauseLayer();
		// Runs only after the pause layer has been added.
		notifyTouchFinished();
	}

	public void createPauseLayer(){
		SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);
		gameLay.pauseSchedulerAndActions();
		PauseLayer pause=PauseLayer.pauseLayer(
				Screen.screenSize.width/2,
				Screen.screenSize.height/2);
		pause.setOrderZ(GameLayZOrders.zPauseLay);
		MenuLayerFactory.createWithOpacFor(gameLay, pause);
	}
}
