/*
 * Shows a modal privacy-consent panel with a header, a wrapped block of consent text, a
 * privacy-policy link placed just under that text, and a CONTINUE button at the bottom.
 * createLayer must build the back image before the items, because every item is positioned from
 * backIm_, and the text must exist before the link, which is placed under it. A tap on the link
 * opens the policy. A tap on CONTINUE stores the consent value 1 in MyConfig and closes the layer.
 * The static helpers let other code record or test consent without creating the layer.
 */
package com.pelrivio.brickbreaker.myLayers.consentGDPR;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.myLayers.settings.PrivacyLink;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class ConsentGDPRLayer extends BaseMenuLayer{
	public static String PRIVACY_HEADER =     "PRIVACY POLICY-(GDPR)";
	public static String PRIVACY_TEXT = "By clicking continue you consent to examplestudio's disclosure\n"
			+ "of the advertising ID of your device to advertising companies\n"
			+ "for the purpose of serving targeted advertisement in the game.\n"
			+ "You can withdraw your consent at any time by opting-out from \n"
			+ "targeted advertising as described in privacy policy";
	private CCBitmapFontAtlas consentTxt;
	
	/*create an instance of ConsentLayer*/
	public static ConsentGDPRLayer createConsent()
	{return new ConsentGDPRLayer();}
	
	/*Constructor*/
	public ConsentGDPRLayer() 
	{super(0.6f*512*Screen.hypotScalefactor, 190*Screen.hypotScalefactor);}
	
	/**
	 * Also dismisses the shared progress bar once the panel is built.
	 */
	@Override
	public BaseMenuLayer createLayer()
	{		
		setButtonSync(true);
		createBackImage();
		createItems();
		/*create top string*/
		createTopLabel(backIm_.getScaledSize().width*0.80f);
		// The top label is sized to 80% of the panel width.
		setTopString(PRIVACY_HEADER);
		MyProgressBar.getInstance().dismiss();
		return this;
	}
	
	/*size of the continue button*/
	private CGSize BUTTONScaledSize=CGSize.make(0.30f*512*Screen.hypotScalefactor,0.31f*128*Screen.hypotScalefactor);
	private void createItems()
	{
		// Order matters: addLinks reads consentTxt's position and size, so addText must run first.
		addText();
		addLinks();
		addConsentButton();
	}
	
	/*create privacy link to be viewed*/
	private void addLinks()
	{
		PrivacyLink link=new PrivacyLink(CGSize.make(backIm_.getScaledSize().width, Screen.textHeight_Med));
		// Left-aligns the link with the text's inner margin and stacks it one Margin below the
		// text's bottom edge; the text's top-left anchor makes its bottom y equal to position.y
		// minus height.
		link.setPosition(backIm_.getPosition().x-backIm_.getScaledSize().width/2.0f+Margin + link.getScaledSize().width/2.0f,
						 consentTxt.getPosition().y-consentTxt.getScaledSize().height-Margin-link.getScaledSize().height/2.0f);
		addChild(link);
		
		addButton(link);
	}
	
	/*Add consent text to the layer*/
	private void addText()
	{
		consentTxt=BitmapFontsFactory.createText(PRIVACY_TEXT);
		// Scales the text to the medium text height, capped so it fits the panel width minus a
		// Margin on each side.
		consentTxt.setTxtScale(Screen.textHeight_Med, backIm_.getScaledSize().width-Margin*2);
		// With a top-left anchor, the position set below is the text's top-left corner.
		consentTxt.setAnchorPoint(0,1);
		float x=backIm_.getPosition().x-backIm_.getScaledSize().width/2+Margin;
		float y=backIm_.getPosition().y+backIm_.getScaledSize().height/2-Margin;
		consentTxt.setPosition(x,y);
		addChild(consentTxt);	
	}
	
	/*add continue button*/
	private void addConsentButton()
	{
		 MyButton butCont=ButtonFactory.createButtonWithSize(AssetPath.BUT_BG_PATH, BUTTONScaledSize);
		 // Puts the button's bottom edge one Margin above the panel's bottom edge, centred
		 // horizontally.
		 float y = backIm_.getPosition().y-backIm_.getScaledSize().height/2.0f+Margin+butCont.getScaledSize().height/2.0f;
		 butCont.setPosition(backIm_.getPosition().x,y);
		 butCont.AddTextToCenter("CONTINUE", "");
		 butCont.setButActionType(ButtonActionType.BUBBLE);
		 butCont.runButtonAction();
		 addChild(butCont);
		 addButton(butCont); //add to touch list
	}
	
	@Override
	protected void launchButton(ITouchable m)
	{
		// The link is not a MyButton, so it is handled here; every other touchable is cast and
		// dispatched through the scene logic.
		if(m instanceof PrivacyLink)
		{((PrivacyLink)m).gotoPrivacyLink();}
		else
		{SelectAccordingtoScene((MyButton)m);}
	}
	
	@Override
	public boolean SelectAccordingtoScene(MyButton m)
	{
		// Returns false when the base layer has already handled the button, so consent is not
		// recorded twice.
		if(super.SelectAccordingtoScene(m))return false;
		consentGiven();
		notifyButton(m);
		return true;
	}
		
	/*If user tap continue*/
	private void consentGiven()
	{setConsented();closeLayer();}
	
	/*make the user as consented*/
	public static void setConsented()
	{MyConfig.setAdConsent(1);}

	
	/*check if the user has consented*/
	public static boolean IsConsented()
	{return MyConfig.isAdConsentAsked()&&MyConfig.getAdConsent()==1;}
}
