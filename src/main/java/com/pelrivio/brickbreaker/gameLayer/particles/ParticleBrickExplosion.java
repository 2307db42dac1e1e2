/*
 * Produces a short brick-shatter effect from the brick's own texture. Particles fly outward in all
 * directions and fall under downward gravity while radial and tangential acceleration curl them.
 * The count scales with the brick's larger side relative to minWH.
 */
package com.pelrivio.brickbreaker.gameLayer.particles;

import com.pelrivio.brickbreaker.gameLayer.bricks.Brick;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class ParticleBrickExplosion extends AbsParticles {


	public static final int NUM_PARITCLES_MIN=10;
	public static final int NUM_PARITCLES_MAX=20;
	
	public static ParticleBrickExplosion create(Brick brick,float minWH){

		final CGSize brickSize = brick.getScaledSize();
		final float hypoRatio =  Math.max(brickSize.width ,brickSize.height)/minWH;
		// Only an upper clamp applies, so a ratio below 1 yields fewer than NUM_PARITCLES_MIN. For
		// example, ratio 0.5 gives 5, while ratio 3 gives 30, which is cut to 20.
		int numparticles =  (int)( hypoRatio * NUM_PARITCLES_MIN);
		numparticles = Math.min(numparticles, NUM_PARITCLES_MAX);

		return new ParticleBrickExplosion(brick, minWH,numparticles);
	}

	protected   ParticleBrickExplosion(Brick brick,float minWH,int numparticles) {
		super(numparticles,brick.getSpMain().getTexture());

		this.duration = 0.5f;
		life =duration;
		lifeVar=0.2f;

		setEmitterMode(kCCParticleModeGravity );

		// A negative y pulls the fragments down the screen, scaled to the device.
		setGravity(CGPoint.ccp(0,-75* Screen.hypotScalefactor) );

		setSpeed( 50.0f * Screen.hypotScalefactor);
		setSpeedVar(30.0f* Screen.hypotScalefactor);

		// Radial acceleration pushes particles away from the emitter, and tangential acceleration
		// adds a spin around it.
		setRadialAccel(90* Screen.hypotScalefactor);
		setRadialAccelVar(0);

		setTangentialAccel(90* Screen.hypotScalefactor);
		setTangentialAccelVar(5* Screen.hypotScalefactor);
		angle =  90.0f;
		angleVar = 360.0f;
		posVar = CGPoint.zero();
		setStartSize(minWH/3);
		setStartSizeVar(minWH/5);
		// Set after the count is known: total / 0.5 s empties the emitter within its duration.
		emissionRate =  totalParticles /duration;

		setBlendAdditive(false);

	}



}
