/*
 * Plays level 1 through GameDriver to check gifts and power-ups. One test breaks a brick that
 * carries a +200 gift and catches the gift with the car. Another applies each gift type directly
 * with applyGiftManually and waits in game time for its effect and, where it has one, its timed
 * end. A third uses the power-up bar: it spends a stored power-up, and when none is left it buys a
 * bundle with coins through the power-up shop, first being sent to the coin shop.
 */
package com.pelrivio.brickbreaker.gameLayer;

import static com.pelrivio.brickbreaker.gameLayer.PlayJobsTest.ball;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.bricks.Brick;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CarSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.bullets.BulletSp;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUpShop.PowerUpShopItem;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUpShop.PowerUpShopLayer;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUps.AbsPowerUp;
import com.pelrivio.brickbreaker.gameLayer.topItems.TopItemsLayer;
import com.pelrivio.brickbreaker.myLayers.popupLayer.PopupLayer;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinsLayer;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;

import org.jbox2d.common.Vec2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftsTest {
	@Test
	public void brokenBrickGiftFallsOntoCar() {
		GameDriver d = GameDriver.toMainMenu();
		GameUtil u = d.toLevel(1).gameUtil;
		TopItemsLayer top = d.find(TopItemsLayer.class);
		// The last brick found holding GIFT_POINT2 is the target, so level 1 must have at least
		// one.
		Brick gifted = null;
		for (Brick k : d.findAll(Brick.class))
			if (k.getGiftType() == GiftTypes.GIFT_POINT2)
				gifted = k;
		float x = gifted.getPosition().x;
		// Counted before the kick, so the score check can count how many bricks broke along the
		// way.
		int gifts = u.giftMng.getNumOfItems(), bricks = u.brks.getNumOfItems();
		// move the car under that brick, then kick straight up
		d.touch(MotionEvent.ACTION_DOWN, 160, 250);
		// The drag starts at 160 and moves by the brick's x minus the car's x, so the car ends up
		// under the brick.
		d.touch(MotionEvent.ACTION_MOVE, 160 + x - u.getCar().getPosition().x, 250);
		d.touch(MotionEvent.ACTION_UP, 160 + x - u.getCar().getPosition().x, 250);
		// Level 1 aims at the tap, so tapping at the brick's x kicks the ball straight up towards
		// it.
		d.tapAt(x, 300);
		// Waits up to 400 steps of 0.05 s (20 s of game time) for the gift count to drop.
		for (int i = 0; i < 400 && u.giftMng.getNumOfItems() == gifts; i++)
			d.idle(0.05f);
		// the +200 gift was caught: the score is the bricks' 10s plus 200
		assertEquals(gifts - 1, u.giftMng.getNumOfItems());
		assertTrue(gifted.getParent() == null);
		// For example, two bricks broken give 200 + 20 = 220.
		assertEquals(200 + 10 * (bricks - u.brks.getNumOfItems()), top.getScore());
	}

	@Test
	public void giftsApply() {
		GameDriver d = GameDriver.toMainMenu();
		GameUtil u = d.toLevel(1).gameUtil;
		TopItemsLayer top = d.find(TopItemsLayer.class);
		CarSp car = u.getCar();
		// Every manual gift below is applied with this icon width.
		float w = u.giftMng.getGiftIconWid();
		// The ball is kicked first, so the ball gifts have an active ball to act on.
		d.tapAt(160, 300);
		d.idle(1f);
		Ball b = ball(u);
		float ballS = b.getScale(), carW = car.getScaleX();
		// Gift ids 1, 2 and 3 add 100, 200 and 300 points.
		for (int id = 1; id <= 3; id++) {
			int s = top.getScore();
			u.applyGiftManually(id, w);
			assertEquals(s + 100 * id, top.getScore());
		}
		u.applyGiftManually(GiftTypes.GIFT_WIDE_CAR, w);
		// The 1.5 s wait lets the widening finish before the scale is checked.
		d.idle(1.5f);
		assertEquals(carW * 1.7f, car.getScaleX(), 0.01f);
		// a ball coming down on the car's widened end bounces off it
		float ptm = u.boxW.PTM_RATIO, edge = car.getPosition().x + car.getScaledSize().width / 2 - 5;
		b.getBody().setTransform(new Vec2(edge / ptm, (car.getPosition().y + 40) / ptm), 0);
		b.getBody().setLinearVelocity(new Vec2(0, -b.getBody().getLinearVelocity().length()));
		d.idle(0.5f);
		assertTrue(u.balls.getList().contains(b));
		assertTrue(b.getBody().getLinearVelocity().y > 0);
		// After these 13 s the wide gift has worn off and the car is back to its first width.
		d.idle(13f);
		assertEquals(carW, car.getScaleX(), 0.01f);
		u.applyGiftManually(GiftTypes.GIFT_NARROW_CAR, w);
		d.idle(1.5f);
		// Narrow gives 0.65 times the first width, just as wide gave 1.7 times.
		assertEquals(carW * 0.65f, car.getScaleX(), 0.01f);
		u.applyGiftManually(GiftTypes.GIFT_SHIELD, w);
		d.idle(0.1f);
		assertTrue(u.shieldSp.getBody().isActive());
		u.applyGiftManually(GiftTypes.GIFT_WRECK_BALL, w);
		assertTrue(b.isWreckingBall());
		// The wrecking ball is on at once and has ended within 4.5 s.
		d.idle(4.5f);
		assertFalse(b.isWreckingBall());
		int balls = u.balls.getNumOfItems();
		u.applyGiftManually(GiftTypes.GIFT_MORE_BALL, w);
		d.idle(0.1f);
		// One more-ball gift adds two balls.
		assertEquals(balls + 2, u.balls.getNumOfItems());
		u.applyGiftManually(GiftTypes.GIFT_GUN, w);
		d.idle(0.1f);
		assertEquals(2, d.findAll(BulletSp.class).size());
		u.applyGiftManually(GiftTypes.GIFT_LASER, w);
		d.idle(0.1f);
		assertTrue(u.laserSp.getBody().isActive());
		// The laser goes inactive again within 3 s.
		d.idle(3f);
		assertFalse(u.laserSp.getBody().isActive());
		u.applyGiftManually(GiftTypes.GIFT_GIANT_BALL, w);
		d.idle(1.5f);
		assertEquals(ballS * 3, b.getScale(), 0.01f);
		d.idle(5f);
		u.applyGiftManually(GiftTypes.GIFT_TINY_BALL, w);
		d.idle(1.5f);
		// Tiny is measured against the first scale, so the result is half of it whatever giant
		// left behind.
		assertEquals(ballS / 2, b.getScale(), 0.01f);
		u.applyGiftManually(GiftTypes.GIFT_HIDE_BALL, w);
		d.idle(1f);
		assertEquals(0, b.getOpacity());
		// shields keep the ball in play while it runs fast
		for (int i = 0; i < 5; i++)
			u.applyGiftManually(GiftTypes.GIFT_SHIELD, w);
		// Speed is sampled after the shields, so the speed-up must reach more than 1.5 times this
		// value and the speed-down must fall below it.
		float v0 = b.getBody().getLinearVelocity().length();
		u.applyGiftManually(GiftTypes.GIFT_BALL_SPEED_UP, w);
		d.idle(1.5f);
		assertTrue(b.getBody().getLinearVelocity().length() > v0 * 1.5f);
		u.applyGiftManually(GiftTypes.GIFT_BALL_SPEED_DOWN, w);
		d.idle(1.5f);
		assertTrue(b.getBody().getLinearVelocity().length() < v0);
		// The question gift is applied before the coin count is read, so anything it adds is kept
		// out of the coin check.
		u.applyGiftManually(GiftTypes.GIFT_QUESTION, w);
		int coins = u.getNumCoinsCollected();
		u.applyGiftManually(GiftTypes.GIFT_COIN, w);
		assertEquals(coins + 1, u.getNumCoinsCollected());
	}

	/**
	 * The first bar item of that type, or null when the bar shows none.
	 */
	static AbsPowerUp powerUp(GameDriver d, int type) {
		for (AbsPowerUp p : d.findAll(AbsPowerUp.class))
			if (p.getType() == type)
				return p;
		return null;
	}

	@Test
	public void powerUpBar() {
		GameDriver d = GameDriver.toMainMenu();
		d.idle(2f);
		// Stored counts are set before entering the level, so the bar starts with wide 2, shield 0
		// and 100 coins.
		MyConfig.setPowerUpNum(GiftTypes.GIFT_WIDE_CAR, 2);
		MyConfig.setPowerUpNum(GiftTypes.GIFT_SHIELD, 0);
		MyConfig.setnumofcoins(100);
		GameUtil u = d.toLevel(1).gameUtil;
		float carW = u.getCar().getScaleX();
		// Wide with 2 stored: the car widens and 1 is saved
		d.tapOrigin(powerUp(d, GiftTypes.GIFT_WIDE_CAR));
		d.idle(1.5f);
		assertEquals(carW * 1.7f, u.getCar().getScaleX(), 0.01f);
		assertEquals(1, MyConfig.getPowerUpNum(GiftTypes.GIFT_WIDE_CAR));
		// Shield with none: play pauses and the power-up shop opens; too few coins open the coin shop
		d.tapOrigin(powerUp(d, GiftTypes.GIFT_SHIELD));
		d.idle(1f);
		PowerUpShopLayer shop = d.find(PowerUpShopLayer.class);
		assertNotNull(shop);
		// Index 1 is the second shop item, the bundle of 3 that is bought below.
		PowerUpShopItem three = d.findAll(PowerUpShopItem.class).get(1);
		int price = three.getPowerUpShopPair().price;
		// This step opens the coin shop only while the bundle's price is above the 100 coins.
		d.tapOrigin(three);
		d.idle(1f);
		assertNotNull(d.find(ShopCoinsLayer.class));
		// Back closes the coin shop and leaves the power-up shop showing.
		d.back();
		// with enough coins, OK in the popup buys the bundle of 3
		MyConfig.setnumofcoins(price + 7);
		d.tapOrigin(three);
		d.idle(1f);
		PopupLayer pop = d.find(PopupLayer.class);
		MyButton ok = null;
		// The match is limited to children of the popup, so a POPUP_REMOVE button elsewhere on
		// screen is not tapped.
		for (MyButton m : d.findAll(MyButton.class))
			if (m.getParent() == pop && m.getButtonType() == ButtonType.POPUP_REMOVE)
				ok = m;
		d.tap(ok);
		d.idle(1f);
		assertEquals(7, MyConfig.getnumofcoins());
		// Zero stored plus the bundle of 3 gives 3.
		assertEquals(3, MyConfig.getPowerUpNum(GiftTypes.GIFT_SHIELD));
	}
}
