/*
 * Base for the game's one-shot particle effects: it fixes the start and end colors to opaque
 * white, sets the RGB color variance to zero, and draws every particle with the given texture.
 */
package com.pelrivio.brickbreaker.gameLayer.particles;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.particlesystem.CCQuadParticleSystem;

public   abstract class AbsParticles extends CCQuadParticleSystem {

	public AbsParticles(int totalParticles,CCTexture2D textture) {
		super(totalParticles);
		// Once emission and all particles have ended, the system removes itself from its parent,
		// so callers need no cleanup.
		setAutoRemoveOnFinish(true);

		startColor.r = 1.0f;
		startColor.g = 1.0f;
		startColor.b = 1.0f;
		startColor.a = 1.0f;

		startColorVar.r =0;
		startColorVar.g = 0;
		startColorVar.b = 0;
		startColorVar.a =0;

		endColor.r = 1;
		endColor.g =1;
		endColor.b =1;
		endColor.a = 1;

		endColorVar.r = 0;
		endColorVar.g = 0;
		endColorVar.b = 0;
		endColorVar.a = 1;

		setTexture(textture );
	}



}
