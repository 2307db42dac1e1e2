/*
 * Shows a splash scene with a centered logo and a name strip at the bottom, then switches to the
 * main view scene. It polls every 0.2 seconds until MyTextureCache reports all textures loaded and
 * makes sure at least SHOW_DUR seconds have passed since polling began. The scheduled and
 * called-back methods are found by their string names, so those strings must match the method
 * names.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers;

import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.mainActivity.MyTextureCache;
import com.pelrivio.brickbreaker.mainView.MainViewScene;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class Splash extends CCScene {

	/**
	 * Sum of the dt values passed to textureLoadCheck, used to hold the splash for its minimum
	 * time.
	 */
	private float elapsedTime;
	private static final float SHOW_DUR = 1.5f;
		
	public static Splash create(){
		Splash splash = new Splash();
		CCDirector.sharedDirector().runWithScene(splash);
		splash.setTag(OrderAndTag.SPLASH_SCENE_TAG);
		splash.addChild(splash.createSplashLayer());
		splash.schedule("textureLoadCheck",0.2f);
		return splash;
	}
	
	
	private CCLayer createSplashLayer(){
		CCLayer layer = CCLayer.node();
		
		addLogo(layer);
		addName(layer);
		
		return layer;
	}
	private void addName(CCLayer layer){
		CCSprite name = CCSprite.sprite(AssetPath.SPLASH_NAME);
		float namePadding = Screen.screenSize.height  * 0.0f / 16;
		// Scales the name so its height is the screen height over eight, rounded: a 720-high
		// screen gives 90, so a 45-high image gets scale 2. namePadding is zero, so the name's
		// bottom edge rests on the screen's bottom.
		float newScale = Screen.screenSize.height  / 8;
		newScale = Math.round(newScale);
		newScale = newScale / name.getContentSize().height;
		name.setScale(newScale);
		float namePosY = namePadding + name.getScaledSize().height / 2;
		name.setPosition(Screen.center.x, namePosY);
		layer.addChild(name);		
	}
	
	
	private void addLogo(CCLayer layer){
		CCSprite splashLogo = CCSprite.sprite(AssetPath.SPLASH_LOGO);
		float newScale = Screen.screenSize.width / 2;		
	    // Scales the logo to half the screen width, keeping its aspect ratio.
	    newScale = newScale / splashLogo.getContentSize().width;
		splashLogo.setScale(newScale);
		float posX = Screen.screenSize.width/2;
		float posY = Screen.screenSize.height/2;
		splashLogo.setPosition(posX, posY);		
		layer.addChild(splashLogo);		
	}
	
	
	protected void afterSplashGone(float delay){
	    CCCallFuncN showMain = CCCallFuncN.action(this, "showMainView");
	    // Waits the remaining time, then calls showMainView by name.
	    CCSequence seq = CCSequence.actions(CCDelayTime.action(delay), showMain);
	    this.runAction(seq);
	}
	
	public void textureLoadCheck(float dt){
	
		elapsedTime +=dt;
		
		MyTextureCache textureCache = MyTextureCache.getInstance();
		if(textureCache.isAllLoaded()){
			unschedule("textureLoadCheck");
			// Textures loaded after 0.6 s wait 0.9 s more; loaded after 2.0 s gives -0.5, which is
			// clamped to no wait.
			float remainDur = SHOW_DUR - elapsedTime;
			if(remainDur < 0f){
				remainDur = 0f;
			}
			afterSplashGone(remainDur);
		}		
		
	}
	
	// Called via reflection
    public void showMainView(Object sender) {
		CCDirector.sharedDirector().replaceScene(MainViewScene.create());
	}


	
	
}
