/*
 * Plays level 1 through the real game and checks that effects reach the SoundPool and that the
 * background music reaches a MediaPlayer, read back through Robolectric shadows. The field helper
 * walks up the class chain by reflection, so the test can reach the pool and the map held inside
 * the SoundManager players. Effects are asserted only after settle, because they are played off
 * the frame clock. The music is checked right after the first kick, and again after the pause
 * button.
 */
package com.pelrivio.brickbreaker.gameLayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import com.pelrivio.brick.breaker.giant.balls.R;
import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
	/**
	 * Returns the first field with this name, searching from the runtime class upward; it returns
	 * null when no class in the chain declares it, so a renamed field surfaces as a failure at the
	 * caller's next step.
	 */
	static Object field(Object o, String name) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					// The fields read here are not public, so access must be forced before get.
					f.setAccessible(true);
					return f.get(o);
				}
		return null;
	}

	/** Lets the effect threads of SoundManager.playEffect run. */
	static void settle(GameDriver d) throws Exception {
		// One 0.1 s frame lets the game queue its effects; the real half-second sleep then lets
		// those threads finish, since idling alone does not wait for them.
		d.idle(0.1f);
		Thread.sleep(500);
	}

	@Test
	public void effectsAndMusic() throws Exception {
		GameDriver d = GameDriver.toMainMenu();
		BIFGameLayer g = d.toLevel(1);
		SoundManager sm = SoundManager.getInstance();
		// The SoundPool sits two levels down: the effects player's soundPlayer, then that object's
		// sp.
		SoundPool sp = (SoundPool) field(field(sm.getSfxPlayer(), "soundPlayer"), "sp");
		settle(d);
		assertTrue(shadowOf(sp).wasResourcePlayed(SFX.SFX_BUTTON.getResourceId()));
		assertTrue(shadowOf(sp).wasResourcePlayed(SFX.SFX_GAME_START.getResourceId()));
		// the first kick starts the music at the saved volume (musicprcnt 60)
		d.tapAt(160, 300);
		Object pool = field(sm.getMusicPlayer(), "soundPlayer");
		Object map = field(pool, "soundsMap");
		// The map's type is not visible here, so get(int) is looked up and invoked reflectively,
		// keyed by the raw music resource id.
		MediaPlayer mp = (MediaPlayer) map.getClass().getMethod("get", int.class).invoke(map, R.raw.bgmusic);
		assertTrue(mp.isPlaying());
		// The saved 60 percent becomes a left-channel volume of 0.6.
		assertEquals(0.6f, shadowOf(mp).getLeftVolume(), 0.001f);
		// contacts: the ball breaks a brick and comes back onto the car
		for (int i = 0; i < 60; i++)
			d.idle(0.1f);
		// Brick-break and ball-car sounds also come from effect threads, so they need the same
		// settle before asserting.
		settle(d);
		assertTrue(shadowOf(sp).wasResourcePlayed(SFX.SFX_BRICK_BREAK_DEF.getResourceId()));
		assertTrue(shadowOf(sp).wasResourcePlayed(SFX.SFX_BALL_CAR.getResourceId()));
		// the pause button pauses the music
		d.tap(g.pausebut);
		d.idle(0.5f);
		assertFalse(mp.isPlaying());
	}
}
