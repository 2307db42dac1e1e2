/*
 * A colour layer that fades to a set opacity over a set time. Its fades start from the current
 * opacity, and fadeOutRemove detaches the layer once it is fully faded.
 */
package com.pelrivio.brickbreaker.myLayers;

import com.pelrivio.frmwrk.cocos2d.common.MyColors;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCFadeTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.types.ccColor4B;

public class OpacLayer extends CCColorLayer{

	
	public static OpacLayer opacLayer(){
		// Default overlay: black, fading to 200 of 255 over 0.2 seconds.
		return new OpacLayer(MyColors.COLOR_BLACK, 200, 0.2f);
	}
	
	public static OpacLayer opacLayer(ccColor4B color, int endOpac, float durSec){
		return new OpacLayer(color, endOpac, durSec);
	}
	
	
	private int maxOpac;
	private float duration;
	
	public OpacLayer(ccColor4B color, int endOpac, float durSec) {
		super(color);
		maxOpac = endOpac;
		duration = durSec;
	}
	
	
	public void fadeIn(){
		CCFadeTo f = CCFadeTo.action(duration, maxOpac);
		runAction(f);
	}
	
	public void fadeOut(){
		CCFadeOut f = CCFadeOut.action(duration);
		runAction(f);
	}
	
	
	/**
	 * removeSelf is looked up by name after the fade, so it must exist on this class or one of its
	 * parents.
	 */
	public void fadeOutRemove(){
		CCFadeOut f = CCFadeOut.action(duration);
		CCCallFunc cb = CCCallFunc.action(this, "removeSelf");
		runAction(CCSequence.actions(f,cb));
	}

}
