/*
 * Keeps a dynamic body's speed near requiredBallVelocityLen by checking it on a timer and
 * correcting it with impulses or damping, without changing its direction. The constructor only
 * registers the check; startSchedules must be called to start it.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody;

import com.pelrivio.brickbreaker.b2D.BoxWorld;
import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.jbox2d.common.Vec2;

public class AbsNodeWithSpeedController extends AbsNodeWithDynamicBody
{
    protected float requiredBallVelocityLen;

    protected List<Scheduler> listSchedulers=new ArrayList<Scheduler>();

    protected AbsNodeWithSpeedController(BoxWorld boxW, String spMainPath)
    {
        super(boxW, spMainPath);
        listSchedulers.add(Scheduler.scheduler("updateKeepBallVelocityConst", 0.1f));
    }


    protected void startSchedules()
    {
        for (Scheduler scheduler : listSchedulers) {
            this.schedule(scheduler.getName(),scheduler.getTickTime());
        }
    }


    /**
     * Uses a 0.2 tolerance band: with a required length of 10, a speed of 9.7 gets an impulse and
     * zero damping, 10.3 turns damping on, and 10.1 changes nothing, so the last damping setting
     * stays in place.
     */
    public  void updateKeepBallVelocityConst(float delta)
    {
        float currMagnutude=this.body.getLinearVelocity().length();

        if (currMagnutude<requiredBallVelocityLen-0.2f)
        {
            applyImpulseToKeepAtReqVelocity(requiredBallVelocityLen);
            setLinearDamping(false);

        }else if (currMagnutude>requiredBallVelocityLen+0.2f)
        {
            setLinearDamping(true);
        }
    }

    protected void setLinearDamping(boolean value)
    {
        if (value)
        {

            this.body.setLinearDamping(Screen.hypotScalefactor * 2f);
        }
        else
        {
            this.body.setLinearDamping(0);
        }
    }

    protected void applyImpulseToKeepAtReqVelocity(float desiredSpeed)
    {
        Vec2 desiredLinearVelocity=getScaledSpeedForLength(desiredSpeed);
        Vec2 impulse = BoxWorld.getImpulseFromDesiredVelocity(body, desiredLinearVelocity, body.getLinearVelocity());
        this.body.applyLinearImpulse(impulse, body.getLocalCenter());
    }

    protected Vec2 getScaledSpeedForLength(float desiredSpeed)
    {
        Vec2 crntVelocity = body.getLinearVelocity();
        // Java's atan2 of a zero velocity is 0, so a body at rest is pushed along +x. A velocity
        // of (3, 4) with a desired speed of 10 becomes (6, 8).
        float angle = (float) Math.atan2(crntVelocity.y, crntVelocity.x);
        return new Vec2((float) (desiredSpeed * Math.cos(angle)), (float) (desiredSpeed * Math.sin(angle)));
    }
}
