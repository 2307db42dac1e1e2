/*
 * Ties a Box2D world to cocos2d sprites. updateSprites steps the BoxWorld's world, then copies
 * each body's position, scaled by PTM_RATIO_, and its negated angle onto the CCSprite held as user
 * data. It can also remove bodies whose sprites leave a rectangle 1.5 times the screen size. The
 * other methods schedule or unschedule named layer callbacks and create static edge bodies.
 */
package com.pelrivio.brickbreaker.b2D;

import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyType;

public class B2DUtil {
	/**
	 * Each category constant is a single power-of-two bit, so several can be OR-ed into one filter
	 * mask.
	 */
	static final int EDGE_CATBITS = 128;
	static final int SHIELD_CATBITS = 256;
	static final int GROUND_CATBITS = 32;
	static final int CAR_CATBITS = 16;

	public static final int BRICK_CATBITS = 8;
	public static final int FRAME_CATBITS = 4;
	public static final int LETTER_CATBITS = 2;
	public static final int DEFAULT_CATBITS = 1;
	/**
	 * Multiplies physics coordinates into sprite coordinates; with 32, a body at x=2 puts its
	 * sprite at x=64.
	 */
	public float PTM_RATIO_;

	// Box2d
	private int velocityIter = 8;
	private int positionIter = 3;

	/**
	 * Anchored at the origin, so a sprite with negative x or y counts as off screen; a 480-wide
	 * screen gives a rectangle 720 wide.
	 */
	CGRect phoneRect_ = CGRect.make(0, 0, Screen.screenSize.width * 1.5f,
			Screen.screenSize.height * 1.5f);

	public B2DUtil(float ptmRatio) {
		PTM_RATIO_ = ptmRatio;
	}

	public B2DUtil(float ptmRatio, int velocityIter, int positionIter) {
		PTM_RATIO_ = ptmRatio;
		this.velocityIter = velocityIter;
		this.positionIter = positionIter;
	}

	public void InitSchedules(CCLayer layer, List<Scheduler> schedulers) {
		for (Scheduler s : schedulers) {
			layer.schedule(s.getName(), s.getTickTime());
		}
	}

	public void StopSchedules(CCLayer layer, List<Scheduler> schedulers) {
		for (Scheduler s : schedulers) {
			layer.unschedule(s.getName());

		}
	}

	/**
	 * creates a static Body,Unaffected by gravity, force ,speed etc
	 * 
	 * @param box2DworldW
	 * @param sprite
	 * @return
	 */
	public Body createEdgeBody(BoxWorld box2DworldW, CCSprite sprite) {
		// The body sits at (0,0) and holds the sprite as user data, so updateSprites will also
		// move that sprite to the origin.
		return box2DworldW.createBody(sprite, BodyType.STATIC, 0f, 0f, false);
	}

	public void updateSprites(BoxWorld box2DworldW, float dt, boolean isSize) {

		// Stepping comes before the sync loop so the sprites show positions from after this step.
		box2DworldW.world_.step(dt, velocityIter, positionIter);

		// Iterate over the bodies in the physics world
		for (Body b = box2DworldW.world_.getBodyList(); b != null; b = b
				.getNext()) {

			// Bodies without user data are skipped; any other user data type would fail the
			// CCSprite cast.
			if (b.getUserData() != null) {
				CCSprite myActor = (CCSprite) b.getUserData();
				myActor.setPosition(b.getPosition().x * PTM_RATIO_,
						b.getPosition().y * PTM_RATIO_);
				// Box2D angles run counter-clockwise and cocos2d rotation clockwise; 0.5 rad
				// becomes about -28.6.
				myActor.setRotation((float) Math.toDegrees(b.getAngle() * -1f));

				// delete bodies if they are off the screen
				if (isSize) {
					if (!phoneRect_.contains(myActor.getPosition().x,
							myActor.getPosition().y)) {
						box2DworldW.RemoveBody(b);
						myActor.removeSelf();
					}
				}
			}
		}
	}

}
