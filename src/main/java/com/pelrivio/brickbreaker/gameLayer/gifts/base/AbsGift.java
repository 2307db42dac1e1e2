/*
 * Base for falling gift pickups: each gift is a sprite with a Box2D dynamic body, loaded from the
 * image path for its type id. The body starts inactive. startGift shows the node, grows it to the
 * gift icon width, activates the body and pushes it along y. When the car collects it,
 * setCollectedByCar asks the parent to remove the node, and removeSelf then applies the gift once.
 * applyGift queues the gift's sound and, for ball-activating gifts, kicks every idle ball.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.base;

import com.pelrivio.brickbreaker.b2D.BoxWorld;
import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithDynamicBody;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CatBits;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import java.util.LinkedList;

import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.config.ccMacros;
import org.cocos2d.types.CGSize;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Fixture;

public abstract class AbsGift extends AbsNodeWithDynamicBody {

	protected GameUtil gameUtil;

	protected boolean	isShowItemType;
	protected boolean	isActivateBallType;
	protected boolean isActive;
	/**
	 * Effect length passed on to whatever the gift drives; subclasses assign it in their
	 * constructors.
	 */
	protected float	duration;
	protected SFX sfx;
	private boolean isCollectedByCar;
	/**
	 * Guards removeSelf so that applyGift runs at most once, even if removal happens again.
	 */
	private boolean isGiftUsed;
	
	protected AbsGift(GameUtil gameUtil, int giftType) {
		this(gameUtil, AssetPath.getGiftPath(giftType) );
	}

	protected AbsGift(GameUtil gameUtil, String fileName) {
		super(gameUtil.boxW, fileName);
		this.gameUtil = gameUtil;
		addMainSprite(fileName);
	}
	
	@Override
	public void createBody() {
		super.createBody();
		// Inactive bodies take no part in the simulation, so a gift stays still until startGift
		// turns its body on.
		body.setActive(false);
		body.setGravityScale(1f);
	}

	@Override
	protected Fixture createFixture() {
		CGSize size = getScaledSize();
		shape = new PolygonShape();
		boxW.setPolygonShapeBox((PolygonShape)shape, size);
		// Density 10, with friction and restitution 0. The category bits mark the fixture as a
		// gift, and mask 17 limits which categories it collides with.
		Fixture f = boxW.createFixture(body, shape, this, 10f, 0f, 0f);
		f.m_filter.categoryBits = CatBits.GIFT_CATBITS;
		f.m_filter.maskBits = 17;
		setManualTransform();
		return f;
	}
	
	@Override
	protected boolean updateFixture() {
		if (super.updateFixture() == false) {
			return false;
		}
		// Rebuilds the box from the current scaled size so the fixture matches the node after its
		// scale changes.
		boxW.setPolygonShapeBox((PolygonShape)shape, getScaledSize());
		body.getFixtureList().m_shape = shape;
		return true;
	}
	
	public void startGift() {
		setVisible(true);
		parent_.reorderChild(this, GameLayZOrders.zGift);
		// The factor is icon width over current width; for example, an icon 40 wide and a sprite
		// 20 wide scale by 2 over half a second.
		CCScaleBy actSc = CCScaleBy.action(0.5f, gameUtil.giftMng.getGiftIconWid() / getScaledSize().width);
		this.runAction(actSc);
		isActive = true;
		body.setActive(true);
		// Impulse of 200 along y, applied at the world centre so it adds no spin.
		Vec2 vec = new Vec2(0,200);
		body.applyLinearImpulse(vec, body.getWorldCenter());
	}
	
	public void applyGift() {
		if (sfx != null && sfx != SFX.SFX_NONE) {
			gameUtil.addSoundEffectToList(sfx);
		}
		// Only gifts that set isActivateBallType go on to launch balls; the rest stop after the
		// sound.
		if (isActivateBallType == false) {
			return;
		}
		for (Ball ball : (LinkedList<Ball>)(LinkedList)gameUtil.balls.getList()) {
			// Balls already moving or queued for destruction are left alone, and every other ball
			// gets kicked.
			if (ball.isBallActive() || ball.isInDestroyList()) {
				continue;
			}
			if (ball.getBody() == null) {
				ccMacros.CCLOG("null body", "ball");
			}
			// The target velocity has x 1 and y one less than the level's initial speed, so speed
			// 10 gives (1, 9). The helper turns this into an impulse for the ball's body.
			Vec2 vl = new Vec2(1f, gameUtil.balls.getLevelInitialVelocity().length() - 1f);
			ball.kick( BoxWorld.getImpulseFromDesiredVelocity(ball.getBody(), vl, new Vec2(0,0)));
			gameUtil.setNewBallStarted(true);
		}
	}

	public boolean isShowItemType() {
		return isShowItemType;
	}

	public boolean isActivateBallType() {
		return isActivateBallType;
	}

	protected void endGift() {}

	public boolean isCollectedByCar() {
		return isCollectedByCar;
	}

	public void setCollectedByCar(boolean collected) {
		// Once a true value is stored, later calls do nothing. Before that, any call asks the
		// parent to remove the node, even one passing false.
		if (this.isCollectedByCar) {
			return;
		}
		this.isCollectedByCar = collected;
		
		notifyParentToRemoveMe();
	}

	@Override
	public void removeSelf() {
		super.removeSelf();
		// The gift applies only after removal and only if the car collected it, so gifts removed
		// any other way have no effect.
		if (isGiftUsed == false && isCollectedByCar()) {
			applyGift();
			isGiftUsed = true;
		}
	}
}
