/*
 * Receives Box2D collision callbacks and turns them into game events. beginContact classifies the
 * pair with a fresh contact record and sends each recognized kind to the matching GameUtil
 * handler. preSolve looks only at car-ball pairs and hands the ball the world manifold so it can
 * adjust its own response. endContact and postSolve do nothing.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.contacts;

import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.Manifold;
import org.jbox2d.collision.WorldManifold;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.contacts.Contact;

public class MyContactListener implements ContactListener {

    private GameUtil gameUtil;

    public static MyContactListener myContactListener(GameUtil gameUtil)
    {
        return new MyContactListener(gameUtil);
    }

    public MyContactListener(GameUtil gameUtil) {
        this.gameUtil = gameUtil;
    }

    @Override
    public void beginContact(Contact contact) {
        checkBeginContact(contact);
    }

    @Override
    public void endContact(Contact contact) {

    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
        checkPreSolve(contact,oldManifold);
    }

    /**
     * Runs before the solver on each step the fixtures touch, so a car-ball contact can be changed
     * here before its collision response is applied.
     */
    private void checkPreSolve(Contact contact, Manifold oldManifold)
    {
        MyContact myContact = MyContact.myContact(contact.getFixtureA(),contact.getFixtureB());

        if (!myContact.analyzeForCarBall()) return;

        switch (myContact.contactType)
        {
            case Con_CAR_BALL:
                checkForBallCustomImpact(myContact.bodyBall, myContact.bodyCar,contact,oldManifold);
                break;
            default:
                break;
        }

    }

    private void checkBeginContact(Contact contact) {
        MyContact myContact= MyContact.myContact(contact.getFixtureA(),contact.getFixtureB());
        myContact.analyzeContact();
        // Kinds without a case, such as CON_IGNORE and Con_CAR_BALL, are ignored here; car-ball
        // contacts are handled only in pre-solve.
        switch (myContact.contactType)
        {
            case Con_BALL_BRICK:
                gameUtil.ballHitBrick(contact,myContact.bodyBall,myContact.bodyBrick);
                break;
            case Con_BALL_GROUND:
                gameUtil.ballHitGround(contact,myContact.bodyBall,myContact.bodyBrick);
                break;
            case Con_CAR_GIFT:
                gameUtil.giftCollected(myContact.bodyGift);
                break;
            case Con_BALL_SHIELD:
                gameUtil.ballHitShield();
                break;
            case Con_LASER_BRICK:
                gameUtil.laserHitBrick(contact,myContact.bodyBrick);
                break;
            case Con_BULLET_BRICK:
                gameUtil.bulletHitBrick(myContact.bodyBullet,myContact.bodyBrick);
                break;
            case Con_BALL_EDGE:
                gameUtil.ballHitEdge(myContact.bodyBall);
                break;

        }
    }

    private void checkForBallCustomImpact(Body bodyBall, Body bodyCar,Contact contact, Manifold oldManifold)
    {
        // The world manifold gives the contact normal and points in world coordinates. The cast
        // below holds because analyzeForCarBall reports Con_CAR_BALL only when this body's user
        // data is a Ball.
        WorldManifold worldManifold = new WorldManifold();
        contact.getWorldManifold(worldManifold);
        ((Ball)bodyBall.getUserData()).chkForCustomImpulse(bodyCar,worldManifold);
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }
}
