/*
 * Creates and tracks the balls in play as a physics item collector. It builds each ball resting on
 * the car, computes the kick impulse from a touch point or at random, and spawns gift balls that
 * are kicked as soon as they enter the world. It sets the static minimum velocity components that
 * every Ball's stuck check reads, caches one start impulse, and asks GameUtil for a new ball when
 * the last one is gone.
 */
package com.pelrivio.brickbreaker.gameLayer.balls;

import com.pelrivio.brickbreaker.b2D.BoxWorld;
import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.AbsPhyscsItemCollector;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CarSp;
import com.pelrivio.brickbreaker.gameLayer.particles.ParticleBallBlast;
import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;
import com.pelrivio.frmwrk.common.utility.MathUtil;

import java.util.Iterator;

import org.cocos2d.config.ccMacros;
import org.cocos2d.types.CGPoint;
import org.jbox2d.common.Vec2;

public class BallsMng extends AbsPhyscsItemCollector {
	private static final float Ball_Velocity_Mult = 1.9f;
	/**
	 * Static and written by every constructor, so all balls share the latest manager's values: 1.4
	 * for x and 3.5 for y.
	 */
	public static float MIN_VELX;
	public static float MIN_VELY;
	public static BallsMng ballsMng(GameUtil gameUtil, float ballWid, float levelInitialBallVelocityLen) {
		return new BallsMng(gameUtil,ballWid,levelInitialBallVelocityLen);
	}
	private static final int MAX_BALL_TYPE=5;
	private GameUtil gameUtil;
	private CarSp carSp;
	private Vec2 levelInitialVelocity;
	private Vec2 levelInitialForceToStartBall;
	private float minBallWid;
public BallsMng(GameUtil gameUtil, float ballWid, float levelInitialBallVelocityLen) {
		this.carSp=gameUtil.getCar();
		this.gameUtil=gameUtil;
		this.minBallWid=ballWid;
		MIN_VELX=1.4f;
		MIN_VELY=MIN_VELX*2.5f;
		levelInitialBallVelocityLen*=Ball_Velocity_Mult;
		// Both components are len×1.9, so the vector's length is len×1.9×√2; a len of 5 gives
		// (9.5, 9.5), with a length of about 13.4.
		levelInitialVelocity=new Vec2(levelInitialBallVelocityLen,levelInitialBallVelocityLen);
	}
	
	public Vec2 getLevelInitialVelocity() {
		return levelInitialVelocity;
	}
	/**
	 * The new ball reports to this manager, and the car is pointed at it so it follows the car
	 * until kicked. It sits on top of the car: the car's center y plus half of each height.
	 */
	public Ball creatBall() {
		int ballType=MathUtil.GetRandomIntNumber(BallTypes.BALL_0, MAX_BALL_TYPE);
		Ball ball=Ball.ball(gameUtil,minBallWid, ballType);
		ball.setListener(this);
		carSp.setlistener(ball);
		ball.setPosition(carSp.getPosition().x, carSp.getPosition().y+carSp.getScaledSize().height/2+ball.getScaledSize().height/2);
		ball.setNormalVelocityLen(levelInitialVelocity.length());
		return ball;
	}
	/**
	 * With toOpposite false, the touch point is ignored and a random angle between 60 and 120
	 * degrees is used. The length comes from the cached start impulse, and y is made non-negative
	 * so the kick never points down.
	 */
	public Vec2 getBallForceFromTouchPoint(Ball ball, Vec2 refVelocity, CGPoint ptToward, boolean toOpposite) {
		final float div_ang=(float) (Math.PI/6f);
		float diffAngle = MathUtil.GetAngleBetween2Pts(ball.getPosition(), ptToward);
		if(!toOpposite){
			diffAngle=MathUtil.GetRandomFloatNumber((float) (Math.PI/2-div_ang), (float) (Math.PI/2+div_ang));
		}
		//get ball force based on the required impulse from desired velocity
		levelInitialForceToStartBall = getlevelInitialForceToStartBall(ball, refVelocity);
		float vel=levelInitialForceToStartBall.length();
		Vec2 forceToStartVelocity = new Vec2((float) (vel*Math.cos(diffAngle)),(float) (Math.abs(vel*Math.sin(diffAngle))));
		return forceToStartVelocity;
	}
	/**
	 * Computed once, from the body and velocity given on the first call; later calls return the
	 * cached impulse whatever is passed.
	 */
	private Vec2 getlevelInitialForceToStartBall(Ball ball,Vec2 velocity){
		if(levelInitialForceToStartBall==null)
		levelInitialForceToStartBall=BoxWorld.getImpulseFromDesiredVelocity(ball.getBody(), velocity, new Vec2(0,0));
		return levelInitialForceToStartBall;
	}
	/**
	 * Gift balls appear at the first tracked ball's position or, with none, on top of the car.
	 * They are kicked later, in onAddedToWorld.
	 */
	public void onGiftMoreBall(int ballsNo) {
		CGPoint pos=CGPoint.zero();
		Iterator<IPhysicsBody> itr = listItems.iterator();
		if(itr.hasNext()){
			Ball firstBall=(Ball)itr.next();
			pos=firstBall.getPosition();
		}else{//no ball, so get from car
			pos.x=carSp.getPosition().x;
			pos.y=carSp.getPosition().y+carSp.getScaledSize().height/2;
		}
		for(int i=0;i<ballsNo;i++){
			Ball ball=creatBall();
			ball.setGiftExtraBall(true);
			ball.setNormalVelocityLen(levelInitialVelocity.length());
			ball.setPosition(pos);
			this.gameUtil.getGameLay().addChild(ball, GameLayZOrders.zBall);
		}
	}
	/**
	 * x is random in [0, cached x] and y is set so the length stays equal to the cached impulse; a
	 * cached (3,4) with x 0 gives (0,5).
	 */
	private Vec2 getRandomImpulse() {
		Vec2 levelInitForceToStart=getlevelInitialForceToStartBall((Ball) listItems.get(0), levelInitialVelocity);
		float impulseXRnd=MathUtil.GetRandomFloatNumber(0, levelInitForceToStart.x);
		float impulseYRnd=Ball.getVelocityComponent(levelInitialForceToStartBall.length(), impulseXRnd);
		return new Vec2(impulseXRnd, impulseYRnd);
	}
	@Override public void onAddedToWorld(IPhysicsBody item) {
		super.onAddedToWorld(item);
		if(item instanceof Ball){
			Ball ball=(Ball)item;
			if(ball.isGiftExtraBall())
				ball.kick(getRandomImpulse());
		}
	}
	@Override public void onRemovedOutsideThePhoneRect(IPhysicsBody item) {
		ccMacros.CCLOG("BALL", "outside the rect");
		// Requests a new ball only when none are left.
		if(getNumOfItems()==0){
			gameUtil.addBall(true);
		}
	}
	@Override public void onRemoved(IPhysicsBody item) {
		super.onRemoved(item);
		if(getNumOfItems()<=0){
			this.gameUtil.addBall(false);
		}
	}
	/**
	 * The isWinBlast flag keeps a second removal notice from spawning another particle.
	 */
	@Override public void willRemoved(IPhysicsBody item) {
		Ball ball=(Ball)item;
		if(ball.isWinBlast())return;
		ball.setWinBlast(true);
		ParticleBallBlast particle=ParticleBallBlast.create(ball,gameUtil.brks.getTheBrickWid());
		particle.setPosition(ball.getPosition());
		gameUtil.getGameLay().addChild(particle, GameLayZOrders.zParticles);
	}
}
