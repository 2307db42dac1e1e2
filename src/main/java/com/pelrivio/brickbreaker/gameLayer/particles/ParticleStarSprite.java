/*
 * Emits a half-second sparkle of ten particles using the star's "on" texture. Spawn spread, speed
 * and size are derived from the star's scaled width.
 */
package com.pelrivio.brickbreaker.gameLayer.particles;

import com.pelrivio.brickbreaker.gameLayer.items.StarOnOffNode;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class ParticleStarSprite extends AbsParticles {

	public static final int NUM_PARITCLES_MIN=10;
	public static final int NUM_PARITCLES_MAX=20;

public static ParticleStarSprite create(StarOnOffNode star){
	
		// The count is always NUM_PARITCLES_MIN; the maximum is not used on this path.
		return new ParticleStarSprite(star,NUM_PARITCLES_MIN);
}

	protected   ParticleStarSprite(StarOnOffNode star,int numparticle ) {
		super(numparticle,star.getOnStar().getTexture());
		setAutoRemoveOnFinish(true);
		
		this.duration = 0.5f;
		setLife(duration);
		setEmitterMode(kCCParticleModeGravity);

		CGSize scaledSize = star.getScaledSize();
		setSpeed( Screen.hypotScalefactor * 90);
		setSpeedVar(Screen.hypotScalefactor *  15.0f);

		angle =  90.0f;
		angleVar = 360.0f;
		// Both axes of the spawn spread use the star's width, one third of it each way.
		posVar =CGPoint.ccp(scaledSize.width/3,scaledSize.width/3);
		setStartSize(scaledSize.width/2);
		setStartSizeVar(scaledSize.width/5);
		// 10 / 0.5 = 20 particles per second, so all of them appear within the duration.
		emissionRate =  totalParticles /duration;

		setBlendAdditive(false);

	}



}
