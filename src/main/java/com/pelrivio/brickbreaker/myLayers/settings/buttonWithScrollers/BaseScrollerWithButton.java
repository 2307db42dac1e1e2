/*
 * Base for settings rows that pair a toggle button with a sound scroller; subclasses assign
 * player, button and scroll, then call initscBItem to link them.
 */
package com.pelrivio.brickbreaker.myLayers.settings.buttonWithScrollers;

import com.pelrivio.brickbreaker.myLayers.settings.SoundAndEffectScroll;
import com.pelrivio.brickbreaker.mySounds.AbsPlayer;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.base.ToggleButton;
import com.pelrivio.frmwrk.cocos2d.items.scrolls.ScrollerWithButton;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGSize;

public class BaseScrollerWithButton extends ScrollerWithButton
{
	// sounds for mute
	protected AbsPlayer				player		= null;

	/**
	 * Both sizes scale with Screen.hypotScalefactor; at factor 1 the button is 102.4 by 39.68 and
	 * the scroller 128 by 39.68.
	 */
	protected CGSize				buttonSize	= CGSize.make(	512 * 0.2f *
																			Screen.hypotScalefactor,
(	128 * 0.31f) *
Screen.hypotScalefactor );

	protected CGSize				scrollSize	= CGSize.make(	256 * 0.5f *
																			Screen.hypotScalefactor,
	(128 * 0.31f) *
	Screen.hypotScalefactor	 );

	/**
	 * Requires button to be a ToggleButton and scroll a SoundAndEffectScroll; the final notify
	 * pushes the button's initial state to the scroll.
	 */
	protected void initscBItem()
	{

		((ToggleButton) button).addListener((SoundAndEffectScroll) scroll);
		((ToggleButton) getButton()).initialButtonSettings();
		((ToggleButton) getButton()).notifyListeners();
	}

}
