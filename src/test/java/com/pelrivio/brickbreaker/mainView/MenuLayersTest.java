/*
 * Tests the main menu's layers and links on a consented menu: settings with its switches and
 * sliders, language, Play Games sign-in with leaderboards and achievements, and the Rate and More
 * store links. Outcomes are read from the in-memory config map through cfg, from the SoundManager
 * players' volumes, and from the activities started, as recorded by the Robolectric activity
 * shadow. Play Games is disconnected after each test because GooglePlay is a shared instance.
 */
package com.pelrivio.brickbreaker.mainView;

import static com.pelrivio.brickbreaker.GameDriver.consented;
import static com.pelrivio.brickbreaker.GameDriver.inside;
import static com.pelrivio.brickbreaker.GameDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons.GPAchButton;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons.GPLeaderButton;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons.GPSignInButton;
import com.pelrivio.brickbreaker.myLayers.settings.SettingsLayer;
import com.pelrivio.brickbreaker.myLayers.settings.SoundAndEffectScroll;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MVButton;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The main menu's layers and links: settings, language, Play Games, Rate and More. */
@RunWith(RobolectricTestRunner.class)
public class MenuLayersTest {

	@After
	public void signOut() {
		GooglePlay.getInstance().disconnect();
	}

	/**
	 * Reads the in-memory config, not the file, so values show up before any save.
	 */
	private static String cfg(String key) {
		return MyConfig.getConfig().get(key);
	}

	@Test
	public void settings() {
		GameDriver d = consented();
		// a press that the system cancels lets go of the button, so a tap still opens the layer
		CGPoint p = d.button(ButtonType.SETTINGS).convertToWorldSpace(CGPoint.zero());
		// The press lands 5 units inside the button's origin corner, so it falls on the button.
		d.touch(MotionEvent.ACTION_DOWN, p.x + 5, p.y + 5);
		d.touch(MotionEvent.ACTION_CANCEL, p.x + 5, p.y + 5);
		d.tap(ButtonType.SETTINGS);
		boolean version = false;
		// Only the prefix is checked, so the version number itself may change freely.
		for (CCBitmapFontAtlas l : inside(d.find(SettingsLayer.class), CCBitmapFontAtlas.class))
			version |= text(l).startsWith("ver: ");
		assertTrue(version);
		// each slider opens at its saved percent (music 60, effects 80)
		assertEquals(0.6f, d.findAll(SoundAndEffectScroll.class).get(0).getPercent(), 0.001f);
		assertEquals(0.8f, d.findAll(SoundAndEffectScroll.class).get(1).getPercent(), 0.001f);
		// One tap on each switch turns music and effects off; the second pair of taps turns them
		// back on.
		d.tap(ButtonType.MUSIC);
		d.tap(ButtonType.SFX);
		assertEquals("false", cfg("music"));
		assertEquals("false", cfg("sfx"));
		d.tap(ButtonType.MUSIC);
		d.tap(ButtonType.SFX);
		assertEquals("true", cfg("music"));
		// Switching back on restores each player to its slider percent, 0.6 and 0.8, not to full
		// volume.
		assertEquals(0.6f, SoundManager.getInstance().getMusicPlayer().getVolume(), 0.001f);
		assertEquals(0.8f, SoundManager.getInstance().getSfxPlayer().getVolume(), 0.001f);
		// Each slider is dragged from its own position to x = 0, which sets it to 0 percent.
		for (SoundAndEffectScroll s : d.findAll(SoundAndEffectScroll.class)) {
			float x = s.getPosition().x, y = s.getPosition().y;
			d.touch(MotionEvent.ACTION_DOWN, x, y);
			d.touch(MotionEvent.ACTION_MOVE, 0, y);
			d.touch(MotionEvent.ACTION_UP, 0, y);
			d.idle(0.2f);
		}
		// Slider values are saved as float strings ("0.0"), unlike the integer 60 and 80 in the
		// first saved file.
		assertEquals("0.0", cfg("musicprcnt"));
		assertEquals("0.0", cfg("effectspercent"));
		assertEquals(0f, SoundManager.getInstance().getMusicPlayer().getVolume(), 0f);
		assertEquals(0f, SoundManager.getInstance().getSfxPlayer().getVolume(), 0f);
	}

	private static String settingsLabel(GameDriver d) {
		return text(((MVButton) d.button(ButtonType.SETTINGS)).getNameTxt());
	}

	@Test
	@Config(qualifiers = "fr")
	public void language() {
		GameDriver d = consented();
		assertEquals("PARAMÈTRES", settingsLabel(d));
		MyConfig.setLanguage("es");
		// Pausing saves "es", so the rebuilt menu reads Spanish.
		d.controller.pause();
		d = GameDriver.toMainMenu();
		assertEquals("AJUSTES", settingsLabel(d));
		d.tap(ButtonType.SETTINGS);
		// From Spanish, the language button lands on "fr", saves it and relabels the menu without
		// a restart.
		d.tap(ButtonType.LANGUAGE);
		assertEquals("fr", cfg("lan"));
		assertEquals("PARAMÈTRES", settingsLabel(d));
	}

	@Test
	public void playGames() {
		GameDriver d = consented();
		ShadowActivity act = shadowOf(d.activity);
		// Opening the Play Games layer on a consented, connected menu saves gplaysing as "true".
		d.tap(ButtonType.GOOGPLAY);
		d.idle(0.5f);
		assertEquals("true", cfg("gplaysing"));
		d.tap(d.find(GPLeaderButton.class));
		d.idle(0.3f);
		// Leaderboards and achievements each start an activity for result with RC_UNUSED.
		assertEquals(GooglePlay.RC_UNUSED, act.getNextStartedActivityForResult().requestCode);
		d.tap(d.find(GPAchButton.class));
		d.idle(0.3f);
		assertEquals(GooglePlay.RC_UNUSED, act.getNextStartedActivityForResult().requestCode);
		// While connected, this button signs out: gplaysing becomes "false" and the connection
		// drops.
		d.tap(d.find(GPSignInButton.class));
		d.idle(0.3f);
		assertEquals("false", cfg("gplaysing"));
		assertFalse(GooglePlay.getInstance().isConnected());
		d.tap(d.find(GPLeaderButton.class));
		d.tap(d.find(GPAchButton.class));
		d.idle(0.3f);
		// Signed out, the leaderboard and achievement buttons start nothing.
		assertNull(act.getNextStartedActivityForResult());
		d.tap(d.find(GPSignInButton.class));
		d.idle(0.3f);
		assertEquals("true", cfg("gplaysing"));
		assertTrue(GooglePlay.getInstance().isConnected());
	}

	@Test
	public void rateAndMore() {
		GameDriver d = consented();
		for (ButtonType t : new ButtonType[] { ButtonType.LIKE, ButtonType.MORE }) {
			d.tap(t);
			ShadowActivity.IntentForResult store = shadowOf(d.activity).getNextStartedActivityForResult();
			assertNotNull(t.name(), store);
			// Both LIKE and MORE open an ACTION_VIEW for result with GOTOMARKET, and menu touch
			// stays off until a result arrives.
			assertEquals(MainView.GOTOMARKET, store.requestCode);
			assertEquals(Intent.ACTION_VIEW, store.intent.getAction());
			assertFalse(MainView.getInstance().isTouchEnabled());
			// Delivering a cancelled result and one frame turn touch back on, so the loop can tap
			// the next button.
			shadowOf(d.activity).receiveResult(store.intent, Activity.RESULT_CANCELED, null);
			d.idle(0.3f);
			assertTrue(MainView.getInstance().isTouchEnabled());
		}
	}
}
