/*
 * Builds a vertical menu with a sign-in button, a leaderboards button and an achievements button,
 * and acts as the Google Play listener that the sign-in button registers. On creation it shows a
 * progress bar, builds the items, then after a short delay asks the sign-in button to start the
 * connection. The sign-in, failure and sign-out callbacks each pass their work to
 * GLResourceHelper's perform. That work updates the saved sign-in flag, the sign-in label, touch
 * handling and the enabled state of the other two buttons. Leaderboards and achievements stay
 * disabled until a sign-in succeeds.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons.GPAchButton;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons.GPLeaderButton;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons.GPSignInButton;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.GooglePlayItemsManager;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupUtil;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.android.googlePlay.IGooglePlayListener;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsVerticalOrderedLayer;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.opengl.GLResourceHelper;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class GooglePlayLayer extends AbsVerticalOrderedLayer implements IGooglePlayListener {

	private String title = "GOOGLE PLAY ";
	private MyButton leadButton;
	private MyButton achButton;
	private GPSignInButton signButton;
	/**
	 * Delay in seconds before startGPlay runs on the sign-in button.
	 */
	private float loadTime = 0.2f;
	
	@Override
	public GooglePlayLayer createLayer() {
		setButtonSync(true);
		// The progress bar is dismissed only by a successful sign-in or by onErrorConnection;
		// sign-out does not dismiss it.
		MyProgressBar.getInstance().show(this);
		super.createLayer();
		createExtBut();
		createTopLabel(backIm_.getScaledSize().width * 0.80f);
		setTopString(title);
		AdsManager.getInstance().setBannerVisible(true);		
		// "startGPlay" is invoked by name on the sign-in button after the delay
		CCCallFuncN startAction = CCCallFuncN.action(signButton, "startGPlay");
		// signButton is only assigned in createMenuItems, so that must have run by this point or
		// runAction is called on null.
		signButton.runAction(CCSequence.actions(CCDelayTime.action(loadTime), startAction));
		return this;
	}
	
	@Override
	protected void createMenuItems() {
		listItems = new ArrayList<>();
		// 0.25 * 512 = 128 and 0.31 * 128 = 39.68, so with a scale factor of 1 each button is 128
		// by 39.68.
		CGSize butSize = CGSize.make(Screen.hypotScalefactor * 0.25f * 512,
				Screen.hypotScalefactor * 0.31f * 128);		
		// The layer passes itself as the listener, and the assignment inside add keeps the field
		// and the list entry the same object.
		listItems.add(signButton = new GPSignInButton(butSize,this));		
		listItems.add(leadButton = new GPLeaderButton(butSize));
		listItems.add(achButton = new GPAchButton(butSize));
		// The gap is 30% of the first button's scaled height; a height of 39.68 gives 11.904,
		// which rounds to 12.
		itemSpace = Math.round(listItems.get(0).getScaledSize().height * 0.3f);
		// This must come after all three buttons exist, because enableButton uses signButton as
		// the next touchable.
		enableButtons(false);
	}

	@Override
	public boolean SelectAccordingtoScene(MyButton selectedBase) {
		// If the superclass handles the selection, the button's job is not run and false is
		// returned.
		if (super.SelectAccordingtoScene(selectedBase)) return false;
		selectedBase.doButtonJob();
		notifyButton(selectedBase);
		return true;
	}
	
	@Override
	public void onsignInSucceded() {
		GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask() {
			@Override
			public void perform(AbsAndroidGL gl)  {
				doonsignInSucceded();			
			}
		});
		// The leaderboard update runs right away rather than in the GL task. Any exception is
		// printed and swallowed, so it never reaches the caller.
		try {
			GooglePlayItemsManager.getInstance().updateLeads();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}	

	@Override
	public void onsignInFailed() {
		GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask() {
			@Override
			public void perform(AbsAndroidGL gl)  {
				doonsignInFailed();			
			}
		});
	}

	@Override
	public void onsignout() {
		GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask() {
			@Override
			public void perform(AbsAndroidGL gl)  {
				doonsignout();			
			}
		});
	}
	
	@Override
	public void handleResolveConnection(boolean resolve) {
		GooglePlay.getInstance().onResolveConnection(resolve);
	}
	
	private void doonsignInSucceded() {
		// The saved flag decides whether a press on the sign-in button connects or signs out.
		MyConfig.setgplaySign(true);
		signButton.setSignButtonSettings(true);
		setIsTouchEnabled(true);
		enableButtons(true);		
		MyProgressBar.getInstance().dismiss(this);
	}
	
	private void doonsignInFailed() {
		onErrorConnection();
		// Unlike onConnectionFailed, this shows the connection-error message rather than the
		// sign-in-error message.
		PopupUtil.ShowPopupLayer(MyStrings.gplay_ConnErr);
	}
	
	private void doonsignout() {
		// Sign-out leaves touch and the progress bar as they are; it only resets the flag, the
		// label and the two buttons.
		MyConfig.setgplaySign(false);
		signButton.setSignButtonSettings(false);		
		enableButtons(false);	
	}
	
	private void enableButtons(boolean ena) {		
		enableButton(achButton, ena);
		enableButton(leadButton, ena);
	}
	
	private void enableButton(MyButton but, boolean ena) {		
		but.setButtonEnable(ena);		
		// Every enabled or disabled button links its next touchable to the sign-in button.
		but.setNextTouchable(signButton);
		// The touch-finished notice is sent only when a button is enabled.
		if (ena) but.notifyTouchFinished();
	}

	/**
	 * Resets the state the same way as a failed sign-in, but shows the sign-in-error message.
	 */
	public void onConnectionFailed() {
		onErrorConnection();
		PopupUtil.ShowPopupLayer(MyStrings.gplay_signErr);
	}
	
	private void onErrorConnection() {
		MyConfig.setgplaySign(false);
		setIsTouchEnabled(true);		
		enableButtons(false);	
        MyProgressBar.getInstance().dismiss(this);
	}
	
	@Override
	protected void animateOpening() {
		// The layer starts one screen width to the right and slides to the origin over 0.2
		// seconds.
		this.setPosition(CGPoint.ccp(Screen.screenSize.width, 0));
		runAction(CCSequence.actions(CCMoveTo.action(0.2f, CGPoint.ccp(0, 0))));
	}
}
