/*
 * Base for pop-up menu layers. Each layer holds a semi-transparent background centred on screen,
 * an optional title panel above it, an exit button, and listeners for its lifecycle. openLayer
 * fades in an optional dimming layer and slides this layer in from the right; touches stay off
 * until the slide and touchEnableDelay finish. closeLayer turns touches off, notifies listeners,
 * fades the dimming layer out and slides away, after which EndCallBack notifies again and removes
 * the layer. Button taps arrive through launchButton and are routed by button type, with
 * LAYER_EXIT handled here.
 */
package com.pelrivio.frmwrk.cocos2d.layers.base;

import com.pelrivio.brickbreaker.myLayers.OpacLayer;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MyExitButton;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.TextWithOpacBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MultiTouchLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public abstract class BaseMenuLayer extends MultiTouchLayer implements IPopUpListener

{

	public static final int OUTOFBACKIM_TAG = 99;
	public static final int TAP_BUT_NOBUTTON = -1;

	/**
	 * Set only by createBackImage; createTopLabel, createExtBut and setBGOpac all dereference it,
	 * so a background must be created first.
	 */
	protected BackImSprite backIm_;

	/**
	 * Seconds to wait after the slide-in ends before touches are enabled.
	 */
	protected float touchEnableDelay = 0;

	// -------- BUTTON PARAMS-------//

	protected CGSize buttonscale;

	protected CGSize buttonscaledsize;

	// button num
	protected int NUM_OF_BUTTONS = 0;

	protected CGSize buttonsize = CGSize.make(128, 128);

	/**
	 * A 5-unit margin scaled by the screen height factor.
	 */
	protected float Margin = 5 * Screen.heightScalefactor;

	protected float buttonSelectFactor = 0.8f;

	protected MyExitButton extButton;

	// /////title string/////

	protected TextWithOpacBg textWithOpacBg;
	

	/**
	 * Height of the title panel built by createTopLabel.
	 */
	protected float topStringheight = Screen.textHeight_Med;
	
	
	

	protected String backImPath = AssetPath.LAYER_BG_PATH;

	protected List<IMenuLayerListener> listeners = new ArrayList<IMenuLayerListener>();
	
	/**
	 * Kept from openLayer so closeLayer can fade the same layer out; may be null.
	 */
	private OpacLayer opacLayer;

	/**
	 * Size used by the no-argument createBackImage.
	 */
	private CGSize backImSize;

	// ------------Constructor---------------//

	protected BaseMenuLayer()
	{
		// Defaults the background to half the screen in each dimension.
		this(Screen.screenSize.width / 2.0f, Screen.screenSize.height / 2.0f);
	}

	public BaseMenuLayer(float width, float hei)
	{
		initialize();
		backImSize = CGSize.make(width, hei);

	}

	private void initialize()
	{
		// Touches stay off until afterLayerShown runs at the end of the opening animation.
		setIsTouchEnabled(false);
		
		setSingleTouch(true);
	}

	

	/**
	 * create back Image in center of Layer
	 */
	protected void createBackImage()
	{
		createBackImage(backImPath, backImSize);
	}

	protected void createBackImage(CGSize size)
	{
		createBackImage(backImPath, size);
		// Only this overload also sets the layer's content size.
		this.setContentSize(size);
	}

	protected void createBackImage(String name, CGSize size)
	{

		backIm_ = BackImSprite.backImSprite(name);

		// Centres the background on screen; no position listeners are registered yet, so none are
		// moved.
		backIm_.setPosition(Screen.center);
		backIm_.setScaleX(size.width / backIm_.getContentSize().width);
		backIm_.setScaleY(size.height / backIm_.getContentSize().height);

		// Every created background starts at the default opacity.
		setBGOpac();
		
		this.addChild(backIm_);
	}

	protected void createTopLabel(float width)
	{

		// The title panel's left edge lines up with the background's left edge. Its vertical
		// centre sits half a panel height above the top edge, so the panel rests on top. For
		// example, a 400x300 background at (240,160) with height 30 gives x 40 and y 160 + 150 +
		// 15 = 325.
		float xPos = backIm_.getPosition().x - backIm_.getScaledSize().width / 2;

		float yPos = backIm_.getPosition().y + backIm_.getScaledSize().height / 2 + topStringheight / 2;

		float txtoffset = Screen.widthScalefactor * 2;

		textWithOpacBg = new TextWithOpacBg(width, topStringheight, txtoffset, CGPoint.ccp(xPos, yPos));

		textWithOpacBg.AddTo(this);

	}

	/**
	 * create the exit button with a size relative to the screen width
	 */
	protected void createExtBut()
	{
		// Side length works out to widthScalefactor × 4 × 0.06 × 64, which is widthScalefactor ×
		// 15.36.
		float ScaleF_wid = Screen.widthScalefactor * 4;

		final float buttonsz = ScaleF_wid * 0.06f * 64;

		final CGSize extSize = CGSize.make(buttonsz, buttonsz);

		
		// Receives the background sprite along with the size.
		extButton = MyExitButton.CreateExtBut(backIm_, extSize);
		extButton.setButActionType(ButtonActionType.BUBBLE);
		extButton.setButtonType(ButtonType.LAYER_EXIT);
		extButton.runButtonAction();
		this.addChild(extButton);

		this.addButton(extButton);

	}

	public void setBGOpac(float opacpercntg)
	{
		// Converts a 0–100 percentage to the 0–255 opacity range, e.g. 60 gives 153.
		int opac = (int) ((opacpercntg * 255) / 100f);

		backIm_.setOpacity(opac);
	}

	public void setBGOpac()
	{
		// 153 out of 255 is 60 percent opacity.
		backIm_.setOpacity(153);
	}
	
	//=========for ordering=============

	private int orderZ;//just a place holder

	public int getOrderZ() {
		return orderZ;
	}

	public BaseMenuLayer setOrderZ(int orderZ) {
		this.orderZ = orderZ;
		// Returns this so calls can be chained.
		return this;
	}

	// ==============LISTENER IMPLEMENTATION=============//

	public List<IMenuLayerListener> getListeners() {
		return listeners;
	}

	public void setMenuLayerListener(IMenuLayerListener listener)
	{
		// Null is ignored; the same listener added twice gets every event twice.
		if (listener != null)
		{
			listeners.add(listener);
		}

	}

	protected void onLayerCreated() {

		// Listeners are called in the order they were registered.
		for (IMenuLayerListener listener : listeners)
		{
			listener.onMenuLayerCreated(this);
		}

	}

///////////////////END LISTENER IMPL////////////////////////////

	// ===========GETTERS&SETTERS======//

	public abstract BaseMenuLayer createLayer();

	public CCSprite getBackIm()
	{
		return backIm_;
	}

	protected void setTopString(String text)
	{
		// Rescales the text to the panel's current width; the background keeps its size.
		textWithOpacBg.setTopStringScaleItToBG(text);

	}

	protected CGSize getTitleScaledSize()
	{
		return textWithOpacBg.getTopString().getScaledSize();
	}

	
	public void setNewFontFileAndChangeString(String str)
	{
		BitmapFontsFactory.setConfiguration(textWithOpacBg.getTopString());
		setTopString(str);
	}

	public void RecreateTopString(String str)
	{
		// The new text is set without any refitting to the background.
		textWithOpacBg.RecreateTopString();
		textWithOpacBg.SetTopString(str);
		
	}
	
	//==============OPENING & CLOSING===============//
	
	public void afterLayerShown(Object target) {
		// Called by name through CCCallFuncN, so renaming it stops touches from ever being
		// re-enabled.
		setIsTouchEnabled(true);
	}

	private void notifyWillExit() {
		for(IMenuLayerListener listener : listeners){
			listener.onMenuLayerWillExit(this);
		}
	}
	
	private void notifyExited() {
		for(IMenuLayerListener listener : listeners){
			listener.onMenuLayerExited(this);
		}
		
	}
	
	

	protected void animateOpening(){

		CCCallFuncN callFunc = CCCallFuncN.action(this, "afterLayerShown");

		// Starts one screen width to the right, off screen, then slides to the origin in 0.2
		// seconds.
		setPosition(CGPoint.ccp(Screen.screenSize.width, 0));

		runAction(CCSequence.actions(CCMoveTo.action(0.2f, CGPoint.ccp(0, 0)), CCDelayTime.action(touchEnableDelay),
				callFunc));	
	}

	protected void animateClosing() {
		
		// Also resolved by method name; EndCallBack must keep this exact name.
		CCCallFuncN callFunc = CCCallFuncN.action(this, "EndCallBack");

		runAction(CCSequence.actions(CCMoveTo.action(0.2f, CGPoint.ccp(Screen.screenSize.width, 0)),callFunc));
	}

	public void openLayer(OpacLayer opacLayer) {
		
		this.opacLayer = opacLayer;

		// The dimming layer is optional, and a null one is simply skipped.
		if (this.opacLayer != null) {
			opacLayer.fadeIn();

		}
	
		animateOpening();

	}
	// === CALLED FROM INSIDE THE LAYER EXIT BUTTON
	public void closeLayer()
	{
		
		// Disabled before anything else so no tap lands during the slide-out.
		setIsTouchEnabled(false);

		// Listeners hear about the exit before the animation starts; they are told again in
		// EndCallBack once it ends.
		notifyWillExit();

		if (this.opacLayer!= null)
			opacLayer.fadeOutRemove();

		animateClosing();
		
	
	}

	public void EndCallBack(Object target) {
		
		setIsTouchEnabled(false);

		// Listeners are notified while the layer is still attached; removeSelf then detaches it.
		notifyExited();

		IChildListener container = (IChildListener) ((CCNode) target).getParent();
		removeSelf();
	}

	
//==============BUTTONS ==================	//

	@Override
	protected void launchButton(ITouchable touchable) {
		
		SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);
		
		// Every touchable reaching here must be a MyButton, or the cast throws.
		MyButton butm = (MyButton) touchable;
		SelectAccordingtoScene(butm);
	}

	public void SelectAccordingtoScene(int buttonID) 
	{

	}
	
	public boolean SelectAccordingtoScene(MyButton butm)
	{
		// A button without a type is reported as not handled.
		if(butm.getButtonType()==null) 
			return false;
		switch (butm.getButtonType()){
		
		case LAYER_EXIT:
			
			// Starts the closing sequence, then lets the button finish its touch; returning true
			// marks the tap as handled.
			closeLayer();
						
			notifyButton(butm);
			
			return true;
			
		default: 
			return false;
		}
		
	}
	
	public void notifyButton(MyButton butm)
	{	
		
		butm.notifyTouchFinished();
	}
	

	public static BaseMenuLayer getTopLayerFromChildren(CCNode parent) {

		List<CCNode> children = parent.getChildren();

		if (parent.getChildren() == null) {
			return null;
		}

		// Walks children from last to first and returns the first menu layer met. For example,
		// children [sprite, layerA, label, layerB] yield layerB.
		for (int i = children.size(); i > 0; i--) {

			CCNode child = children.get(i - 1);

			if (child instanceof BaseMenuLayer) {
				// return the first layer descending order
				return (BaseMenuLayer) child;
			}

		}
		return null;
	}

	public float getTouchEnableDelay() {
		return touchEnableDelay;
	}

	public void setTouchEnableDelay(float touchEnableDelay) {
		this.touchEnableDelay = touchEnableDelay;
	}


	// ==============ITOUCHABLE IMPLEMENTATION===========//



	@Override
	protected CGRect getSpriteRect(ITouchable touchable, boolean initialScale) {

		MyButton button = (MyButton) touchable;

		float scaleX = button.getScaleX();
		
		float scaleY = button.getScaleY();

		// With initialScale set, the rect is built from the button's stored initial scale rather
		// than the scale currently applied.
		if (initialScale)
		{
			scaleX = button.initialScale_.width;
			scaleY = button.initialScale_.height;
		}

		CGSize theFInalScaledSize = CGSize.make(button.getContentSize().width * scaleX, button.getContentSize().height
				* scaleY);

		// The rect is centred on the button's position. For example, 64x64 content at scale 0.5
		// placed at (100,200) gives the rect (84,184,32,32).
		return CGRect.make(button.getPosition().x - theFInalScaledSize.width / 2, button.getPosition().y
				- theFInalScaledSize.height / 2, theFInalScaledSize.width, theFInalScaledSize.height);

	}

	// =============CHILD LISTENER IMPLEMENTATION===========//

	@Override
	public void onAChildRemoved(CCNode child) {
		
	}


	/**
	 * Does nothing here; subclasses can react when a pop-up closes.
	 */
	@Override
	public void onPopUpRemoved(boolean isCancelled) {

		
	}

}
