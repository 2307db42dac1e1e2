/*
 * Gun-gift projectile body that is launched from the car's tip and moves straight up the y axis at
 * a fixed speed until it hits a brick. The constructor scales it to 40% of a brick's width and
 * puts it at the car's tip. setForfire then moves it half a car width to one side and sets its
 * speed to 12. createBody builds the physics body and then starts the schedules. Each call to
 * updateKeepBallVelocityConst resets the velocity to (0, speed), so collisions never change its
 * path. A brick hit asks the parent to remove it, and it scores the average brick points.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.bullets;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithSpeedController;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CatBits;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.GiftTypes;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Fixture;

public class BulletSp extends AbsNodeWithSpeedController {
    private GameUtil gameUtil;

    public static BulletSp bulletSp(GameUtil gameUtil) {
        return new BulletSp(gameUtil);
    }

    public BulletSp(GameUtil gameUtil) {
        super(gameUtil.boxW, AssetPath.getGiftPath(GiftTypes.GIFT_GUN));
        this.gameUtil = gameUtil;
        // Scale is brick width × 0.4 ÷ texture width, e.g. a 100-wide brick and a 20-wide texture
        // give scale 2 and a 40-wide bullet.
        this.setScale(gameUtil.brks.getTheBrickWid()*.4f / contentSize_.width);
        setPosition(gameUtil.getCar().getPosCenterTip());
        powerOnBrick = 2;

    }

    // <editor-fold defaultstate="collapsed" desc="physics">
    @Override
    protected Fixture createFixture() {
        shape = new PolygonShape();
        CGSize sz = getScaledSize();
        final float VEL_W_F = 3f;
        // The collision box is a third of the drawn width and the full height, e.g. 30×60 drawn
        // gives a 10×60 box.
        float fixtureWid = sz.width / VEL_W_F;
        boxW.setPolygonShapeBox((PolygonShape)shape, CGSize.make(fixtureWid, sz.height));
        Fixture fixt = boxW.createFixture(
                body, shape, null, 10, 0, 1);
        fixt.m_filter.categoryBits = CatBits.GUN_CATBITS;
        fixt.m_filter.maskBits = 136;
        this.setManualTransform();
        return fixt;
    }
    
    @Override
    public void updateKeepBallVelocityConst(float delta) {
        // The x velocity is forced to 0 and y to the set length on each call, so any sideways push
        // from contacts is cancelled.
        body.setLinearVelocity(new Vec2(0, requiredBallVelocityLen));
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="creation">
    @Override
    public void createBody() {
        // The body must exist before fire() starts the schedules that drive its velocity.
        super.createBody();
        fire();
    }
    private void fire() {
        setManualTransform();
        startSchedules();
    }
    // </editor-fold>

    public void setForfire(boolean isLeft) {
        setForLeft(isLeft);
        this.requiredBallVelocityLen = 12f;
    }

    private void setForLeft(boolean isLeft) {
        float car2BulletDx = gameUtil.getCar().getScaledSize().width/2;
        // Mirrors the offset to the left side, e.g. an 80-wide car gives −40 or +40.
        car2BulletDx = (isLeft) ? car2BulletDx*-1 : car2BulletDx;
        // Raises the bullet by half its own height above the car's tip, so it starts clear of the
        // car.
        setPosition(
                gameUtil.getCar().getPosCenterTip().x + car2BulletDx,
                gameUtil.getCar().getPosCenterTip().y + getScaledSize().height/2);
    }

    public void onHitBrick() {
        notifyParentToRemoveMe();
    }

    @Override
    public int getPointsGive() {
        return gameUtil.getTopItems().getAverageBrickPts();
    }

}
