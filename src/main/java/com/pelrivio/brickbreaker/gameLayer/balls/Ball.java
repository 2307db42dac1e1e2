/*
 * Defines the physics ball sprite. It rides on the car until kick applies the first impulse and
 * marks it active; from then on the body drives its position. Contacts with the car go through
 * chkForCustomImpulse, which redirects the ball by where it struck and resets the velocity sampler
 * and the brick-points multiplier. A scheduled sampler averages velocity over DUR_AVG_VEL_CHK of
 * accumulated time and pushes a nearly flat or nearly vertical ball back up to the minimum
 * components held in BallsMng. Gift handlers run timed cocos2d sequences, each stopping its
 * previous one first.
 */
package com.pelrivio.brickbreaker.gameLayer.balls;

import com.pelrivio.brickbreaker.b2D.BoxWorld;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithSpeedController;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CarSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CatBits;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.ICarListener;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;
import org.jbox2d.collision.WorldManifold;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.Fixture;

public class Ball extends AbsNodeWithSpeedController implements ICarListener {
	/**
	 * The bounds for gift scaling are multiples of initalScale: 0.5 to 10 times the starting size.
	 */
	private static final float MAX_SCALE_F = 10f;
	private static final float MIN_SCALE_F = 0.5f;
	/**
	 * Accumulated dt after which the sampled velocities are averaged and the stuck check runs.
	 */
	private static final float DUR_AVG_VEL_CHK = 10f;
	/**
	 * Base points for a broken brick; getPointsGive multiplies it by brickPtsMult.
	 */
	private static final int POINT_BRICK_BREAK = 10;
	private static final int WRECK_BALL_POWER = 10;
	public static Ball ball(GameUtil gameUtil, float ballWid, int ballType) {
		return new Ball(gameUtil,ballWid,ballType);
	}
	private GameUtil gameUtil;
	private boolean isBallActive;
	private boolean isWreckingBall;
	private boolean isWinBlast;
	/**
	 * Time summed by updateVelocityCollect since the last reset; car contacts also zero it.
	 */
	private float velCollectorElapsedTime;
	private List<Vec2>listVelocity;
	/**
	 * Starts at 1, rises by one per broken brick and falls back to 1 on car contact, so bricks
	 * broken in one flight are worth more.
	 */
	private int brickPtsMult;
	private CCSequence giftScaleSeq;
	private CCSequence giftSpeedSeq;
	/**
	 * The scale that fits ballWid, taken in the constructor; scaling gifts clamp around it and
	 * return to it.
	 */
	private float initalScale;
	private CCSequence giftWreckBallSeq;
	private int type;
	/**
	 * The level's base speed, restored by resetSpeedToNormal after a speed gift ends.
	 */
	private float normalVelocityLen;
	private CCAction giftHideBallSeq;
	private boolean isGiftExtraBall;
	public Ball(GameUtil gameUtil, float ballWid, int ballType) {
		super(gameUtil.boxW, AssetPath.getBallPath(ballType));
		this.gameUtil=gameUtil;
		// Scales the sprite so its on-screen width equals ballWid whatever the texture size.
		setScale(ballWid/spMain.getContentSize().width);
		initalScale=getScale();
		this.type=ballType;
		listVelocity=new ArrayList<Vec2>();
		// The sampler is registered here but only runs once kick calls startSchedules.
		listSchedulers.add(Scheduler.scheduler("updateVelocityCollect", 1));
		pointsGive=POINT_BRICK_BREAK;
		brickPtsMult=1;
		powerOnBrick=1;// when wrecking ball = 10
	}
	@Override protected boolean updateFixture() {
		if(!super.updateFixture())return false;
		float radius=getScaledSize().width/2;
		// Keeps the Box2D circle in step with the sprite after scaling, with the radius at half
		// the scaled width.
		boxW.setCircleShapeRadius((CircleShape)shape,radius);
		body.getFixtureList().m_shape=shape;
		return true;
	}
	@Override public void createBody() {
		super.createBody();
		// Box2D bullet mode turns on continuous collision, so a fast ball does not pass through
		// thin bricks or the car between steps.
		body.setBullet(true);
	}
	@Override protected Fixture createFixture() {
		float radius=getScaledSize().width/2;
		shape = boxW.createCircleShape(radius,CGPoint.zero());
		Fixture f=boxW.createFixture(body, shape, null, 1f, 0f, 1f);
		f.m_filter.categoryBits=CatBits.BALL_CATBITS;
		// Only categories in this mask collide with the ball.
		f.m_filter.maskBits=441;
		setManualTransform();
		return f;
	}
	@Override public void updateWithBody() {
		if(isBallActive)
			super.updateWithBody();
	}
	/**
	 * While the ball waits on the car it follows the car's x and keeps its own y. The transform
	 * sync is queued through gameUtil's body-action list rather than called here.
	 */
	@Override public void carPosUpdated(CGPoint carPos,float velX) {
		if(isBallActive)return;
		setPosition(carPos.x, getPosition().y);
		gameUtil.addBodyActionsToList(CCCallFunc.action(this, "setManualTransform"));
	}
	@Override public void addToActiveWorld() {
		super.addToActiveWorld();
	}
	/**
	 * The impulse acts at the body's local center, so it adds no spin. Marking the ball active
	 * lets updateWithBody move the sprite and allows sounds and gifts.
	 */
	public void kick(Vec2 forceToStartVelocity){
		body.applyLinearImpulse(forceToStartVelocity, body.getLocalCenter());
		isBallActive=true;
		startSchedules();
	}
	/**
	 * Sets both the remembered base speed and the current target speed.
	 */
	public void setNormalVelocityLen(float levelInitialVelocityLen) {
		normalVelocityLen=levelInitialVelocityLen;
		setRequiredBallVelocityLen(normalVelocityLen);
	}
	public boolean isBallActive() {
		return isBallActive;
	}
	public void setBallActive(boolean isBallActive) {
		this.isBallActive = isBallActive;
	}
	/**
	 * Redirects the ball off the car by contact position: the farther from the car's center, the
	 * flatter the new angle. Only the first manifold point is used, converted from meters to
	 * pixels with PTM_RATIO.
	 */
	public void chkForCustomImpulse(Body carBody, WorldManifold worldManifold) {
		//if the ball is not in gamePlay, then No sound effect
		if(isBallActive)
			gameUtil.addSoundEffectToList(SFX.SFX_BALL_CAR);
		CarSp car=(CarSp)carBody.getUserData();
		float ptX=worldManifold.points[0].x*boxW.PTM_RATIO;
		float ptY=worldManifold.points[0].y*boxW.PTM_RATIO;
		if(ptY<car.getPosition().y)return;// ignore contacts below the car's center
		contactedToCar();
		float carWid=car.getScaledSize().width;
		float divergeAngleFromVerticalInDegreesForW=0;
		float carCenterX=car.getPosition().x;
		// The factor is 0, so carXExtra is 0 and only a contact exactly at carCenterX counts as
		// the middle, with no redirect.
		float carXExtra=carWid*divergeAngleFromVerticalInDegreesForW*0.5f;
		float directionFactor=0f;
		boolean contactOnTop=false;
		//determine the direction of the applied force
		if(ptX<carCenterX-carXExtra){//left side
			directionFactor=-1;
			contactOnTop=true;
		}else{//middle area
			directionFactor=0f;
		}
		if(ptX>carCenterX+carXExtra){// right side
			directionFactor=1;
			contactOnTop=true;
		}
		//get ball velocity before contact;
		Vec2 velocity=body.getLinearVelocity();
		
		Vec2 prevVelocity=this.body.getLinearVelocity();
		// atan2 gives the heading in degrees; a positive value means the ball is already rising,
		// so the check below leaves it alone.
		float angleDegree=(float) Math.toDegrees((float) Math.atan2(velocity.y, velocity.x));
		// Distance from the car's center as a fraction of the half-width: 0 at the center, 1 at
		// either edge.
		float percentOfContactedPts=Math.abs(ptX-carCenterX)/(carWid*0.5f);
		if(angleDegree>0){return;}//ball is already moving upward
		float deltaAngleForceToApply=0;
		if(directionFactor>0){
			// On the right side, an edge hit (1.0) gives 90-60=30 degrees and a halfway hit gives
			// 60; on the left, an edge hit gives 90+60=150.
			deltaAngleForceToApply = 90-percentOfContactedPts*60;
		}else if(directionFactor<0){
			deltaAngleForceToApply = 90+percentOfContactedPts*60;
		}
		//only apply the force when the contact is off the car's center
		deltaAngleForceToApply=Math.max(Math.min(deltaAngleForceToApply, 160),20);
		if(contactOnTop)
			applyImpulse(deltaAngleForceToApply,prevVelocity);
	}
	/**
	 * Keeps the current speed but points it at the given angle, then applies the impulse BoxWorld
	 * computes from that vector and the pre-contact velocity.
	 */
	private void applyImpulse(double deltaAngleForceToApply, Vec2 desiredVelocity) {
		//change the direction only by mult your force by cos&sin
		Vec2 velocity=body.getLinearVelocity();
		double velLen=body.getLinearVelocity().length();
		velocity.x=(float) (velLen*Math.cos(Math.toRadians(deltaAngleForceToApply)));
		velocity.y=(float) (velLen*Math.sin(Math.toRadians(deltaAngleForceToApply)));
		Vec2 impulse=BoxWorld.getImpulseFromDesiredVelocity(body, velocity,desiredVelocity);
		body.applyLinearImpulse(impulse, body.getLocalCenter());
	}
	public void setRequiredBallVelocityLen(float requiredBallVelocityLen) {
		this.requiredBallVelocityLen = requiredBallVelocityLen;
	}
	public void updateVelocityCollect(float dt) {
		velCollectorElapsedTime+=dt;
		Vec2 velocity = body.getLinearVelocity();
		// A sample is added before any averaging, so getAverageVels never divides by an empty
		// list. It is a copy, since the body keeps changing the vector it returns.
		listVelocity.add(velocity.clone());
		// Once enough time has passed, the average of all samples decides whether to nudge, and
		// the collector starts over.
		if(velCollectorElapsedTime>DUR_AVG_VEL_CHK){
			Vec2 avgVelocity = getAverageVels();
			divertIfStuckBall(avgVelocity);
			resetVelCollector();
		}
	}
	private void resetVelCollector() {
		velCollectorElapsedTime=0;
		listVelocity.clear();
	}
	/**
	 * Each axis is checked separately, so a ball can be corrected on both axes in one pass.
	 */
	private void divertIfStuckBall(Vec2 avgVels) {
		if(Math.abs(avgVels.x)<BallsMng.MIN_VELX){
			changeVelcityX();
		}
		if(Math.abs(avgVels.y)<BallsMng.MIN_VELY){
			changeVelcityY();
		}
	}
	private Vec2 getAverageVels() {
		Vec2 result=new Vec2();
		float totalX=0;
		float totalY=0;
		for (Vec2 vec2 : listVelocity) {
			totalX+=vec2.x;
			totalY+=vec2.y;
		}
		result.x=totalX/listVelocity.size();
		result.y=totalY/listVelocity.size();
		return result;
	}
	/**
	 * Sets the y speed to MIN_VELY (3.5) and keeps the overall speed by recomputing x. For a speed
	 * of 5, y becomes ±3.5 and x becomes sqrt(25-12.25)≈3.57. Both signs follow the direction the
	 * ball had.
	 */
	private void changeVelcityY() {
		Vec2 desiredVelocity = body.getLinearVelocity();
		float ballVel =desiredVelocity.length();
		boolean colXDirection=desiredVelocity.x<0;
		if(desiredVelocity.y<0){
			desiredVelocity.y=BallsMng.MIN_VELY*-1;
			desiredVelocity.x=getVelocityComponent(ballVel,desiredVelocity.y)*-1;
		}else{
			desiredVelocity.y=BallsMng.MIN_VELY;
			desiredVelocity.x=getVelocityComponent(ballVel, desiredVelocity.y);
		}
		// The x sign comes from the direction saved before the change, not from the sign set in
		// the branch above.
		if(colXDirection){
			desiredVelocity.x=Math.abs(desiredVelocity.x)*-1;
		}else{
			desiredVelocity.x=Math.abs(desiredVelocity.x);
		}
		Vec2 impulse = BoxWorld.getImpulseFromDesiredVelocity(body, desiredVelocity, body.getLinearVelocity());
		body.applyLinearImpulse(impulse, body.getLocalCenter());
	}
	/**
	 * Mirror of changeVelcityY for x. For a speed of 5, x becomes ±1.4 and y becomes
	 * sqrt(25-1.96)=4.8, with the original directions kept.
	 */
	private void changeVelcityX() {
		Vec2 desiredVelocity = body.getLinearVelocity();
		float ballVel =desiredVelocity.length();
		boolean colYDirection=desiredVelocity.y<0;
		if(desiredVelocity.x<0){
			desiredVelocity.x=BallsMng.MIN_VELX*-1;
			desiredVelocity.y=getVelocityComponent(ballVel,desiredVelocity.x)*-1;
		}else{
			desiredVelocity.x=BallsMng.MIN_VELX;
			desiredVelocity.y=getVelocityComponent(ballVel, desiredVelocity.x);
		}
		if(colYDirection){
			desiredVelocity.y=Math.abs(desiredVelocity.y)*-1;
		}else{
			desiredVelocity.y=Math.abs(desiredVelocity.y);
		}
		Vec2 impulse = BoxWorld.getImpulseFromDesiredVelocity(body, desiredVelocity, body.getLinearVelocity());
		body.applyLinearImpulse(impulse, body.getLocalCenter());
	}
	/**
	 * Pythagoras: the other component of a vector with length velLen, e.g. velLen 5 and compval 3
	 * give 4.
	 */
	public static float getVelocityComponent(float velLen, float compval) {
		return (float)Math.sqrt(velLen*velLen-compval*compval);
	}
	/**
	 * Touching the car starts a new sampling window and a new brick-points streak.
	 */
	public void contactedToCar() {
		resetVelCollector();
		resetBrickPtsMult();
	}
	/**
	 * Ignored for a ball still on the car. The target is clamped to the scale bounds. For example,
	 * with initalScale 0.2 and scale 3, the result 0.6 is under the max of 2, so a relative
	 * ScaleBy 3 runs.
	 */
	public void onGiftScaleBall(float scale, float duration) {
		if(!isBallActive)return;
		stopAction(giftScaleSeq);
		float maxScale=initalScale*MAX_SCALE_F;
		float minScale=initalScale*MIN_SCALE_F;
		float newScale=getScale()*scale;
		CCScaleTo act=CCScaleBy.action(1, scale);
		if(newScale>maxScale){
			act=CCScaleTo.action(1, maxScale);
		}else if(newScale<minScale){
			act=CCScaleTo.action(1, minScale);
		}
		// Scale over 1, hold for duration, then scale back to initalScale over 1.
		giftScaleSeq=CCSequence.actions(act, CCDelayTime.action(duration),CCScaleTo.action(1, initalScale));
		runAction(giftScaleSeq);
	}
	/**
	 * Damping is turned on only when the new target is slower than the current one, so the ball
	 * sheds speed toward it.
	 */
	public void onGiftSpeedChange(float vel, float duration) {
		stopAction(giftSpeedSeq);
		setLinearDamping(vel<requiredBallVelocityLen);
		setRequiredBallVelocityLen(vel);
		// When the wait ends, only the target length is restored; the damping set above is left as
		// it is.
		giftSpeedSeq=CCSequence.actions(CCDelayTime.action(duration),CCCallFunc.action(this, "resetSpeedToNormal"));
		runAction(giftSpeedSeq);
	}
	public void resetSpeedToNormal() {
		requiredBallVelocityLen=normalVelocityLen;
	}
	/**
	 * Restarting cancels a pending end, so a second gift extends the effect from now.
	 */
	public void onGiftWreckBall(float duration) {
		stopAction(giftWreckBallSeq);
		setWreckBall();
		giftWreckBallSeq=CCSequence.actions(CCDelayTime.action(duration),CCCallFunc.action(this, "onGiftWreckBallConsumed"));
		runAction(giftWreckBallSeq);
	}
	/**
	 * Shows the wreck-ball gift image and gives each brick hit WRECK_BALL_POWER (10) instead of 1.
	 */
	private void setWreckBall() {
		getSpMain().setTexture(TextureUtil.MakeTexture(AssetPath.getGiftPath(GiftTypes.GIFT_WRECK_BALL)));
		isWreckingBall=true;
		powerOnBrick=WRECK_BALL_POWER;
	}
	/**
	 * Restores the texture for this ball's type and the normal power of 1.
	 */
	public void onGiftWreckBallConsumed() {
		getSpMain().setTexture(TextureUtil.MakeTexture(AssetPath.getBallPath(type)));
		isWreckingBall=false;
		powerOnBrick=1;
	}
	public boolean isWreckingBall() {
		return isWreckingBall;
	}
	public void onGiftHideBall(float duration) {
		stopAction(giftHideBallSeq);
		// One cycle plays the hide sound, fades out over 0.4, waits 2.5, fades in over 0.2 and
		// waits 1, for 4.1 in total.
		CCSequence seq=CCSequence.actions(CCCallFunc.action(this, "fHide"),CCFadeOut.action(0.4f),CCDelayTime.action(2.5f),CCFadeIn.action(0.2f),CCDelayTime.action(1f));
		// Three cycles in a row, about 12.3 in total.
		giftHideBallSeq=CCSequence.actions(seq,seq,seq);
		runAction(giftHideBallSeq);
	}
	public void fHide(){
		gameUtil.addSoundEffectToList(SFX.SFX_BALL_HIDE);
	}
	public boolean isGiftExtraBall() {
		return isGiftExtraBall;
	}
	public void setGiftExtraBall(boolean isGiftExtraBall) {
		this.isGiftExtraBall = isGiftExtraBall;
	}
	/**
	 * Removal goes through the parent, which then reports back to BallsMng.
	 */
	public void onHitGround() {
		super.notifyParentToRemoveMe();
	}
	/**
	 * With base 10, two onBrickBreak calls since the last car contact give 10×3=30.
	 */
	@Override public int getPointsGive() {
		return pointsGive*brickPtsMult;
	}
	private void resetBrickPtsMult() {
		brickPtsMult=1;
	}
	public void onBrickBreak() {
		brickPtsMult++;
	}
	/**
	 * Blinks the new ball: hide, wait 0.1, show, wait 0.1, five times, for 1.0 in total, ending
	 * visible.
	 */
	public void onNewBallCreated() {
		CCCallFunc action=CCCallFunc.action(this, "show");
		CCSequence seq=CCSequence.actions(CCCallFunc.action(this, "hide"),CCDelayTime.action(0.1f),action,CCDelayTime.action(0.1f));
		runAction(CCSequence.actions(seq,seq,seq,seq,seq));
	}
	public void show(){
		this.setVisible(true);
	}
	public void hide(){
		this.setVisible(false);
	}
	/**
	 * Set by BallsMng.willRemoved so that each ball gets only one blast particle.
	 */
	public boolean isWinBlast() {
		return isWinBlast;
	}
	public void setWinBlast(boolean isWinBlast) {
		this.isWinBlast = isWinBlast;
	}

}
