/*
 * Runs the main-menu jobs through the real activity and its saved config.xml: first start, the
 * consent layer, the level list, the Back key, and saving and reloading. Each test builds a
 * GameDriver, either new (splash first) or through the shared consented and toMainMenu helpers. It
 * changes progress through MyConfig's static setters and checks both the drawn labels and the raw
 * XML text read back from the files directory. Because GooglePlay is a shared instance, signOut
 * disconnects it after every test, so a connection made in one test does not carry into the next.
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

import android.content.Intent;
import android.view.MotionEvent;

import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.bottomItems.SimpleBottomItem;
import com.pelrivio.brickbreaker.gameLayer.buttons.HomeButtonCust;
import com.pelrivio.brickbreaker.gameLayer.levelLayer.LevelItem;
import com.pelrivio.brickbreaker.gameLayer.levelLayer.LevelStarsLayer;
import com.pelrivio.brickbreaker.levels.LevelFactory;
import com.pelrivio.brickbreaker.myLayers.consentGDPR.ConsentGDPRLayer;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupLayer;
import com.pelrivio.brickbreaker.myLayers.settings.PrivacyLink;
import com.pelrivio.brickbreaker.myLayers.settings.SettingsLayer;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.MultiTouchScrollLayer;
import com.pelrivio.frmwrk.common.utility.XmlUtility;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main menu jobs through the real activity: start, consent, level list, Back and saving. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

	@After
	public void signOut() {
		GooglePlay.getInstance().disconnect();
	}

	/**
	 * Compares texture objects by identity. This depends on the cocos2d texture cache handing back
	 * the already-loaded texture for a path, so a match means the sprite shows that image.
	 */
	static boolean hasSprite(CCNode node, String path) {
		for (CCSprite s : inside(node, CCSprite.class))
			if (s.getTexture() == CCTextureCache.sharedTextureCache().addImage(path))
				return true;
		return false;
	}

	/**
	 * Reads the saved file as raw text; the tests match whole tags such as <coins>7</coins>, so a
	 * change in the XML layout breaks them.
	 */
	static String config(GameDriver d) throws Exception {
		return new String(Files.readAllBytes(new File(d.activity.getFilesDir(), "config.xml").toPath()),
				StandardCharsets.UTF_8);
	}

	@Test
	public void start() throws Exception {
		GameDriver d = new GameDriver();
		// The file exists before any frame is run, so the defaults are written as the activity
		// starts.
		String cfg = config(d);
		assertTrue(cfg.contains("<curlevel>1</curlevel>") && cfg.contains("<levelToPlay>1</levelToPlay>"));
		assertTrue(cfg.contains("<coins>0</coins>") && cfg.contains("<musicprcnt>60</musicprcnt>")
				&& cfg.contains("<effectspercent>80</effectspercent>"));
		// At 1.3 s the splash is still up; by 2.5 s in total the menu has replaced it.
		d.idle(1.3f);
		assertEquals(OrderAndTag.SPLASH_SCENE_TAG, d.sceneTag());
		d.idle(1.2f);
		assertEquals(OrderAndTag.MAINMENU_SCENE_TAG, d.sceneTag());
		for (ButtonType t : new ButtonType[] { ButtonType.PLAY, ButtonType.SHOP, ButtonType.GOOGPLAY,
				ButtonType.LIKE, ButtonType.MORE, ButtonType.SETTINGS })
			assertNotNull(t.name(), d.button(t));
		// The coin label and the level number show the saved 0 coins and level 1.
		assertEquals("0", text(MainView.getInstance().getMvButtons().getCointextWithOpacBg().getTopString()));
		assertEquals("1", text(d.find(LevelNumTxt.class)));
	}

	@Test
	public void consent() {
		GameDriver d = new GameDriver();
		// At 2.3 s the menu is up but the consent layer has not yet opened; it is found after
		// another 0.5 s.
		d.idle(2.3f);
		assertEquals(OrderAndTag.MAINMENU_SCENE_TAG, d.sceneTag());
		assertNull(d.find(ConsentGDPRLayer.class));
		d.idle(0.5f);
		ConsentGDPRLayer layer = d.find(ConsentGDPRLayer.class);
		d.tap(inside(layer, PrivacyLink.class).get(0));
		Intent web = shadowOf(d.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http", web.getData().getScheme());
		// Ads stay uninitialised until consent is given.
		assertFalse(AdsManager.getInstance().isInitialized());
		// The first button in the layer grants consent. The asserts that follow show it sets
		// adConsent to 1, initialises ads and connects Play Games.
		d.tap(inside(layer, MyButton.class).get(0));
		d.idle(0.7f);
		assertNull(d.find(ConsentGDPRLayer.class));
		assertEquals(1, MyConfig.getAdConsent());
		assertTrue(AdsManager.getInstance().isInitialized());
		assertTrue(GooglePlay.getInstance().isConnected());
		// Pausing saves the consent, so the next start finds it, shows no layer and leaves the
		// menu touchable.
		d.controller.pause();
		GameDriver next = GameDriver.toMainMenu();
		next.idle(1.5f);
		assertNull(next.find(ConsentGDPRLayer.class));
		assertTrue(MainView.getInstance().isTouchEnabled());
	}

	@Test
	public void levelList() {
		GameDriver d = consented();
		// Progress is set before PLAY because the level scene reads it when built: level 3
		// reached, 3 stars on level 1 and in total, and 1234 points.
		MyConfig.setcurrlevel(3);
		MyConfig.setNumStars(1, 3);
		MyConfig.setTotNumStars(3);
		MyConfig.settotalpts(1234);
		d.tap(ButtonType.PLAY);
		d.idle(0.5f);
		assertEquals(OrderAndTag.LEVEL_SCENE_TAG, d.sceneTag());
		List<LevelItem> tiles = d.findAll(LevelItem.class);
		assertEquals(LevelFactory.TOTALLEVELS, tiles.size());
		for (LevelItem t : tiles)
			assertEquals(tiles.indexOf(t) >= 3, t.isLocked());
		// The indicator marks index 2, which is level 3, the current level.
		assertTrue(hasSprite(tiles.get(2), "select/indicator.png"));
		assertFalse(hasSprite(tiles.get(1), "select/indicator.png"));
		assertEquals("3", text(inside(d.find(LevelStarsLayer.class), CCBitmapFontAtlas.class).get(0)));
		assertEquals(1234, d.find(SimpleBottomItem.class).getNum());
		// Tapping the locked index 3 (level 4) leaves the level scene in place.
		d.tapOrigin(tiles.get(3));
		d.idle(1);
		assertEquals(OrderAndTag.LEVEL_SCENE_TAG, d.sceneTag());
		// a touch that the system cancels lets go of the list, though its finger came second (the
		// first is on the home button), so a drag still scrolls it
		MultiTouchScrollLayer list = d.find(MultiTouchScrollLayer.class);
		float top = list.getContainer().getPosition().y;
		CGPoint p = tiles.get(1).convertToWorldSpace(CGPoint.zero());
		HomeButtonCust home = d.find(HomeButtonCust.class);
		CGPoint h = GameDriver.centre(home);
		d.touch(MotionEvent.ACTION_DOWN, h.x, h.y);
		// The pointer index 1 shifted into the action marks the second finger going down, on the
		// tile at index 1.
		d.touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, h.x, h.y, p.x, p.y);
		d.touch(MotionEvent.ACTION_CANCEL, h.x, h.y, p.x, p.y);
		d.touch(MotionEvent.ACTION_DOWN, p.x, p.y);
		// After the cancel, a fresh one-finger drag 60 units up must raise the container's y.
		d.touch(MotionEvent.ACTION_MOVE, p.x, p.y + 60);
		d.touch(MotionEvent.ACTION_UP, p.x, p.y + 60);
		d.idle(1);
		assertTrue(list.getContainer().getPosition().y > top);
		d.tap(home);
		d.idle(1);
		assertEquals(OrderAndTag.MAINMENU_SCENE_TAG, d.sceneTag());
		d.tap(ButtonType.PLAY);
		d.idle(0.5f);
		// Index 1 is level 2, which is open, so the game scene starts with its game layer.
		d.tapOrigin(d.findAll(LevelItem.class).get(1));
		d.idle(1);
		assertEquals(OrderAndTag.GAME_SCENE_TAG, d.sceneTag());
		assertNotNull(d.scene().getChildByTag(OrderAndTag.GAME_LAYER_TAG));
	}

	@Test
	public void backKey() throws Exception {
		GameDriver splash = new GameDriver();
		// Back on the splash finishes the activity at once.
		splash.back();
		assertTrue(splash.activity.isFinishing());

		GameDriver d = consented();
		d.tap(ButtonType.PLAY);
		d.idle(0.5f);
		// From the level scene, Back returns to the menu rather than finishing.
		d.back();
		d.idle(0.5f);
		assertEquals(OrderAndTag.MAINMENU_SCENE_TAG, d.sceneTag());
		d.tap(ButtonType.SETTINGS);
		assertNotNull(d.find(SettingsLayer.class));
		// With settings open, Back only closes that layer; a second Back on the bare menu finishes
		// and saves.
		d.back();
		assertNull(d.find(SettingsLayer.class));
		assertFalse(d.activity.isFinishing());
		MyConfig.setnumofcoins(7);
		d.back();
		assertTrue(d.activity.isFinishing());
		assertTrue(config(d).contains("<coins>7</coins>"));
	}

	@Test
	public void saving() throws Exception {
		GameDriver d = consented();
		MyConfig.setnumofcoins(250);
		MyConfig.setcurrlevel(5);
		// Pausing the controller writes the config file.
		d.controller.pause();
		assertTrue(config(d).contains("<coins>250</coins>"));
		// a config file that cannot be opened is neither written nor read, and the game goes on
		File none = new File(d.activity.getFilesDir(), "none/config.xml");
		XmlUtility xml = XmlUtility.CreateXmlUtility();
		xml.WriteConfigHash(none.getPath(), MyConfig.CONFIG_FILE_ROOT, MyConfig.getConfig());
		assertFalse(none.exists());
		assertTrue(xml.ParseConfigDocument(none.getPath(), MyConfig.CONFIG_FILE_ROOT).isEmpty());
		// A fresh start reads back 250 coins, level 5 and the consent saved by the pause.
		GameDriver next = GameDriver.toMainMenu();
		assertEquals(250, MyConfig.getnumofcoins());
		assertEquals(5, MyConfig.getcurrlevel());
		assertEquals(1, MyConfig.getAdConsent());
		assertEquals("250", text(MainView.getInstance().getMvButtons().getCointextWithOpacBg().getTopString()));
		next.controller.pause();
		File f = new File(next.activity.getFilesDir(), "config.xml");
		// Only the coin value is edited in the file.
		Files.write(f.toPath(), config(next).replace("<coins>250</coins>", "<coins>99999</coins>")
				.getBytes(StandardCharsets.UTF_8));
		GameDriver tampered = new GameDriver();
		// The splash scene is held before idling because the popup is searched on it after the
		// menu has replaced it.
		CCNode splash = tampered.scene();
		tampered.idle(2.5f);
		// The edit is caught when the file is loaded: the menu shows -1 coins.
		assertEquals("-1", text(MainView.getInstance().getMvButtons().getCointextWithOpacBg().getTopString()));
		// raised while the menu is built, so it shows on the splash as it fades out
		boolean shown = false;
		for (CCBitmapFontAtlas l : inside(inside(splash, PopupLayer.class).get(0), CCBitmapFontAtlas.class))
			shown |= "File Corrupted...".equals(text(l));
		assertTrue(shown);
	}
}
