/*
 * Horizontal barrier across the screen between the ground top and the car bottom, hidden at scale
 * 0 with an inactive body until a shield gift arrives. numShield counts charges: each gift adds
 * one and each onBallHit removes one. At zero the shield shrinks away and its body is deactivated
 * through the queued setIfActive.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithBody;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.ground.GroundSp;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.types.CGSize;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

public class ShieldSp extends AbsNodeWithBody {
	
	public static ShieldSp shieldSp(GameUtil gameUtil,
			CarSp car, GroundSp ground){
		return new ShieldSp(gameUtil, car, ground);
	}
	
	private GameUtil gameUtil;
	private CGSize initialScale;
	private boolean isActive;
	private int numShield;

	public ShieldSp(GameUtil gameUtil, CarSp car, GroundSp ground) {
		super(gameUtil.boxW, BodyType.STATIC);
		this.gameUtil = gameUtil;
		addMainSprite(AssetPath.GAME_SHIELD);
		
		float groundY = ground.getGroundTipPosY();
		float carBottomY = car.getPosition().y - car.getScaledSize().height/2;

		setScaleX(Screen.screenSize.width / contentSize_.width);
		// Height is 80% of the gap and the centre is its midpoint: ground 100 and car bottom 200
		// give 80 px centred at y 150.
		setScaleY((carBottomY - groundY)*0.8f / contentSize_.height);
		initialScale = CGSize.make(scaleX_, scaleY_);

		setPosition(Screen.center.x, (groundY + carBottomY)/2f);
		setScale(0f);
	}

	public void createBody() {
		super.createBody();
		setIfActive();
	}
	
	/**
	 * The box uses the full-grown size from initialScale, not the current scale, so the shape
	 * stays fixed while only its activity toggles; bounce is 1.
	 */
	protected Fixture createFixture() {
		shape = new PolygonShape();

		CGSize fullSize = CGSize.make(initialScale.width * 
				getContentSize().width, initialScale.height * getContentSize().height);

		boxW.setPolygonShapeBox((PolygonShape) shape, fullSize);

		Fixture f = boxW.createFixture(body, shape, this, 10f, 1f /*bounce*/, 1f /* friction */);

		f.m_filter.categoryBits = CatBits.SHIELD_CATBITS;

		setManualTransform();
		return f;
	}

	public void setIfActive() {
		body.setActive(isActive);
	}

	private void activate(boolean active) {
		stopAllActions();
		addToActivateList(active);
        CCScaleTo scaleUp = CCScaleTo.action(0.4f, initialScale.width, initialScale.height); 
        CCScaleTo scaleDown = CCScaleTo.action(0.4f, 0f); 
        CCScaleTo seq = active ? scaleUp : scaleDown;
        runAction(seq);
	}

	private void addToActivateList(boolean active) {
		this.isActive = active;
		gameUtil.addBodyActionsToList(CCCallFunc.action(
				this, "setIfActive"));
	}
	
	public void onGiftShield() {
		numShield ++;
		if (!isActive)
			activate(true);
	}

	/**
	 * Resetting to zero keeps extra hits from leaving a negative count that later gifts would have
	 * to make up; e.g. two gifts need two hits to switch it off.
	 */
	public void onBallHit() {
		numShield--;
		if (numShield<=0){
			if (isActive)
				activate(false);
			numShield=0;
		}
	}
}
