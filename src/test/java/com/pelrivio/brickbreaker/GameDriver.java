package com.pelrivio.brickbreaker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelrivio.brickbreaker.gameLayer.BIFGameLayer;
import com.pelrivio.brickbreaker.gameLayer.levelLayer.LevelItem;
import com.pelrivio.brickbreaker.mainActivity.BIFMainActivity;
import com.pelrivio.brickbreaker.myLayers.consentGDPR.ConsentGDPRLayer;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the game as a player would: starts the activity, lets time pass and taps nodes on screen. */
public class GameDriver {
	public final ActivityController<BIFMainActivity> controller;
	public final BIFMainActivity activity;

	public GameDriver() {
		// The device's audio: every sound file opens as an hour-long clip, so the looped music never wraps in a test.
		ShadowMediaPlayer.setMediaInfoProvider(src -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(BIFMainActivity.class).setup();
		activity = controller.get();
	}

	/** Starts the game and waits until the main menu is up. */
	public static GameDriver toMainMenu() {
		GameDriver d = new GameDriver();
		d.idle(2.5f);
		return d;
	}

	public void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public CCScene scene() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	public int sceneTag() {
		return scene() == null ? -1 : scene().getTag();
	}

	public <T> List<T> findAll(Class<T> type) {
		List<T> out = new ArrayList<T>();
		collect(scene(), type, out);
		return out;
	}

	private static <T> void collect(CCNode node, Class<T> type, List<T> out) {
		if (node == null)
			return;
		if (type.isInstance(node))
			out.add(type.cast(node));
		for (CCNode c : new ArrayList<CCNode>(node.getChildren()))
			collect(c, type, out);
	}

	public <T> T find(Class<T> type) {
		List<T> all = findAll(type);
		return all.isEmpty() ? null : all.get(all.size() - 1);
	}

	/** The top-most visible button of that type. */
	public MyButton button(ButtonType type) {
		MyButton found = null;
		for (MyButton b : findAll(MyButton.class))
			if (b.getButtonType() == type && b.getVisible())
				found = b;
		return found;
	}

	/** Taps the middle of a node: a touch down, then up, where the node shows on the screen. */
	public void tap(CCNode node) {
		CGPoint p = centre(node);
		tapAt(p.x, p.y);
	}

	/** Where the middle of a node shows on the screen. */
	public static CGPoint centre(CCNode node) {
		CGSize s = node.getContentSize();
		return node.convertToWorldSpace(CGPoint.ccp(s.width / 2, s.height / 2));
	}

	public void tap(ButtonType type) {
		tap(button(type));
		idle(0.5f);
	}

	/** Taps a point in the game's coordinates (origin at the bottom left). */
	public void tapAt(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		idle(0.05f);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(0.05f);
	}

	public void touch(int action, float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		float screenY = CCDirector.sharedDirector().winSize().height - y;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, screenY, 0);
		((android.view.ViewGroup) view).getChildAt(0).dispatchTouchEvent(e);
		e.recycle();
	}

	/** A two-finger event: pointer 0 at (x0, y0), pointer 1 at (x1, y1), in the game's coordinates. */
	public void touch(int action, float x0, float y0, float x1, float y1) {
		float h = CCDirector.sharedDirector().winSize().height;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = i == 0 ? x0 : x1;
			coords[i].y = h - (i == 0 ? y0 : y1);
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(e);
		e.recycle();
	}

	public void back() {
		activity.onBackPressed();
		idle(0.7f);
	}

	/** Starts the game and taps CONTINUE on the consent layer, as a first run does. */
	public static GameDriver consented() {
		return toMainMenu().consent();
	}

	/** From the main menu: waits for the consent layer and taps its CONTINUE, if it comes. */
	public GameDriver consent() {
		idle(1.5f);
		ConsentGDPRLayer c = find(ConsentGDPRLayer.class);
		for (CCNode b : c == null ? new ArrayList<CCNode>() : c.getChildren())
			if (b instanceof MyButton)
				tap(b);
		idle(1);
		return this;
	}

	/** From the main menu: gives consent, taps Play, then the tile of level n (unlocked); returns the game layer. */
	public BIFGameLayer toLevel(int n) {
		consent();
		tap(ButtonType.PLAY);
		tapOrigin(findAll(LevelItem.class).get(n - 1));
		idle(1);
		return game();
	}

	/** Taps a node at its origin: tiles, shop and power-up items are layers whose content size is not their shown size. */
	public void tapOrigin(CCNode node) {
		CGPoint p = node.convertToWorldSpace(CGPoint.zero());
		tapAt(p.x, p.y);
		idle(0.5f);
	}

	/** The nodes of a type under a node. */
	public static <T> List<T> inside(CCNode node, Class<T> type) {
		List<T> out = new ArrayList<T>();
		for (CCNode c : node.getChildren())
			collect(c, type, out);
		return out;
	}

	/** A label's text (the engine stand-in keeps it, and the game never reads it back). */
	public static String text(CCNode label) {
		try {
			Field f = CCBitmapFontAtlas.class.getDeclaredField("string_");
			f.setAccessible(true);
			return (String) f.get(label);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	public BIFGameLayer game() {
		return find(BIFGameLayer.class);
	}
}
