/*
 * Builds a half-second, gravity-free burst that scatters pieces of the ball's own sprite texture
 * in all directions. The particle count grows with the ball's larger side relative to minWH and is
 * clamped to 10–20.
 */
package com.pelrivio.brickbreaker.gameLayer.particles;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class ParticleBallBlast extends AbsParticles {


	public static final int NUM_PARITCLES_MIN=10;
	public static final int NUM_PARITCLES_MAX=20;
	public static ParticleBallBlast create(Ball ball,float minWH){
		CGSize ballSize = ball.getScaledSize();
		float hypoRatio =  Math.max(ballSize.width ,ballSize.height)/minWH;
		// Example: a ball 30 wide with minWH 20 gives ratio 1.5, so 15 particles; a 60-wide ball
		// gives 30, which is clamped to 20.
		int numparticles = (int)( hypoRatio * NUM_PARITCLES_MIN);
		numparticles = Math.max(numparticles, NUM_PARITCLES_MIN);
		numparticles  = Math.min(numparticles, NUM_PARITCLES_MAX);
		return new ParticleBallBlast(ball, minWH,numparticles);
	}

	protected   ParticleBallBlast(Ball ball,float minWH,int numparticles ) {
		super(numparticles,ball.getSpMain().getTexture());

		this.duration = 0.5f;
		// Rate = count / 0.5 s, so every particle is emitted within the duration.
		emissionRate =  totalParticles /duration;

		life = 1f;
		lifeVar=0.2f;

		setEmitterMode(kCCParticleModeGravity );

		setGravity(CGPoint.ccp(0 ,0) );

		setSpeed( 50.0f * Screen.hypotScalefactor);
		setSpeedVar(30.0f* Screen.hypotScalefactor);

		angle =  90.0f;
		angleVar = 360.0f;

		setStartSize(minWH/2);
		setStartSizeVar(minWH/5);

		setBlendAdditive(false);

	}



}
