/*
 * Builds the static ground: a screen-wide sprite placed from the level's row count, a flat physics
 * edge on its top surface, and three more copies of the texture that scroll. Order matters in the
 * constructor. addMainSprite sets groundSp and groundTipPosY and rewrites the frame's bottom
 * margin, and the other sprites copy groundSp's scale and y. createFixture reads groundTipPosY, so
 * it depends on that earlier step. addToActiveWorld starts two schedules: groundSp and groundRl
 * slide left, and groundlR1 and groundlR2 slide right at 80% height. In each pair the follower
 * stays one sprite width behind the leader, and the two swap roles when the leader leaves the
 * screen, so the strip loops without a gap.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.ground;

import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.nodeWithBody.AbsNodeWithBody;
import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;

public class GroundSp extends AbsNodeWithBody {
    protected GameUtil gameUtil;
    /**
     * Current moving sprite and its adjacent follower for each scrolling pair; roles swap in the
     * update methods.
     */
    private CCNode leadRL, followerRL, leadLR, followerLR;
    /**
     * Y of the ground surface in points; createFixture divides it by PTM_RATIO for the physics
     * edge.
     */
    private float groundTipPosY; 
    private CCSprite groundSp, groundRl, groundlR1, groundlR2;
    /**
     * Passed as-is as the edge's end x values, unlike the y, which is converted from points.
     */
    private float sideL_, sideR_;
    /**
     * dx is screen width ÷ 30 per unit of delta, e.g. a 720-wide screen moves 24 per unit.
     */
    private static final float MOVE_TIME_FULL = 30f;
    private float dx;
    private static final float LR_HEI_SCALE_F = 0.8f;

    public static GroundSp groundSp(GameUtil gameUtil, float sideL, float sideR) {
        return new GroundSp(gameUtil, sideL, sideR);
    }

    public GroundSp(GameUtil gameUtil, float sideL, float sideR) {
        super(gameUtil.boxW, BodyType.STATIC);
        this.sideL_ = sideL;
        this.sideR_ = sideR;
        this.gameUtil = gameUtil;
        this.setAnchorPoint(0.5f, 0.5f);
        addMainSprite(AssetPath.GAME_GROUND);
        addGroundRL();
        addGroundLR1();
        addGroundLR2();

    }

    public void setGroundTipPosY(float groundPosY) {
        this.groundTipPosY = groundPosY;
    }

    public float getGroundTipPosY() {
        return groundTipPosY;// this tip of the ground
    }

    @Override
    protected Fixture createFixture() {
        // Points to physics units, so the edge lies exactly on the sprite's top surface.
        float groundY = getGroundTipPosY() / boxW.PTM_RATIO; // this tip of the ground
        return boxW.createEdgeShapeAndFixture(
                body, null, new Vec2(sideL_, groundY),
                new Vec2(sideR_, groundY), 32, 1, 1);
    }
    // <editor-fold defaultstate="defaulte" desc="sprites">
    @Override
    protected void addMainSprite(String path) {
        super.addMainSprite(path);
        groundSp = spMain;
        // Surface sits (rows + 1) brick widths below the top of the frame, e.g. top 1000, brick
        // 50, 10 rows → 450.
        float frmTopY = gameUtil.getFrameSp().topFramePos.y - gameUtil.brks.getTheBrickWid() * (gameUtil.getLevel().getRowNum() + 1);
        // The surface is never lower than one brick above the current bottom margin, e.g. margin
        // 100 and brick 50 give at least 150.
        frmTopY = Math.max(gameUtil.getFrameSp().marginBot + gameUtil.brks.getTheBrickWid(), frmTopY);
        final float SCREEN_PERCENTAGE = 60;
        float desiredGroundHei = SCREEN_PERCENTAGE * Screen.hypotScalefactor;
        groundSp.setScaleX(Screen.screenSize.width / groundSp.getContentSize().width);
        groundSp.setScaleY(desiredGroundHei / groundSp.getContentSize().height);
        // Center is half the height below the surface, so the sprite's top edge lands on frmTopY,
        // e.g. 450 and height 60 give 420.
        float groundCenterY = (frmTopY - desiredGroundHei + frmTopY) / 2f;
        groundSp.setPosition(groundSp.getScaledSize().width/2, groundCenterY);
        setGroundTipPosY(frmTopY);
        this.setContentSize(groundSp.getScaledSize());
        /**
         * re-set the margin so items won't exceed the level max row above the ground surface
         */
        gameUtil.getFrameSp().marginBot = frmTopY - gameUtil.brks.getTheBrickWid();
        gameUtil.getFrameSp().build();// re-build the frame and margin
    }

    private void addGroundRL() {
        groundRl = CCSprite.sprite(AssetPath.GAME_GROUND);
        groundRl.setScaleX(groundSp.getScaleX());
        groundRl.setScaleY(groundSp.getScaleY());
        // Its left edge touches the screen's right edge, so it sits right after groundSp when
        // scrolling starts.
        float RightGroundX = Screen.screenSize.width + groundRl.getScaledSize().width / 2f;
        groundRl.setPosition(RightGroundX, groundSp.getPosition().y);
        // Z order 5 draws it above the two LR sprites, which are added with the default z.
        this.addChild(groundRl, 5);
        
    }

    private void addGroundLR1() {
        groundlR1 = CCSprite.sprite(AssetPath.GAME_GROUND);
        groundlR1.setScaleX(groundSp.getScaleX());
        groundlR1.setScaleY(groundSp.getScaleY()*LR_HEI_SCALE_F);
        // Left edge at x = 0, covering the screen like groundSp but shorter.
        groundlR1.setPosition(groundlR1.getScaledSize().width/2f, groundSp.getPosition().y);
        this.addChild(groundlR1);
    }
    
    private void addGroundLR2() {
        groundlR2 = CCSprite.sprite(AssetPath.GAME_GROUND);
        groundlR2.setScaleX(groundSp.getScaleX());
        groundlR2.setScaleY(groundSp.getScaleY() * LR_HEI_SCALE_F);
        // Fully off-screen to the left, with its right edge meeting groundlR1's left edge.
        float lrx = -groundlR2.getScaledSize().width / 2f;
        groundlR2.setPosition(lrx, groundSp.getPosition().y);
        this.addChild(groundlR2);
    }
    // </editor-fold>

    private void startAnimation() {
        // Derived once here; both update methods multiply it by delta to get each step.
        dx = Screen.screenSize.width / MOVE_TIME_FULL;
        startAnimationLR();
        startAnimationRL();
    }

    private void startAnimationRL() {
        leadRL = groundSp;
        followerRL = groundRl;
        Scheduler scheduler = Scheduler.scheduler("updatePosRL");
        this.schedule(scheduler.getName(), scheduler.getTickTime());
    }
    
    private void startAnimationLR() {
        leadLR = groundlR1;
        followerLR = groundlR2;
        Scheduler scheduler = Scheduler.scheduler("updatePosLR");
        this.schedule(scheduler.getName(), scheduler.getTickTime());
    }

    public void updatePosRL(float delta) {
        // Once the leader's right edge passes x = 0, the follower becomes the leader and the old
        // leader jumps to one width on its right, wrapping the pair around.
        if (leadRL.getPosition().x + leadRL.getScaledSize().width / 2f <= 0) {
            if (leadRL == groundRl) {
                leadRL = groundSp;
                followerRL = groundRl;
            } else {
                leadRL = groundRl;
                followerRL = groundSp;
            }
        }
        // Moves left by dx × delta, e.g. 24 × 0.5 = 12 points.
        float newX = leadRL.getPosition().x + (-dx)* delta;
        leadRL.setPosition(newX, leadRL.getPosition().y);
        follow(followerRL, leadRL, -1);
    }

    public void updatePosLR(float delta) {
        // Once the leader has moved past the screen's right edge, the follower, which trails one
        // width to its left, takes the lead.
        if (leadLR.getPosition().x - leadRL.getScaledSize().width / 2f >= Screen.screenSize.width) {
            if (leadLR == groundlR2) {
                leadLR = groundlR1;
                followerLR = groundlR2;
            } else {
                leadLR = groundlR2;
                followerLR = groundlR1;
            }
        }
        float newX = leadLR.getPosition().x + dx * delta;
        leadLR.setPosition(newX, leadLR.getPosition().y);
        follow(followerLR, leadLR, 1);
    }

    /**
     * Places the follower one of its own widths opposite dir: right of the leader for −1, left of
     * it for 1. Only x changes.
     */
    private void follow(CCNode follwerNode, CCNode leadNode, float dir) {
        follwerNode.setPosition(leadNode.getPosition().x +
                (-dir) * follwerNode.getScaledSize().width, follwerNode.getPosition().y);
    }

    @Override
    public void addToActiveWorld() {
        // Scrolling starts only once the ground is added to the active world, after the base class
        // has run.
        super.addToActiveWorld();
        startAnimation();
    }

}
