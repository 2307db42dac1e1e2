/*
 * Creates a half-second, gravity-free splash of ten hit-splash particles spreading in all
 * directions. Their size is derived from minWH.
 */
package com.pelrivio.brickbreaker.gameLayer.particles;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import org.cocos2d.types.CGPoint;

public class ParticleBallHit extends AbsParticles {


	public static final int NUM_PARITCLES_MIN=10;

public static ParticleBallHit create(Ball ball,float minWH){

	return new ParticleBallHit(ball, minWH);
}

	protected   ParticleBallHit(Ball ball,float minWH) {
		super(NUM_PARITCLES_MIN,TextureUtil.MakeTexture(AssetPath.GAME_BALL_HITSPLASH));

		this.duration = 0.5f;
		// 10 particles / 0.5 s = 20 per second, so the whole batch leaves within the duration.
		emissionRate =  totalParticles /duration;


		// Life equals the 0.5 s duration, with up to 0.2 s of variance.
		life =  duration;
		lifeVar=0.2f;

		setEmitterMode(kCCParticleModeGravity );

		setGravity(CGPoint.ccp(0 ,0) );

		setSpeed( 20.0f * Screen.hypotScalefactor);
		setSpeedVar(40.0f* Screen.hypotScalefactor);

		angle =  90.0f;
		angleVar = 360.0f;

		setStartSize(minWH/3);
		setStartSizeVar(minWH/5);

		setBlendAdditive(false);

	}



}
