/*
 * Plays level 1 to check pausing, resuming, restarting and continuing after the lives run out.
 * loseAll is shared with WinLoseTest; it kicks each resting ball toward the left edge and waits
 * until a layer other than the power-up layer is on top of the game. The continue test drives
 * three losses in a row against a starting stock of 1000 coins. The pause test opens the pause
 * layer by the pause button and by an activity pause followed by a resume.
 */
package com.pelrivio.brickbreaker.myLayers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.BIFGameLayer;
import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.PowerUpLayer;
import com.pelrivio.brickbreaker.myLayers.continueLayer.ContinueLayer;
import com.pelrivio.brickbreaker.myLayers.pause.PauseLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.lose.LoseLayer;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MyExitButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseContinueTest {
	private static float ballY(BIFGameLayer g) {
		// Reads the first ball in the list; each test here plays with one ball.
		return ((CCNode) g.gameUtil.balls.getList().get(0)).getPosition().y;
	}

	private static void pause(GameDriver d, BIFGameLayer g) {
		d.tap(g.pausebut);
		// A full second of frames lets the pause layer finish opening before it is searched for.
		d.idle(1);
	}

	/** Kicks each new ball sideways, unsteered, until the lives run out and a layer opens on the game. */
	static void loseAll(GameDriver d, BIFGameLayer g) {
		// The power-up layer stays on top only while no other layer has opened. The loop is capped
		// at 600 rounds of 0.5 s, so a level that never ends still stops.
		for (int i = 0; i < 600 && BaseMenuLayer.getTopLayerFromChildren(g) instanceof PowerUpLayer; i++) {
			Ball b = (Ball) g.gameUtil.balls.getList().get(0);
			if (!b.isBallActive())
				d.tapAt(1, b.getPosition().y + 1);
			d.idle(0.5f);
		}
		d.idle(1);
	}

	@Test
	public void continueByVideoThenCoins() {
		GameDriver d = GameDriver.toMainMenu();
		MyConfig.setnumofcoins(1000);
		BIFGameLayer g = d.toLevel(1);
		// Level 1 starts with 4 lives; all must be lost before the continue layer opens.
		assertEquals(4, g.gameUtil.getTopItems().getNumLife());
		loseAll(d, g);
		assertEquals(0, g.gameUtil.getTopItems().getNumLife());
		assertNotNull(d.find(ContinueLayer.class));
		// The first continue is by video: one ball comes back and the coins stay at 1000.
		d.tap(ButtonType.ADVIDEO);
		d.idle(1);
		assertNull(d.find(ContinueLayer.class));
		assertEquals(1, g.gameUtil.balls.getNumOfItems());
		assertEquals(1000, MyConfig.getnumofcoins());
		loseAll(d, g);
		assertNotNull(d.find(ContinueLayer.class));
		// The video is offered once per level; the second time only the coin option shows, and it
		// takes all 1000 coins.
		assertNull(d.button(ButtonType.ADVIDEO));
		d.tap(ButtonType.CONTINUE_YES);
		assertNull(d.find(ContinueLayer.class));
		assertEquals(0, MyConfig.getnumofcoins());
		loseAll(d, g);
		// The third loss skips the continue layer and opens the lose layer directly.
		assertNull(d.find(ContinueLayer.class));
		assertNotNull(d.find(LoseLayer.class));
		d.idle(2.5f);
		d.back();
		assertEquals(OrderAndTag.LEVEL_SCENE_TAG, d.sceneTag());
	}

	@Test
	public void pauseResumeRestartBack() {
		GameDriver d = GameDriver.toMainMenu();
		BIFGameLayer g = d.toLevel(1);
		d.tapAt(200, 400);
		pause(d, g);
		assertNotNull(d.find(PauseLayer.class));
		float y = ballY(g);
		d.idle(1);
		// While paused, the ball's y does not move across a whole second.
		assertEquals(y, ballY(g), 0);
		d.tap(ButtonType.RESUME);
		assertNull(d.find(PauseLayer.class));
		assertTrue(y != ballY(g));
		pause(d, g);
		// The exit button and then the Back key each close the pause layer without leaving the
		// level.
		d.tap(d.find(MyExitButton.class));
		d.idle(0.5f);
		assertNull(d.find(PauseLayer.class));
		pause(d, g);
		d.back();
		assertNull(d.find(PauseLayer.class));
		pause(d, g);
		d.tap(ButtonType.MUSIC);
		d.tap(ButtonType.SFX);
		assertEquals("false", MyConfig.getConfig().get("music"));
		assertEquals("false", MyConfig.getConfig().get("sfx"));
		d.tap(ButtonType.RESTART);
		d.idle(1);
		assertEquals(OrderAndTag.GAME_SCENE_TAG, d.sceneTag());
		BIFGameLayer g2 = d.game();
		// Restart builds a new game layer on the same level 1.
		assertNotSame(g, g2);
		assertEquals(1, g2.getLevel().getLevelNumber());
		d.tapAt(200, 400);
		d.idle(0.5f);
		// An activity pause followed by a resume during play opens the pause layer by itself.
		d.controller.pause().resume();
		d.idle(1);
		assertNotNull(d.find(PauseLayer.class));
		d.tap(ButtonType.BACK);
		d.idle(1);
		assertEquals(OrderAndTag.LEVEL_SCENE_TAG, d.sceneTag());
	}
}
