/*
 * Button that starts and ends the Google Play session on behalf of a listener. Its constructor
 * registers the current activity and the listener with GooglePlay. A press starts a connection
 * when the saved flag says the player is not signed in, or signs out when the player is signed in
 * and connected. setSignButtonSettings switches the label between sign-in and sign-out text.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.android.googlePlay.IGooglePlayListener;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class GPSignInButton extends AbsGplayButton {

	private IGooglePlayListener gpl;
	
	public GPSignInButton(CGSize sizeIm,IGooglePlayListener gpl) {
		super(sizeIm);
		this.gpl = gpl;
		GooglePlay.getInstance().setActivity(CCDirector.sharedDirector().getActivity()).setGPL(gpl);
		AddIconLeftToButton(AssetPath.GPLAY_SIGN);
		AddTextToButton(MyStrings.gplay_signin, false);
	}
	
	@Override
	public void doButtonJob() {
		// When the flag says signed in but GooglePlay is not connected, a press does nothing.
		if (!MyConfig.getgplaySign()) {
			 // The listener must also be a CCLayer, or this cast throws ClassCastException;
			 // GooglePlayLayer meets that.
			 MyProgressBar.getInstance().show((CCLayer) gpl);		  	
		  	 startGPlay(null);
		}
		else if (GooglePlay.getInstance().isConnected())
			GooglePlay.getInstance().signout();					
	}
	
	/**
	 * The argument is ignored; the method exists so CCCallFuncN can call it. While connected,
	 * success is reported straight to the listener; while connecting, the connection reports it.
	 */
	public void startGPlay(Object sender) {
		// While a connection is in progress, neither branch runs, so repeated calls do not start a
		// second one.
		if (!GooglePlay.getInstance().isConnected() && !GooglePlay.getInstance().isConnecting())
			GooglePlay.getInstance().setActivity(CCDirector.sharedDirector().getActivity())															
				.setGPL(gpl).start();
		else if (GooglePlay.getInstance().isConnected()) gpl.onsignInSucceded();
	}
	
	public void setSignButtonSettings(boolean signed) {
		SetTxtString(signed? MyStrings.gplay_signout : MyStrings.gplay_signin);
	}
}
