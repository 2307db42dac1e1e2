// Stand-in for the cocos2d-android engine class CCQuadParticleSystem: emits nothing, lasts its duration.
package org.cocos2d.particlesystem;

import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor4F;

/**
 * Nothing is emitted or drawn here. With auto-remove on and a non-negative duration, the system
 * removes itself as soon as that duration has elapsed. The engine instead stops emitting at that
 * point and removes the system only after its last live particles die.
 */
public class CCQuadParticleSystem extends CCNode {
	public static final int kCCParticleModeGravity = 0;

	protected float duration, emissionRate, life, lifeVar, angle, angleVar;
	protected int totalParticles;
	protected CGPoint posVar = CGPoint.zero();
	protected ccColor4F startColor = new ccColor4F(), startColorVar = new ccColor4F(),
			endColor = new ccColor4F(), endColorVar = new ccColor4F();

	private boolean autoRemoveOnFinish_;

	public CCQuadParticleSystem(int totalParticles) {
		this.totalParticles = totalParticles;
	}

	// Emission starts when the system enters the running scene.
	@Override
	public void onEnter() {
		super.onEnter();
		if (autoRemoveOnFinish_ && duration >= 0)
			runAction(new CCDelayTime(duration) {
				@Override
				public void update(float t) {
					if (t == 1)
						removeSelf();
				}
			});
	}

	public void setAutoRemoveOnFinish(boolean remove) {
		autoRemoveOnFinish_ = remove;
	}

	public void setLife(float life) {
		this.life = life;
	}

	// The rest only shapes particles, which are never drawn.
	public void setTexture(CCTexture2D texture) {
	}

	public void setEmitterMode(int mode) {
	}

	public void setGravity(CGPoint gravity) {
	}

	public void setSpeed(float speed) {
	}

	public void setSpeedVar(float speedVar) {
	}

	public void setStartSize(float size) {
	}

	public void setStartSizeVar(float sizeVar) {
	}

	public void setBlendAdditive(boolean additive) {
	}

	public void setRadialAccel(float accel) {
	}

	public void setRadialAccelVar(float accelVar) {
	}

	public void setTangentialAccel(float accel) {
	}

	public void setTangentialAccelVar(float accelVar) {
	}
}
