/*
 * Base for sprite nodes with a dynamic body whose on-screen position and rotation follow the
 * simulation, with a brick-hit power that defaults to 1.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody;

import com.pelrivio.brickbreaker.b2D.BoxWorld;

import org.cocos2d.config.ccMacros;
import org.jbox2d.dynamics.BodyType;

public abstract class AbsNodeWithDynamicBody extends AbsNodeWithBody
{

    protected int powerOnBrick;

    protected AbsNodeWithDynamicBody(BoxWorld boxW, String spMainPath)
    {
        super(boxW, BodyType.DYNAMIC);
        addMainSprite(spMainPath);
        this.powerOnBrick=1;
    }



    @Override
    public void updateWithBody()
    {
        super.updateWithBody();
        // World units are scaled back to pixels; if PTM_RATIO were 32, a body x of 2 would place
        // the node at x 64.
        this.setPosition(this.body.getPosition().x * boxW.PTM_RATIO, this.body.getPosition().y * boxW.PTM_RATIO);

		/*
         * the body angle (radians, counter-clockwise) is negated before the conversion to
         * degrees, since cocos2d rotation is clockwise
		 */

        this.setRotation(ccMacros.CC_RADIANS_TO_DEGREES(this.body.getAngle() * -1f));
    }

    public int getPowerOnBrick() {
        return powerOnBrick;
    }
}
