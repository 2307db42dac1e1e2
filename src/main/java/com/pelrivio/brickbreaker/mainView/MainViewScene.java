/*
 * Builds the main-menu scene with its MainView layer and wraps it in a fade transition. Once the
 * fade has had time to finish, it tries to sign in to Google Play, but only if the player has
 * consented. The scene keeps a static reference to the newest instance, passes child-removal
 * notices on to MainView, and records a failed sign-in in MyConfig.
 */
package com.pelrivio.brickbreaker.mainView;

import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.myLayers.consentGDPR.ConsentGDPRLayer;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.android.googlePlay.IGooglePlayListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MyScene;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;

public class MainViewScene extends MyScene implements IGooglePlayListener {
	
	/**
	 * Overwritten by each call to create, so it points to the most recently built scene, and it is
	 * null before the first call.
	 */
	private static MainViewScene instace;
	
	private static final float transitionTime = 0.6f;

	
	public static CCScene create(){
				
		MainViewScene scene = new MainViewScene();
		instace = scene;
		scene.setTag(OrderAndTag.MAINMENU_SCENE_TAG);
		scene.addChild(new MainView(), -1, OrderAndTag.MAINVIEW_LAYER_TAG);
		
		CCFadeTransition ft = CCFadeTransition.transition(transitionTime, scene);

		// start Google Play once the transition has finished
		CCCallFunc ccCallF = CCCallFunc.action(scene, "initGoogPlay");
		// The delay equals the fade length. initGoogPlay is looked up by its name, so renaming
		// that method stops the sign-in.
		scene.runAction(CCSequence.actions(CCDelayTime.action(transitionTime),ccCallF));
	
	
		// Callers get the transition rather than the scene, which stays reachable through
		// getInstance.
		return ft;
	}

	
	@Override
	public void onAChildRemoved(CCNode child){
		
		MainView ml = MainView.getInstance();
		if (ml == null){
			return;
		}
		
		// MainView is told only when the lookup finds no top menu layer among its children.
		if(null == BaseMenuLayer.getTopLayerFromChildren(ml)){
			ml.onAChildRemoved(child);
		}
		
	}


	

	
	public static MainViewScene getInstance(){
		return instace;
	}
	
	
	
	/////////////////////////////////////////////////
	//// google play stuff
///////////////////////////////////////////////////
	
	public void initGoogPlay(){
		
		// only continue if consent has been given
		if(!ConsentGDPRLayer.IsConsented())
			return;
		
		// Example: if the player was asked before and the last sign-in failed, the flag is false
		// and no sign-in starts.
		if((!MyConfig.isGplayAskedOnce() || MyConfig.getgplaySign())//only sign in if never asked or if last time you were signed in
				&& !GooglePlay.getInstance().isConnected()){

			GooglePlay.getInstance()
			.setActivity(CCDirector.sharedDirector().getActivity())
			.setGPL(this)
			.start();
		
		}
	}

	

	@Override
	public void onsignInFailed() {
		ccMacros.CCLOG("gpl", "onsignInFailed");
		// Clearing the flag keeps initGoogPlay from signing in automatically next time.
		MyConfig.setgplaySign(false);
	}

	@Override
	public void onsignInSucceded() {
		ccMacros.CCLOG("gpl", "onsignInSucceded");
	}

	@Override
	public void onsignout() {
		ccMacros.CCLOG("gpl", "onsignout");
	}

	@Override
	public void handleResolveConnection(boolean isUserInteractive) {
		GooglePlay.getInstance().onResolveConnection(isUserInteractive);
	}	
}
