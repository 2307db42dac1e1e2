/*
 * Laser beam standing on the car's top centre. It registers as a car listener to follow horizontal
 * moves and starts at scale 0 with an inactive body. On onGiftLaser it grows, stays for the given
 * time, then shrinks. isActive is the shared flag; changes to it reach the body only through the
 * queued setIfActive call. Its fixture collides with bricks only.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithDynamicBody;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.dynamics.Fixture;

public class LaserSp extends AbsNodeWithDynamicBody implements ICarListener{


	public static LaserSp laserSp(GameUtil gameUtil){
		return new LaserSp(gameUtil);
	}
	
	private CGSize initialScale;
	private boolean isActive;
	private GameUtil gameUtil;

	/**
	 * The bottom-centre anchor keeps the beam on the car tip as it scales. Width is half a brick
	 * and height reaches the screen top, e.g. tip y 100 on an 800-high screen gives 700 px.
	 */
	public LaserSp(GameUtil gameUtil) {
		super(gameUtil.boxW, AssetPath.GAME_LASER);
		this.gameUtil = gameUtil;
		gameUtil.getCar().setlistener(this);
		spMain.setAnchorPoint(.5f, 0f);

		float height = Screen.screenSize.height -
				gameUtil.getCar().getPosCenterTip().y;

		setScaleX(gameUtil.brks.getTheBrickWid()*0.5f/contentSize_.width);
		setScaleY(height/contentSize_.height);

		initialScale = CGSize.make(scaleX_, scaleY_);
		setPosition(gameUtil.getCar().getPosCenterTip());
		setScale(0f);
		powerOnBrick = 10;
	}
	
	/**
	 * Applies isActive right after the body exists, so a new body starts inactive.
	 */
	public void createBody() {
		super.createBody();
		setIfActive();
	}
	
	@Override
	public Fixture createFixture() {
		shape = new PolygonShape();
		((PolygonShape) shape).setAsBox(1f, 1f);
		Fixture f = boxW.createFixture(body, shape, null, 10f, 0f /* bounce */, 1f /* friction */);
		f.m_filter.categoryBits = CatBits.GUN_CATBITS;
		f.m_filter.maskBits = CatBits.BRICK_CATBITS;
		setManualTransform();
		return f;
	}
	
	@Override
	protected boolean updateFixture() {
		if (!super.updateFixture())
			return false;
		final CGSize size = getScaledSize();
      
		final float halfW = size.width / 2 / boxW.PTM_RATIO;
		// halfW halves the width, but halfH uses the full scaled height.
		final float halfH = size .height / boxW.PTM_RATIO;

        ((PolygonShape) shape).setAsBox(halfW, halfH);

		body.getFixtureList().m_shape = shape;

		gameUtil.addBodyActionsToList(CCCallFunc.action(this, "setManualTransform"));
		return true;
	}
	
	public void setIfActive() {
		body.setActive(isActive);
	}

	/**
	 * stopAllActions drops a pending onGiftConsumed, so a new gift restarts the timer: duration 5
	 * means 0.4 s growth, a 5 s hold, then shutdown.
	 */
	private void activate(float time) {
		stopAllActions();
		addToActivateList(true);
        CCScaleTo scaleUp = CCScaleTo.action(0.4f, initialScale.width, initialScale.height); 
        CCSequence seq = CCSequence.actions(scaleUp, CCDelayTime.action(time), 
        		CCCallFunc.action(this,"onGiftConsumed"));
        runAction(seq);
	}

	private void disActive() {
		stopAllActions();
		addToActivateList(false);
        CCScaleTo scaleDown = CCScaleTo.action(0.4f, 0f); 
        runAction(scaleDown);
	}

	private void addToActivateList(boolean active) {
		this.isActive = active;
		gameUtil.addBodyActionsToList(CCCallFunc.action(
				this, "setIfActive"));
	}

	public void onGiftLaser(float duration){
		activate(duration);
	}

	/**
	 * The guard makes repeat calls do nothing once the laser is off.
	 */
	public void onGiftConsumed(){
		if (isActive)
			disActive();
	}

	public void onBrickBreak() {
	}

	@Override
	public void updateWithBody() {}

	public int getPointsGive() {
		return gameUtil.getTopItems().getAverageBrickPts();
	}

	/**
	 * Takes only x. Because the car reports its destination, the laser jumps there even while the
	 * car is still animating toward it.
	 */
	public void carPosUpdated(CGPoint pos, float xIncr) {
		setPosition(pos.x, getPosition().y);
		gameUtil.addBodyActionsToList(CCCallFunc.action(this, "setManualTransform"));
	}

}
