/*
 * Classifies a Box2D contact between two fixtures by the type of user data on their bodies,
 * recording which bodies took which role and what kind of contact it is. A new instance starts as
 * CON_IGNORE. analyzeContact or analyzeForCarBall then tries each role check with the fixtures in
 * both orders, since Box2D does not fix which body is fixture A and which is B. Each check returns
 * true only when it finds a recognized pair, and the first true ends the chain, so only one kind
 * is reported. Callers read contactType and the body fields afterwards.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.contacts;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.bricks.Brick;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CarSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.EdgeSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.LaserSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.ShieldSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.bullets.BulletSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.ground.GroundSp;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;

import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.Fixture;

public class MyContact
{
    /**
     * Filled by the role checks as they match; callers should read only the slots that belong to
     * the reported contactType, because the others may be null.
     */
    public Body bodyCar,bodyBall,bodyBrick,bodyGround, bodyGift, bodyBullet;
    public Fixture fixtureA,fixtureB;
    public  EContactType contactType;

    public static MyContact myContact(Fixture fixtureA, Fixture fixtureB)
    {
        return new MyContact(fixtureA,fixtureB);
    }

    public MyContact(Fixture fixtureA, Fixture fixtureB) {

            this.fixtureA=fixtureA;
            this.fixtureB=fixtureB;
            // Stays CON_IGNORE unless a later analyze call finds a recognized pair.
            contactType=EContactType.CON_IGNORE;
    }

    public void analyzeContact()
    {
            // Ball checks run first, so a ball touching a car reports Con_CAR_BALL here and never
            // reaches the car-gift check. Each role is tried again with A and B swapped, and if
            // nothing matches, contactType stays CON_IGNORE.
            if (!analyzeForBall(fixtureA,fixtureB))
                if (!analyzeForBall(fixtureB, fixtureA))
                    if (!analyzeForCar(fixtureA,fixtureB))
                        if (!analyzeForCar(fixtureB,fixtureA))
                            if (!analyzeForBullet(fixtureA,fixtureB))
                                if (!analyzeForBullet(fixtureB,fixtureA))
                                    if (!analyzeForLaser(fixtureA, fixtureB))
                                        if (!analyzeForLaser(fixtureB,fixtureA))
                                            return;

    }


    /**
     * Returns true when fixtureA is a ball and fixtureB is a car, brick, ground, shield or edge;
     * besides the ball, only the car, brick and ground bodies are stored.
     */
    private boolean analyzeForBall(Fixture fixtureA, Fixture fixtureB)
    {
        if (fixtureA.getBody().getUserData() instanceof Ball)
        {
            bodyBall=fixtureA.getBody();
            if (fixtureB.getBody().getUserData() instanceof CarSp)
            {
                bodyCar=fixtureB.getBody();
                contactType=EContactType.Con_CAR_BALL;
            }else if (fixtureB.getBody().getUserData() instanceof Brick)
            {
                bodyBrick=fixtureB.getBody();
                contactType=EContactType.Con_BALL_BRICK;
            }else if (fixtureB.getBody().getUserData() instanceof GroundSp)
            {
                bodyGround=fixtureB.getBody();
                contactType=EContactType.Con_BALL_GROUND;
            }else if (fixtureB.getBody().getUserData() instanceof ShieldSp)
            {
                contactType=EContactType.Con_BALL_SHIELD;
            } else if (fixtureB.getBody().getUserData() instanceof EdgeSp) {
                contactType=EContactType.Con_BALL_EDGE;
            }
            else return false;
            return true;
        }
        return false;
    }

    /**
     * True only for a car touching a gift; a car touching anything else gives false, so the
     * remaining checks still run.
     */
    private boolean analyzeForCar(Fixture fixtureA, Fixture fixtureB)
    {
        if (fixtureA.getBody().getUserData() instanceof CarSp)
        {
            bodyCar=fixtureA.getBody();
            if (fixtureB.getBody().getUserData() instanceof AbsGift)
            {
                bodyGift=fixtureB.getBody();
                contactType=EContactType.Con_CAR_GIFT;
            }else return false;
            return true;
        }
        return false;
    }

    private boolean analyzeForBullet(Fixture fixtureA, Fixture fixtureB)
    {
        if (fixtureA.getBody().getUserData() instanceof BulletSp)
        {
            bodyBullet=fixtureA.getBody();
            if (fixtureB.getBody().getUserData() instanceof Brick)
            {
                bodyBrick=fixtureB.getBody();
                contactType=EContactType.Con_BULLET_BRICK;
            }
            else return false;
            return true;
        }
        return false;
    }

    /**
     * The laser body itself is not stored; only the brick it touched is recorded.
     */
    private boolean analyzeForLaser(Fixture fixtureA, Fixture fixtureB)
    {
        if (fixtureA.getBody().getUserData() instanceof LaserSp)
        {
            if (fixtureB.getBody().getUserData() instanceof Brick)
            {
                bodyBrick=fixtureB.getBody();
                contactType=EContactType.Con_LASER_BRICK;
            }
            else return false;
            return true;
        }
        return false;
    }


    /**
     * Narrower entry used during pre-solve: it recognizes only a car touching a ball, in either
     * fixture order, and leaves every other pair as CON_IGNORE.
     */
    public boolean analyzeForCarBall()
    {
        if (analyzeForCarBall(fixtureA,fixtureB)) return true;
        return analyzeForCarBall(fixtureB,fixtureA);
    }

    private boolean analyzeForCarBall(Fixture fixtureA, Fixture fixtureB)
    {
        if (fixtureA.getBody().getUserData() instanceof CarSp)
        {
            bodyCar=fixtureA.getBody();
            if (fixtureB.getBody().getUserData() instanceof Ball)
            {
                bodyBall=fixtureB.getBody();
                contactType=EContactType.Con_CAR_BALL;
            } else return false;
            return true;
        }
        return false;
    }


}
