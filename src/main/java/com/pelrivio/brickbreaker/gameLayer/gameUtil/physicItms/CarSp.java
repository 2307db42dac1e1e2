/*
 * Player-controlled car: a static physics body whose sprite is scaled to a requested size and
 * moved sideways only within the frame's side margins. updatePosAndRot clamps each move, then
 * either jumps or animates the car there. It then queues a body transform and passes the
 * destination to every registered ICarListener. initalScale, captured once in the constructor, is
 * both the reference for the gift scale limits and the width that onGiftScaleCar restores.
 * onGiftGun runs a timed sequence that repeatedly calls gunFire.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.FrameSprite;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithBody;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.bullets.BulletSp;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

public class CarSp extends AbsNodeWithBody {
	private static final float MAX_SCALE_F = 2.2f;
	private static final float MIN_SCALE_F = 0.4f;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private float carGroundOffset;

	public static CarSp carSp(GameUtil gameUtil, CGSize carSize, FrameSprite frameSprites){
		return new CarSp(gameUtil, carSize, frameSprites);
	}

	private CCSequence scaleSeq;
	private CCSequence giftGunSeq;
	private float initalScale;
	private List<ICarListener> listeners;
	private CGPoint initialPosition;
	private GameUtil gameUtil;
	private FrameSprite frameSprite;

	/**
	 * Scales come from the requested size, e.g. a 120-wide size over a 60-wide sprite gives scaleX
	 * 2; only the horizontal scale is kept as initalScale.
	 */
	public CarSp(GameUtil gameUtil,CGSize size, FrameSprite frameSprites) {
		super(gameUtil.boxW, BodyType.STATIC);
		this.gameUtil = gameUtil;
		this.frameSprite = frameSprites;
		addMainSprite(AssetPath.GAME_CAR);
		setScaleX(size.width / spMain.getContentSize().width);
		setScaleY(size.height / spMain.getContentSize().height);
		initalScale = scaleX_;
		listeners = new ArrayList<ICarListener>();
	}

	public void setlistener(ICarListener listener){
		listeners.add(listener);
	}

	/**
	 * The point is also copied into initialPosition, which stays null until this runs.
	 */
	public void setInitialPosition(float x,float y) {
		setPosition(CGPoint.ccp(  x ,  y ));
		initialPosition = CGPoint.ccp(  x ,  y );

	}

	public CGPoint getInitialPosition() {
		return initialPosition;
	}

	public float getCarGroundOffset() {
		return carGroundOffset;
	}

	public void setCarGroundOffset(float carGroundOffset) {
		this.carGroundOffset = carGroundOffset;
	}

	/**
	 * The box matches the current scaled size and carries the car category bit for collision
	 * filtering.
	 */
	protected Fixture createFixture() {
		shape = new PolygonShape();

		boxW.setPolygonShapeBox((PolygonShape) shape, getScaledSize());

		Fixture f = boxW.createFixture(body, shape, null, 10f, 0f /* bounce */, 1f /* friction */);
		f.m_filter.categoryBits = CatBits.CAR_CATBITS;

		setManualTransform();
		return f;
	}

	/**
	 * Refits the box to the current scaled size and swaps it into the body's first fixture; if the
	 * base class refuses, nothing changes and false is returned.
	 */
	protected boolean updateFixture() {
		if (!super.updateFixture())
			return false;

		boxW.setPolygonShapeBox((PolygonShape) shape, getScaledSize());

		body.getFixtureList().m_shape = shape;
		// The physics step never refreshes a static body's bounds, so a transform is queued to
		// make the new size collide.
		gameUtil.addBodyActionsToList(CCCallFunc.action(this, "setManualTransform"));
		return true;
	}

	/**
	 * Top-centre point of the scaled car; LaserSp uses it as the laser's base.
	 */
	public CGPoint getPosCenterTip() {
		return CGPoint.ccp(position_.x, position_.y + getScaledSize().height/2);
	}

	/**
	 * Only x changes: side margin 20 and car width 80 on a 480-wide screen give limits 60 and 400,
	 * so x 390 plus 30 is clamped to 400.
	 */
	public void updatePosAndRot(float xIncr,boolean isRun) {
		final CGSize carScaledSize = getScaledSize();

		final float leftMargin = frameSprite.marginSide + carScaledSize.width/2;
		final float rightMargin = Screen.screenSize.width - frameSprite.marginSide - carScaledSize.width/2;

		CGPoint desPos = CGPoint
				.make(restrictValue(getPosition().x + xIncr, leftMargin, rightMargin),
						getPosition().y);

		if (isRun) 
			runCarWhenTap(desPos);
		else
			setPosition(desPos);

		gameUtil.addBodyActionsToList(CCCallFunc.action(this, "setManualTransform"));
		
		// Listeners get the car's destination and the requested increment, even when clamping
		// shortened the move.
		notifyListeners(desPos, xIncr);
			
	}

	/**
	 * Travel time grows with distance: 240 px on a 480-wide screen takes 0.1 s. stopAllActions
	 * also ends any running gift scale or gun sequence.
	 */
	private void runCarWhenTap(CGPoint pos) {
		//changed using tap
		stopAllActions();

		CCSequence seq = CCSequence.actions(CCMoveTo.action(Math.abs(pos.x-getPosition().x)/Screen.screenSize.width*0.2f,pos));
		runAction(seq);

	}

	private void notifyListeners(CGPoint pos, float xIncr) {
		for(ICarListener listener: listeners){
			listener.carPosUpdated(pos, xIncr);
		}
	}

	/**
	 * If min exceeds max, the max check wins and max is returned.
	 */
	private float restrictValue(float value, float min, float max){
		if (value < min)
			value = min;
		return value > max ? max : value;
	}

	/**
	 * E.g. initalScale 2 allows 0.8 to 4.4: at scaleX 2, factor 3 would reach 6 so the car scales
	 * to 4.4, while factor 1.5 scales by 1.5. It then holds for time seconds and returns to
	 * initalScale over one second; the vertical scale stays as read at the call.
	 */
	public void onGiftScaleCar(float scaleFactor, float time){
		stopAction(scaleSeq);
		final float scaleMax = initalScale*MAX_SCALE_F;
		final float scaleMin = initalScale*MIN_SCALE_F;

		CCScaleTo scaleUp;		
		if (scaleX_*scaleFactor>scaleMax)
			scaleUp = CCScaleTo.action(1f, scaleMax, scaleY_);
		else if (scaleX_*scaleFactor<scaleMin)
			scaleUp = CCScaleTo.action(1f, scaleMin, scaleY_);
		else
			scaleUp = CCScaleBy.action(1f, scaleFactor, 1f);
		CCScaleTo scaleOriginal = CCScaleTo.action(1f, initalScale, scaleY_);
		scaleSeq = CCSequence.actions(scaleUp, CCDelayTime.action(time),
				scaleOriginal);

		runAction(scaleSeq);
	}

	public void resetToInitScale(){
		setScaleX(initalScale);
	}

	/**
	 * Each oneShot fires then waits 0.7 s; four plus four plus two gives ten gunFire calls over
	 * about seven seconds. Stopping the previous giftGunSeq restarts the count instead of
	 * overlapping it.
	 */
	public void onGiftGun() {
		stopAction(giftGunSeq);
		CCSequence oneShot = CCSequence.actions(CCCallFunc.action(this,
				"gunFire"), CCDelayTime
				.action(0.7f));
		CCSequence twoShots = CCSequence.actions(oneShot, oneShot);
		CCSequence fourShots = CCSequence.actions(twoShots, twoShots);
		giftGunSeq = CCSequence.actions(fourShots, fourShots, twoShots);

		runAction(giftGunSeq);
	}

	/**
	 * Each call adds two bullets, one with setForfire(true) and one with false, at the bullet
	 * z-order.
	 */
	public void gunFire(){
		BulletSp leftBullet = BulletSp.bulletSp(gameUtil);
		leftBullet.setForfire(true);
		BulletSp rightBullet = BulletSp.bulletSp(gameUtil);
		rightBullet.setForfire(false);
		gameUtil
				.getGameLay().addChild(leftBullet, GameLayZOrders.zBullet);
		gameUtil
				.getGameLay().addChild(rightBullet, GameLayZOrders.zBullet);
		gameUtil.addSoundEffectToList(SFX.SFX_BULLETS);
	}

}
