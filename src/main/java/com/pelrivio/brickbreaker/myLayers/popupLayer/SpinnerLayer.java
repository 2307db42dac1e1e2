/*
 * Shows a circle sprite that makes one full turn every half second, forever. The layer is added at
 * z 10000 to a given parent or to the running scene. Each show call builds a new layer and stores
 * it in the static inst, so Dismiss removes only the most recent one.
 */
package com.pelrivio.brickbreaker.myLayers.popupLayer;

import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class SpinnerLayer extends CCLayer {

	static String circlepath = "Spinner/circleBG.png";
	static String circleBGpath = "Spinner/circleBG.png";
	static int zOrder = 10000;
	/**
	 * Circle width is a 15th of screen height. CreateCircle scales the sprite uniformly so its
	 * width matches this.
	 */
	float circleLngth = Screen.screenSize.height / 15f;

	/**
	 * Default centre (0,0), used by the two constructors that take no centre point.
	 */
	CGPoint center = CGPoint.ccp(0, 0);
	static SpinnerLayer inst;

	protected SpinnerLayer() {
		createLayer(CCDirector.sharedDirector().getRunningScene(), center);
	}

	protected SpinnerLayer(CCLayer parent) {
		createLayer(parent, center);
	}

	protected SpinnerLayer(CCNode parent, CGPoint cent) {
		createLayer(parent, cent);
	}

	public static SpinnerLayer show(CCLayer parent, CGPoint center) {
		return new SpinnerLayer(parent, center);
	}

	public static SpinnerLayer show(CCLayer parent) {
		return new SpinnerLayer(parent);
	}

	public static SpinnerLayer show() {
		return new SpinnerLayer();
	}

	void createLayer(CCNode parent, CGPoint center) {
		inst = this;
		// spinner
		CCSprite spinner = CreateCircle(circlepath, center);

		spinner.runAction(CCRepeatForever.action(CCRotateBy.action(0.5f, 360)));

		parent.addChild(this, zOrder);
	}

	CCSprite CreateCircle(String path, CGPoint center) {
		CCSprite cir = CCSprite.sprite(path);
		cir.setScale(circleLngth / cir.getContentSize().width);
		cir.setPosition(center);
		addChild(cir);
		return cir;
	}

	public static void Dismiss() {
		inst.removeSelf();
	}
}
