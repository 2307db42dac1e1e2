/*
 * Base for menu layers that hold a scroll widget in scW. Each button press plays the button sound,
 * then goes through SelectAccordingtoScene. That method closes the layer and notifies listeners
 * for an exit button, and returns false for any other button so subclasses can handle it. Touch
 * enabling is passed to both the layer and the scroll widget; the widget is skipped while scW is
 * still null.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollLayers;

import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase.ScrollBase;

public abstract class AbsScrollLayer extends BaseMenuLayer {
	
	protected ScrollBase scW;
	
	public AbsScrollLayer() {
		super();
	}
	
	public AbsScrollLayer(float width, float height, String type) {
		super(width, height);
	}

	@Override
	public void launchButton(ITouchable button) {
		SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);
		SelectAccordingtoScene(button);
	}
	
	/**
	 * Returns true only when the button was handled here, that is, when it is a MyButton of type
	 * LAYER_EXIT.
	 */
	public boolean SelectAccordingtoScene(ITouchable button){
		if(button instanceof MyButton){
			MyButton btn = (MyButton) button;
			switch (btn.getButtonType()) {
			case LAYER_EXIT:
				closeLayer();
				notifyButton(btn);
				return true;
			default:
				return false;
			}
		}
		return false;
	}
	
	protected void releaseAllTouchables(){
		// Unlike the touch setters this does not check for null, so scW must already be built.
		scW.releaseAllTouchables();
	}

	@Override
	public void setIsTouchEnabled(boolean touch) {
		super.setIsTouchEnabled(touch);
		if(scW != null){
			scW.setIsTouchEnabled(touch);
		}
	}
	@Override
	public void setIsTouchEnabledForePopup(boolean touch) {
		super.setIsTouchEnabledForePopup(touch);
		if(scW != null){
			scW.setIsTouchEnabled(touch);
		}
	}

}
