/*
 * Builds the settings screen and routes its touches. createMenuItems lists the rows in a fixed
 * order: music scroller, sound-effect scroller, version line, then the language button. After the
 * base createLayer runs, createLayer adds the privacy link, createExtBut and the top title, shows
 * the ad banner and dismisses the progress bar. Touches arrive in launchButton. The privacy link
 * opens its page. Any other button plays a click unless its type is SFX, and
 * SelectAccordingtoScene then cycles the language or runs the button's own job.
 */
package com.pelrivio.brickbreaker.myLayers.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.mainView.MainView;
import com.pelrivio.brickbreaker.myLayers.profile.ProfileItem;
import com.pelrivio.brickbreaker.myLayers.settings.buttonWithScrollers.MusicSCWithButton;
import com.pelrivio.brickbreaker.myLayers.settings.buttonWithScrollers.SFXSCWithButton;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.brickbreaker.strings.ELanguages;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.common.MyColors;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.scrolls.ScrollerWithButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsVerticalOrderedLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * The settings screen has music and sound-effect scroller rows, a version line and a language
 * button. A privacy link is aligned with the third row.
 */
public class SettingsLayer extends AbsVerticalOrderedLayer {
	private ScrollerWithButton music;
	private ScrollerWithButton sfx;
	private MyButton languageButton;
	private String languageFlagDir = "MenuLayer/Flag/";
	private String languageFlagFileExt = ".png";

	@Override
	public SettingsLayer createLayer() {
		
		setButtonSync(true);
		super.createLayer();
		// Runs after the base createLayer because it reads backIm_ and the position of the third
		// list item.
		addPrivacyLink();

		initilazeButtonState();

		createExtBut();

		createTopLabel(backIm_.getScaledSize().width * 0.5f);
		setTopString(MyStrings.mainMenu_Settings);
		
		AdsManager.getInstance().setBannerVisible(true);

		MyProgressBar.getInstance().dismiss();
		return this;
	}

	private void addPrivacyLink() {
		// The link is half the background width. Its x puts its right edge Margin inside backIm_.x
		// plus half the background width; e.g. x 400, width 600, link 300, Margin 10 gives
		// 400+300-150-10 = 540.
		PrivacyLink link = new PrivacyLink(CGSize.make(backIm_.getScaledSize().width/2, Screen.textHeight_Small));
		link.setPosition(backIm_.getPosition().x + backIm_.getScaledSize().width/2 - link.getScaledSize().width/2 - Margin,
				listItems.get(2).getPosition().y);
		addChild(link);
		// Registering it as a button is what makes launchButton receive its touches.
		addButton(link);
	}

	private void initilazeButtonState() {
		MyConfig.getLanguage();
	}

	@Override
	protected void createMenuItems() {
		listItems = new ArrayList<IMenuLayerItem>();

		// The base size is 512×128 scaled by hypotScalefactor, then by 22% and 31%; with a factor
		// of 1 that gives about 112.6×39.7.
		languageButton = ButtonFactory.create(
				CGSize.make(512 * Screen.hypotScalefactor * 0.22f,
						128 * Screen.hypotScalefactor * 0.31f),
				ButtonType.LANGUAGE).AddIconLeftToButton(
				AssetPath.SETTINGS_LANG_CHANGE_ARR).AddTextToButton(
				MyStrings.language);

		// addPrivacyLink depends on this order, which puts the version line at index 2.
		music = new MusicSCWithButton();
		sfx = new SFXSCWithButton();
		listItems.add(music);
		listItems.add(sfx);
		addVersionItem();
		listItems.add(languageButton);
		// Spacing is 30% of the music row's height, rounded; e.g. a height of 50 gives 15.
		itemSpace = Math.round(listItems.get(0).getScaledSize().height*0.3f);
	}

	private void addVersionItem() {

		Context context = CCDirector.sharedDirector().getActivity();
		String version="ver: ";

		try {
			// If the package is not found, the exception is swallowed and the line reads only
			// "ver: ".
			version += context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Reuses ProfileItem as a plain text line as wide as the music row; its value label and
		// background are hidden and the name is drawn in black.
		ProfileItem prof = new ProfileItem(version,"0", CGSize.make(listItems.get(0).getScaledSize().width,
				Screen.textHeight_XSmall));
		prof.getvalBmp().setVisible(false);
		prof.getNameBmp().setColor(MyColors.COLOR_BLACK);
		prof.getBackIm().setVisible(false);
		listItems.add(prof);
	}

	private void ChangeLanguage() {
		// Reapplies the current strings to each titled element after a language switch.
		music.setNewFontFileAndChangeString(MyStrings.settings_mscTitle);
		sfx.setNewFontFileAndChangeString(MyStrings.settings_sfxTitle);
		setNewFontFileAndChangeString(MyStrings.mainMenu_Settings);
		languageButton.setNewFontFileForString(MyStrings.language);
	}

	@Override
	protected void add(IMenuLayerItem pr) {
		// Scroller rows bypass the base add: runButtonAction is called on their button, the button
		// is registered for touches, and the scroller attaches itself to this layer.
		if (pr instanceof ScrollerWithButton) {
			ScrollerWithButton scroller = (ScrollerWithButton) pr;
			MyButton button = scroller.getButton();
			button.runButtonAction();
			addButton(button);
			scroller.addToParent(this);
		} else {
			super.add(pr);
		}
	}

	private String createLangPathString(String lang) {
		// A language value xx gives "MenuLayer/Flag/xx.png" before attachSubFolder.
		return AssetPath.attachSubFolder(languageFlagDir + lang
				+ languageFlagFileExt);
	}

	public void AnimateMenuPopup(CCLayer parent) {
		// Slides parent to x = screen width over 0.2 s, then invokes parent's method named
		// EndCallBack with the node.
		CCCallFuncN action = CCCallFuncN.action(parent, "EndCallBack");
		parent.runAction(CCSequence.actions(CCMoveTo.action(0.2f,
				CGPoint.ccp(Screen.screenSize.width, 0)), action));
	}

	@Override
	public void EndCallBack(Object sender) {
		super.EndCallBack(sender);
	}

	@Override
	protected void launchButton(ITouchable b) {
		// The link is not a MyButton, so it must be handled before the cast below.
		if (b instanceof PrivacyLink) {
			((PrivacyLink) b).gotoPrivacyLink();
			return;
		}
		MyButton button = (MyButton) b;
		// Every button type except SFX plays the click sound here.
		if (button.getButtonType() != ButtonType.SFX) {
			SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);
		}
		SelectAccordingtoScene(button);
	}

	@Override
	public boolean SelectAccordingtoScene(MyButton button) {
		// If the base class handles the button, this returns false and skips notifyButton;
		// otherwise it returns true after notifying.
		if (super.SelectAccordingtoScene(button))
			return false;
		switch (button.getButtonType()) {

		case LANGUAGE:
			ToggleLang();
			break;

		default:
			button.doButtonJob();
			break;
		}
		notifyButton(button);
		return true;
	}

	private void ToggleLang() {
		// First the icon is set to the next language's flag, then the config is saved, then the
		// visible strings are refreshed, MainView's before this layer's.
		String currentLang = MyConfig.getLanguage();
		String nextLang = getNextLangStr(currentLang);
		languageButton.SetIconOfbutTxture(TextureUtil
				.MakeTexture(createLangPathString(nextLang)));
		MyConfig.setLanguage(nextLang);

		UpdateVisibleStrings();

	}

	private void UpdateVisibleStrings() {
		MainView.getInstance().ChangeLanguage();
		ChangeLanguage();
	}

	private String getNextLangStr(String currentLang) {
		// Steps cyclically through listLang: with [A, B, C], A gives B and C wraps to A. A current
		// value not in the list yields null, which then flows into createLangPathString and
		// setLanguage.
		Iterator<ELanguages> iterator = MyStrings.listLang.iterator();
		while (iterator.hasNext())
			if (iterator.next().getValue().equals(currentLang)) {
				if (iterator.hasNext())
					return iterator.next().getValue();
				return MyStrings.listLang.getFirst().getValue();
			}
		return null;
	}

}
