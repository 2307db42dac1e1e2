/*
 * Tap hint sprite sized to the given width and placed half its scaled height below the given
 * point. It then pulses once, down to half size and back, with each step taking 0.25 s.
 */
package com.pelrivio.brickbreaker.gameLayer.items;

import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class TapSprite extends CCSprite {

	CGSize initScale;
	public TapSprite(CGPoint position,CGSize size) {
		super(AssetPath.UTIL_TAP_PATH);
		// Only the width ratio is used for scaling, so the image keeps its aspect ratio.
		initScale = CGSize.make(size.width / getContentSize().width, size.height / getContentSize().height);
		setScale(initScale.width);
		setPosition(position.x, position.y - getScaledSize().height/2);
		RunContinuous();
	}

	private void RunContinuous() {
		runAction(CCSequence.actions(CCScaleTo.action(0.25f, initScale.width*0.5f), CCScaleTo.action(0.25f, initScale.width)));
	}
	
}
