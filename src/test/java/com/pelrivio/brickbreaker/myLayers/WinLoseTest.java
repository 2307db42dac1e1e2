/*
 * Wins and loses levels through the real game and checks what each saves. win kicks the ball and
 * then breaks the bricks directly through the game's ball-and-brick contact handler, without
 * waiting for the physics to reach them. It then waits for the win layer. After a win the tests
 * check the config in memory and on file, the Play Games leaderboard scores, and the interstitial
 * ad used by Next. After a loss they check that nothing is saved, the coin shop, the continue
 * timeout, and the Skip button.
 */
package com.pelrivio.brickbreaker.myLayers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.google.android.gms.games.Games;
import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.BIFGameLayer;
import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.bricks.Brick;
import com.pelrivio.brickbreaker.myLayers.continueLayer.ContinueLayer;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.lead.ELeaders;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinsLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.buttons.NextButton;
import com.pelrivio.brickbreaker.myLayers.winLose.buttons.SkipButton;
import com.pelrivio.brickbreaker.myLayers.winLose.lose.LoseLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.middleItems.LoseMiddleItm;
import com.pelrivio.brickbreaker.myLayers.winLose.middleItems.WinMiddleItm;
import com.pelrivio.brickbreaker.myLayers.winLose.win.WinLayer;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MyExitButton;
import com.pelrivio.frmwrk.common.utility.XmlUtility;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.jbox2d.dynamics.Body;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinLoseTest {
	/** Kicks the ball, then breaks every breakable brick as its contact with the ball does, and waits for the win layer. */
	private static WinLayer win(GameDriver d, BIFGameLayer g) {
		d.tapAt(200, 400);
		d.idle(0.2f);
		Body ball = ((Ball) g.gameUtil.balls.getList().get(0)).getBody();
		// The loop walks a copy of the brick list, so it is unaffected if the hits change that
		// list; each brick is hit again and again until it is queued for destruction. Hurdles are
		// left alone.
		for (Object o : new ArrayList<Object>(g.gameUtil.brks.getList()))
			for (Brick b = (Brick) o; !b.isHurdle() && !b.isInDestroyList();)
				g.gameUtil.ballHitBrick(null, ball, b.getBody());
		// Waits up to 60 rounds of 0.5 s for the win layer, then 2.5 s more so that it settles.
		for (int i = 0; i < 60 && d.find(WinLayer.class) == null; i++)
			d.idle(0.5f);
		d.idle(2.5f);
		return d.find(WinLayer.class);
	}

	@Test
	public void winSavesAndGoesOn() throws Exception {
		GameDriver d = GameDriver.toMainMenu();
		MyConfig.setcurrlevel(5);
		// The leaderboard scores are cleared so that the values asserted below come only from this
		// win.
		Games.Leaderboards.scores.clear();
		BIFGameLayer g = d.toLevel(5);
		assertNotNull(win(d, g));
		int stars = g.gameUtil.getTopItems().getNumStarsUnlocked();
		int score = g.gameUtil.getTopItems().getScore();
		assertTrue(stars > 0 && score > 0);
		// Winning level 5 with level 5 reached raises the current level to 6.
		assertEquals(6, MyConfig.getcurrlevel());
		assertEquals(stars, MyConfig.getNumStars(5));
		// Stars, points and coins all started at 0, so their totals equal what this single win
		// earned.
		assertEquals(stars, MyConfig.getTotNumStars());
		assertEquals(score, MyConfig.gettotalpts());
		assertEquals(d.find(WinMiddleItm.class).getCoinsWon(), MyConfig.getnumofcoins());
		// The file read back equals the in-memory map, so the win was written to disk.
		assertEquals(MyConfig.getConfig(), new XmlUtility().ParseConfigDocument(
				d.activity.getFilesDir() + "/" + MyConfig.CONFIG_FILE, MyConfig.CONFIG_FILE_ROOT));
		assertEquals(Long.valueOf(6), Games.Leaderboards.scores.get(ELeaders.LeadLevel.getId()));
		assertEquals(Long.valueOf(score), Games.Leaderboards.scores.get(ELeaders.LeadScore.getId()));
		assertTrue(AdsManager.getInstance().getInterstitialAd().isReadyToShow());
		CCNode next = d.find(NextButton.class);
		CGSize s = next.getContentSize();
		CGPoint p = next.convertToWorldSpace(CGPoint.ccp(s.width / 2, s.height / 2));
		// A real press and release 0.05 s apart on Next's centre uses up the ready interstitial.
		d.touch(MotionEvent.ACTION_DOWN, p.x, p.y);
		d.idle(0.05f);
		d.touch(MotionEvent.ACTION_UP, p.x, p.y);
		assertFalse(AdsManager.getInstance().getInterstitialAd().isReadyToShow());
		d.idle(1.5f);
		g = d.game();
		assertEquals(6, g.getLevel().getLevelNumber());
		win(d, g);
		d.tap(ButtonType.RESTART);
		d.idle(1);
		// Restart after a win replays level 6 on a new game layer.
		assertEquals(6, d.game().getLevel().getLevelNumber());
		assertTrue(g != d.game());
		win(d, d.game());
		d.tap(ButtonType.BACK);
		d.idle(1);
		assertEquals(OrderAndTag.LEVEL_SCENE_TAG, d.sceneTag());
	}

	@Test
	public void loseSavesNothing() {
		GameDriver d = GameDriver.toMainMenu();
		// Level 3 is reached but level 2 is played, so a lost level 2 must leave the reached level
		// at 3.
		MyConfig.setcurrlevel(3);
		BIFGameLayer g = d.toLevel(2);
		PauseContinueTest.loseAll(d, g);
		// With 0 coins, the coin continue opens the coin shop instead.
		d.tap(ButtonType.CONTINUE_YES);
		assertNotNull(d.find(ShopCoinsLayer.class));
		d.back();
		assertNull(d.find(ShopCoinsLayer.class));
		// After the shop is closed, six seconds without a choice let the continue layer close and
		// the lose layer open.
		d.idle(6);
		assertNull(d.find(ContinueLayer.class));
		assertNotNull(d.find(LoseLayer.class));
		assertNotNull(d.find(LoseMiddleItm.class));
		d.idle(2.5f);
		assertEquals(3, MyConfig.getcurrlevel());
		assertEquals(0, MyConfig.getNumStars(2));
		assertEquals(0, MyConfig.gettotalpts());
		assertEquals(0, MyConfig.getnumofcoins());
		// Skip moves on to level 3, the level after the one lost.
		d.tap(d.find(SkipButton.class));
		d.idle(1.5f);
		g = d.game();
		assertEquals(3, g.getLevel().getLevelNumber());
		PauseContinueTest.loseAll(d, g);
		// Declining the continue on level 3 opens the lose layer, and no Skip button is offered
		// there.
		d.tap(ButtonType.CONTINUE_NO);
		d.idle(2.5f);
		assertNotNull(d.find(LoseLayer.class));
		assertNull(d.find(SkipButton.class));
		d.tap(d.find(MyExitButton.class));
		d.idle(1);
		assertEquals(OrderAndTag.LEVEL_SCENE_TAG, d.sceneTag());
	}
}
