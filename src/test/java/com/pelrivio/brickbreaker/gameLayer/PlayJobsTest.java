package com.pelrivio.brickbreaker.gameLayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.balls.BallsMng;
import com.pelrivio.brickbreaker.gameLayer.bricks.Brick;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CarSp;
import com.pelrivio.brickbreaker.gameLayer.topItems.TopItemsLayer;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;

import org.cocos2d.types.CGPoint;
import org.jbox2d.common.Vec2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {
	static Ball ball(GameUtil u) {
		return u.balls.getList().isEmpty() ? null : (Ball) u.balls.getList().get(0);
	}

	static float angle(Vec2 v) {
		return (float) Math.toDegrees(Math.atan2(v.y, v.x));
	}

	/** One frame with a finger moving the car under the ball. */
	static void steer(GameDriver d, GameUtil u) {
		d.touch(MotionEvent.ACTION_DOWN, 160, 250);
		d.touch(MotionEvent.ACTION_MOVE, 160 + ball(u).getPosition().x - u.getCar().getPosition().x, 250);
		d.idle(0.034f);
		d.touch(MotionEvent.ACTION_UP, 0, 250);
	}

	@Test
	public void kickAndSteer() {
		GameDriver d = GameDriver.toMainMenu();
		GameUtil u = d.toLevel(1).gameUtil;
		CarSp car = u.getCar();
		float side = u.getFrameSp().marginSide, w = car.getScaledSize().width;
		// a cancelled two-finger touch, one finger on the pause button and one dragging (each
		// way round), leaves neither tracked: a new drag steers the car and the button is free
		MyButton pause = d.game().pausebut;
		CGPoint p = GameDriver.centre(pause);
		for (int first = 0; first < 2; first++) {
			float x0 = first == 0 ? 160 : p.x, y0 = first == 0 ? 250 : p.y;
			float x1 = first == 0 ? p.x : 160, y1 = first == 0 ? p.y : 250;
			d.touch(MotionEvent.ACTION_DOWN, x0, y0);
			d.touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x0, y0, x1, y1);
			d.touch(MotionEvent.ACTION_CANCEL, x0, y0, x1, y1);
			float to = first == 0 ? 200 : 160;
			d.touch(MotionEvent.ACTION_DOWN, 360 - to, 250);
			d.touch(MotionEvent.ACTION_MOVE, to, 250);
			assertEquals(to, car.getPosition().x, 0.1f);
			d.touch(MotionEvent.ACTION_UP, to, 250);
			assertFalse(pause.isTouched());
		}
		// drag right past the frame: the car stops at the frame and the resting ball follows it
		d.touch(MotionEvent.ACTION_DOWN, 160, 250);
		d.touch(MotionEvent.ACTION_MOVE, 200, 250);
		assertEquals(200, car.getPosition().x, 0.1f);
		d.touch(MotionEvent.ACTION_MOVE, 900, 250);
		assertEquals(320 - side - w / 2, car.getPosition().x, 0.1f);
		d.touch(MotionEvent.ACTION_UP, 900, 250);
		d.idle(0.1f);
		Ball b = ball(u);
		assertFalse(b.isBallActive());
		assertEquals(car.getPosition().x, b.getPosition().x, 0.1f);
		// a tap kicks the ball towards it (level 1 aims)
		CGPoint from = CGPoint.make(b.getPosition().x, b.getPosition().y);
		d.tapAt(from.x + 35, from.y + 20);
		assertTrue(b.isBallActive());
		assertEquals(Math.toDegrees(Math.atan2(20, 35)), angle(b.getBody().getLinearVelocity()), 2);
		// it rebounds off the right wall, then off the car steered under it
		boolean wall = false, onCar = false;
		for (int i = 0; i < 300 && !(wall && onCar); i++) {
			Vec2 v0 = b.getBody().getLinearVelocity().clone();
			if (wall)
				steer(d, u);
			else
				d.idle(0.034f);
			Vec2 v = b.getBody().getLinearVelocity();
			wall |= v0.x > 0 && v.x < 0 && b.getPosition().x > 320 - side - 20;
			onCar |= wall && v0.y < 0 && v.y > 0 && b.getPosition().y < car.getPosition().y + 30;
		}
		assertTrue(wall);
		assertTrue(onCar);
		// the stuck-ball check averages its ten seconds of samples: a ball that ran flat all that
		// time is turned upwards, though its last sample is steep
		float speed = b.getBody().getLinearVelocity().length();
		b.contactedToCar();
		b.getBody().setLinearVelocity(new Vec2(speed, 0));
		for (int i = 0; i < 10; i++)
			b.updateVelocityCollect(1);
		b.getBody().setLinearVelocity(new Vec2(0, speed));
		b.updateVelocityCollect(1);
		assertEquals(BallsMng.MIN_VELY, b.getBody().getLinearVelocity().y, 0.01f);
	}

	@Test
	public void bricksAndScore() {
		GameDriver d = GameDriver.toMainMenu();
		BIFGameLayer g = d.toLevel(1);
		GameUtil u = g.gameUtil;
		TopItemsLayer top = d.find(TopItemsLayer.class);
		int bricks = u.brks.getNumOfItems();
		d.tapAt(160, 300);
		Ball b = ball(u);
		for (int i = 0; i < 100 && u.brks.getNumOfItems() == bricks; i++)
			d.idle(0.05f);
		// the first brick is worth 10 x combo 1, and the combo rises
		assertEquals(bricks - 1, u.brks.getNumOfItems());
		assertEquals(10, top.getScore());
		assertEquals(20, b.getPointsGive());
		// back on the car, the combo resets
		for (int i = 0; i < 100 && b.getBody().getLinearVelocity().y < 0 || i < 5; i++)
			d.idle(0.05f);
		assertEquals(10, b.getPointsGive());
		// stars at 10/60/100 % of the target
		int target = Math.max(u.brks.getMaxPtsCollectable() * g.getLevel().percentForStars / 100, u.brks.getMinNumCollectable());
		int[] pct = {10, 60, 100};
		for (int k = 0; k < 3; k++) {
			int at = (int) Math.ceil(target * pct[k] / 100f);
			top.updateScore(at - 1 - top.getScore());
			assertEquals(k, top.getNumStarsUnlocked());
			top.updateScore(1);
			assertEquals(k + 1, top.getNumStarsUnlocked());
		}
	}

	@Test
	public void armourHurdlesAndRandomKick() {
		GameDriver d = GameDriver.toMainMenu();
		MyConfig.setcurrlevel(121);
		MyConfig.setleveltoplay(121);
		BIFGameLayer g = d.toLevel(121);
		GameUtil u = g.gameUtil;
		assertFalse(g.getLevel().isAimTouch);
		// no aim: the kick goes up at 60-120 degrees whatever the touch
		d.tapAt(300, 120);
		Ball b = ball(u);
		float a = angle(b.getBody().getLinearVelocity());
		assertTrue(a + "", a >= 59 && a <= 121);
		// each hit of the ball takes one off: armour 0-3 needs 1-4 hits, hurdles never break
		int[] seen = new int[5];
		for (Brick k : d.findAll(Brick.class)) {
			int hits = 0;
			while (hits < 10 && !k.updateHitNum(b))
				hits++;
			seen[hits == 10 ? 0 : hits + 1]++;
		}
		// level 121: 3 hurdles; 32, 6, 7 and 5 bricks of armour 0, 1, 2 and 3
		assertEquals("[3, 32, 6, 7, 5]", java.util.Arrays.toString(seen));
	}
}
