/*
 * Base for cocos2d nodes that carry one main sprite and one Box2D body in the shared BoxWorld.
 * Subclasses set the body type, add the sprite and override createFixture. addToActiveWorld
 * creates the body and then tells the listener, and setManualTransform copies the node's pixel
 * position and rotation into the body. Removal runs in two stages: notifyParentToRemoveMe marks
 * the node once and asks a physics-aware parent to remove it, then removeSelf detaches the node
 * and destroys its body between the listener's willRemoved and onRemoved calls.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody;

import com.pelrivio.brickbreaker.b2D.BoxWorld;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.INodeWithPhysicItm;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.IPhysicsItmListener;
import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

public abstract class AbsNodeWithBody extends CCNode implements IPhysicsBody, CCRGBAProtocol
{
    protected   CCSprite    spMain;
    protected   Body body;
    protected   int pointsGive;
    protected   BoxWorld boxW;
    protected   BodyType bodyType;
    protected   IPhysicsItmListener listener;
    /**
     * Set once the parent has been asked to remove this node, so later requests are ignored.
     */
    protected   boolean isInDestroyList;
    protected   Shape shape;


    protected AbsNodeWithBody()
    {
        setAnchorPoint(0.5f, 0.5f);

    }

    protected AbsNodeWithBody(BoxWorld boxW, BodyType bodyType)
    {
        this();
        this.boxW=boxW;
        this.bodyType=bodyType;
    }

    protected void addMainSprite(String spFramePath)
    {
        spMain= CCSprite.sprite(spFramePath);
        // The sprite is centred inside a node sized to match it, so the node's 0.5 anchor lines up
        // with the sprite centre; for example, a 40 by 20 sprite sits at (20, 10) in a 40 by 20
        // node.
        spMain.setPosition(spMain.getContentSize().width / 2f, spMain.getContentSize().height / 2f);
        this.setContentSize(spMain.getContentSize());
        this.addChild(spMain);
    }

    public void createBody()
    {
        body=boxW.createBody(this, bodyType, false);
        // A gravity scale of zero means the world's gravity does not pull this body; it moves only
        // through impulses and contacts.
        body.setGravityScale(0f);
        createFixture();
    }

    @Override
    public void setManualTransform()
    {
        if (body == null) ccMacros.CCLOG("null ball body", "");
        // Pixels are divided by PTM_RATIO to get world units, and cocos2d's clockwise degrees are
        // negated and converted to radians to match Box2D's counter-clockwise angle.
        body.setTransform(new Vec2(this.getPosition().x / boxW.PTM_RATIO, this.getPosition().y / boxW.PTM_RATIO), (float) Math.toRadians(this.getRotation() * -1f));

    }


    protected boolean updateFixture()
    {
        if (shape==null) return false;



        return true;
    }

    @Override
    public void setScaleX(float newScaleX)
    {
        super.setScaleX(newScaleX);
        updateFixture();
    }

    @Override
    public void setScaleY(float newScaleY)
    {
        super.setScaleY(newScaleY);
        updateFixture();
    }



    @Override
    public boolean chkIfOutsideThePhoneRect(CGRect phoneRect)
    {
        if (!phoneRect.contains(this.getPosition().x, this.getPosition().y))

        {
            notifyParentIamRemovedOutsideThePhoneRect();
            return true;
        }
        return false;
    }

    protected void notifyParentIamRemovedOutsideThePhoneRect() {
        notifyParentToRemoveMe();
        if (listener!=null)
            listener.onRemovedOutsideThePhoneRect(this);
    }


    public Body getBody()
    {
        return body;
    }
    public boolean isInDestroyList() {
        return isInDestroyList;
    }
    protected boolean notifyParentToRemoveMe()
    {
        // Returns false on a repeated call, so the parent is asked only once per node.
        if (isInDestroyList) return false;
        isInDestroyList=true;
        if (this.parent_!=null && this.parent_ instanceof INodeWithPhysicItm)
            ((INodeWithPhysicItm) this.parent_).onPhysicChildToBeRemoved(this);
        return true;
    }



    @Override
    public void removeSelf()
    {
        // The listener hears willRemoved before the node and body are gone and onRemoved after
        // both are gone.
        if (listener!=null) listener.willRemoved(this);
        super.removeSelf();
        boxW.RemoveBody(this.body);
        if (listener!=null)     listener.onRemoved(this);
    }


    @Override
    public void setColor(ccColor3B color) {

    }

    @Override
    public ccColor3B getColor() {
         return spMain.getColor();
    }

    @Override
    public void setOpacityModifyRGB(boolean modify) {
    }

    @Override
    public boolean doesOpacityModifyRGB() {
        return false;
    }

    @Override
    public int getOpacity() {
        return spMain.getOpacity();
    }

    @Override
    public void setOpacity(int opacity) {
        spMain.setOpacity(opacity);
    }

    public void setListener(IPhysicsItmListener listener) {
        this.listener = listener;
    }

    protected Fixture createFixture()
    {
        return null;
    }


    @Override
    public void updateWithBody() {
    }

    @Override
    public void addToActiveWorld()
    {
        createBody();
        if (listener!=null)
            listener.onAddedToWorld(this);
    }

    public int getPointsGive() {
        return pointsGive;
    }


    public CCSprite getSpMain() {
        return spMain;
    }

    public void setSpMain(CCSprite spMain) {
        this.spMain = spMain;
    }
}
