/*
 * Runs one brick-breaker round on a Box2D world. The constructor builds the world, attaches a
 * contact listener and starts the layer's schedulers. The game layer then calls the builder
 * methods in dependency order: frame and edges before ground, bricks and ground before car, and
 * car before shield. Each physics tick goes through updateWorld, which steps the world, syncs
 * sprites to bodies, and drains queued actions, removals and additions once the world is unlocked.
 * It then decides win or lose. Contact handlers only mark items and queue sound effects, which
 * updateSoundEffects plays later.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil;

import com.pelrivio.brickbreaker.b2D.BoxWorld;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.BIFGameLayer;
import com.pelrivio.brickbreaker.gameLayer.GameLayZOrders;
import com.pelrivio.brickbreaker.gameLayer.balls.Ball;
import com.pelrivio.brickbreaker.gameLayer.balls.BallsMng;
import com.pelrivio.brickbreaker.gameLayer.bricks.Brick;
import com.pelrivio.brickbreaker.gameLayer.bricks.BricksMng;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.contacts.MyContactListener;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.CarSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.EdgeSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.LaserSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.ShieldSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.bullets.BulletSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.ground.GroundSp;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.utilItms.FadingCoinWithNum;
import com.pelrivio.brickbreaker.gameLayer.gifts.GiftMng;
import com.pelrivio.brickbreaker.gameLayer.gifts.base.AbsGift;
import com.pelrivio.brickbreaker.gameLayer.topItems.TopItemsLayer;
import com.pelrivio.brickbreaker.levels.base.BaseLevel;
import com.pelrivio.brickbreaker.myLayers.MenuLayerFactory;
import com.pelrivio.brickbreaker.myLayers.winLose.AbsBaseWinLoseLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.lose.LoseLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.win.WinLayer;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;
import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.cocos2d.items.sprites.BackgroundSprite;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.FadingItmWithTxt;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.FadingTxt;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.MathUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.config.ccMacros;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.contacts.Contact;

/**
 * Also receives the dismissal callback of the continue pop-up, which here only re-runs the
 * continue check.
 */
public class GameUtil implements IPopUpListener
{
    /**
     * Pixels per physics meter, set in initBoxWorld as 32 × 0.45 × the screen's hypotenuse scale
     * factor; a factor of 2 gives 28.8.
     */
    public float PTM_RATIO;
    private float PTM_MULTIPLIER;
    public BoxWorld boxW;

    private TopItemsLayer topItems;
    private int numCoinsCollected;
    public int score = 0;
    /**
     * Velocity and position solver iteration counts passed to every world step.
     */
    private static final int VEL_ITER = 8;
    private static final int POS_ITER = 3;

    protected BIFGameLayer gameLay;
    protected BaseLevel level;

    /**
     * Ball speed limits, set once in initBoxWorld.
     */
    public Vec2 minBallVelocity;
    public Vec2 maxBallVelocity;

    public boolean gameIsRunning;
    public boolean gameover;
    public boolean gameStarted;
    /**
     * Number of continue offers already shown this round; askToContinue stops offering when it
     * reaches the level's continueNumber.
     */
    public int gameContinueNumber;
    public boolean userRejectToContinue;
    public boolean isVideoAdWatchedAtTheEnd;

    /**
     * Deferred work queues: items may be queued at any time but are only applied after the world
     * step, and stay queued while the world reports itself locked.
     */
    private List<IPhysicsBody> listItemsToRemove;
    private List<IPhysicsBody> listItemsToAddWorld;
    /**
     * Sound effects queued by contact handlers; updateSoundEffects plays them in insertion order
     * and empties the list.
     */
    private List<SFX> listsoundEffects;
    private List<CCCallFunc> listBodyNodeActions;
    private CGRect phoneRect;

    /**
     * Win sequence state: starts once no bricks remain; elapsed time paces ball blasts; the
     * animation is done when no ball is left to blast.
     */
    private boolean isInWinTime;
    private float inwinTimeElapsedTime;
    private boolean inwinTimeAnimationDone;

    public BallsMng balls;
    public BricksMng brks;
    public GiftMng giftMng;
    private CarSp car;
    private GroundSp groundSp;
    private EdgeSp edgeSp;
    private FrameSprite frameSp;
    public ShieldSp shieldSp;
    private boolean isNewBallStarted;
    public LaserSp laserSp;

    /**
     * The order matters: initValues reads the level taken from the layer, and initBoxWorld starts
     * the layer's schedulers, so both need gameLay set first.
     */
    public GameUtil(BIFGameLayer gamlay)
    {
        gameLay = gamlay;
        level = gamlay.getLevel();

        initValues();
        initLists();
        initBoxWorld();
    }

    private void initValues()
    {
        // Stores the current level number in the global config.
        MyConfig.setleveltoplay(level.getLevelNumber());

        gameover = false;
        gameStarted = false;
        gameIsRunning = false;
        gameLay.numberOfTap = 0;
        gameContinueNumber = 0;
        userRejectToContinue = true;
        isVideoAdWatchedAtTheEnd = false;

        initLevelValues();

        // Full-screen rectangle that moving bodies are checked against every tick to detect
        // leaving the screen.
        phoneRect = CGRect.make(0, 0, Screen.screenSize.width, Screen.screenSize.height);
    }

    private void initLists()
    {
        listItemsToRemove = new ArrayList<>();
        listItemsToAddWorld = new ArrayList<>();
        listsoundEffects = new ArrayList<>();
        listBodyNodeActions = new ArrayList<>();
    }

    private void initLevelValues()
    {
    }

    private void initBoxWorld()
    {
        // With a hypotenuse scale factor of 1, the multiplier is 0.45 and PTM_RATIO becomes 14.4.
        PTM_MULTIPLIER = .45f * Screen.hypotScalefactor;

        PTM_RATIO = 32 * PTM_MULTIPLIER;

        minBallVelocity = new Vec2(5.6f, 5.6f);
        maxBallVelocity = new Vec2(33f, 33f);

        // Gravity points down the y axis at 8 units per second squared.
        boxW = BoxWorld.BWorld(new Vec2(0, -8), false, PTM_RATIO);

        MyContactListener cl = MyContactListener.myContactListener(this);
        boxW.setContactListener(cl);

        // Scheduling begins here, so the layer's tick methods can run from construction on.
        startSchedules();
    }

    public void addBG()
    {
        gameLay.addChild(new BackgroundSprite(AssetPath.MAINVIEW_BG_PATH), GameLayZOrders.zBG);
    }

    public void addFrame()
    {
        frameSp = FrameSprite.frameSprite(10 * Screen.hypotScalefactor);
        frameSp.build();
        gameLay.addChild(frameSp, GameLayZOrders.zFrame);
    }

    public FrameSprite getFrameSp()
    {
        return frameSp;
    }

    public void createBricks()
    {
        brks = BricksMng.bricksMng(this);
        brks.createBricks();
    }

    public void createGifts()
    {
        giftMng = GiftMng.giftMng(this);
    }

    public void addGround()
    {
        // Reads the side bodies of edgeSp, so createEdges must run first.
        groundSp = GroundSp.groundSp(this, edgeSp.sideL_, edgeSp.sideR_);
        // Centres the ground horizontally with its bottom edge at y = 0.
        groundSp.setPosition(Screen.center.x, groundSp.getScaledSize().height / 2);
        gameLay.addChild(groundSp, GameLayZOrders.zGround);
    }

    public void addCar()
    {
        // Car width is one fifth of the frame's usable width and its height is half a brick width;
        // for example, a usable width of 500 gives a 100-wide car. Needs frameSp, brks and
        // groundSp to exist.
        float carWid = frameSp.usablewidth / 5f;
        float carh = brks.getTheBrickWid() * 0.5f;
        car = CarSp.carSp(this, CGSize.make(carWid, carh), frameSp);
        car.setCarGroundOffset(carh);
        // Places the car above the ground tip by half its scaled height plus the extra offset
        // carh. With tip 50, scaled height 20 and carh 20, the car centre is at 50 + 10 + 20 = 80.
        float carY = groundSp.getGroundTipPosY() + car.getScaledSize().height / 2 + carh;
        car.setInitialPosition(Screen.center.x, carY);
        gameLay.addChild(car, GameLayZOrders.zCar);
    }

    public CarSp getCar()
    {
        return car;
    }

    public void createBallsMng()
    {
        // Passes 85 % of a brick's width and the level's initial velocity multiplier to the ball
        // manager.
        balls = BallsMng.ballsMng(this, brks.getTheBrickWid() * 0.85f, level.getInitialBallVelocityMult());
    }

    /**
     * Does nothing during the win sequence or when no lives remain; topItems must already be set.
     * A paid ball lowers the life display by one (3 becomes 2), while a free ball leaves it
     * unchanged. Clearing isNewBallStarted lets the next kick mark the start again.
     */
    public void addBall(boolean isFree)
    {
        if (isInWinTime)
        {
            return;
        }

        int ballNum = topItems.life.getNum();
        if (ballNum > 0)
        {
            Ball newBall = balls.creatBall();
            gameLay.addChild(newBall, GameLayZOrders.zBall);

            if (!isFree)
            {
                topItems.life.updateTxt(--ballNum);
            }
            newBall.onNewBallCreated();
            isNewBallStarted = false;
        }
    }

    public void createEdges()
    {
        edgeSp = EdgeSp.edgeSp(boxW, frameSp);
        edgeSp.setVisible(false);
        gameLay.addChild(edgeSp);
    }

    public void createShield()
    {
        // Built from the car and the ground, so both must exist first.
        shieldSp = ShieldSp.shieldSp(this, car, groundSp);
        gameLay.addChild(shieldSp, GameLayZOrders.zShield);
    }

    public void createLaser()
    {
        laserSp = LaserSp.laserSp(this);
        gameLay.addChild(laserSp, GameLayZOrders.zLaser);
    }

    // Only the first ball in the list is considered; it is kicked if it is not moving yet
    public void kickFirstBall(CGPoint touchPos)
    {
        // The loop always breaks after the first element, kicked or not; an empty list does
        // nothing. A kick also starts the music and sets gameStarted.
        for (IPhysicsBody item : balls.getList())
        {
            Ball ball = (Ball) item;
            if (!ball.isBallActive())
            {
                ball.kick(balls.getBallForceFromTouchPoint(ball, balls.getLevelInitialVelocity(), touchPos, level.isAimTouch));
                SoundManager.getInstance().startMusic();
                isNewBallStarted = true;
                gameStarted = true;
            }
            break;
        }
    }

    public boolean isNewBallStarted()
    {
        return isNewBallStarted;
    }

    public void setNewBallStarted(boolean started)
    {
        isNewBallStarted = started;
    }

    private void startSchedules()
    {
        // Registers every scheduler the layer lists, by name, with its own tick interval.
        for (Scheduler sch : gameLay.getListSchedulers())
        {
            gameLay.schedule(sch.getName(), sch.getTickTime());
        }
    }

    public void stopSchedulers()
    {
        for (Scheduler sch : gameLay.getListSchedulers())
        {
            gameLay.unschedule(sch.getName());
        }
    }

    /**
     * Per-tick sequence: step physics, copy body state to sprites, run deferred actions, then
     * removals, then additions, then check the game result. Body changes are deferred because
     * Box2D does not allow creating or destroying bodies while it is locked during a step.
     */
    public void updateWorld(float dt)
    {
        boxW.world_.step(dt, VEL_ITER, POS_ITER);

        for (Body b = boxW.world_.getBodyList(); b != null; b = b.getNext())
        {
            // Static bodies and bodies without user data are skipped; any other body's user data
            // must be an IPhysicsBody or the cast throws.
            if (b.getUserData() != null && b.m_type != BodyType.STATIC)
            {
                IPhysicsBody myActor = (IPhysicsBody) b.getUserData();
                myActor.updateWithBody();

                myActor.chkIfOutsideThePhoneRect(phoneRect);
            }
        }

        applyBodyActionsInThread();

        removeItemsFromWorld();
        addItemsToWorld();

        handleGameResult(dt);
    }

    public void itemTobeAddWorld(IPhysicsBody item)
    {
        listItemsToAddWorld.add(item);
    }

    public void itemTobeRemovedFromWorld(IPhysicsBody item)
    {
        listItemsToRemove.add(item);
    }

    public void addBodyActionsToList(CCCallFunc item)
    {
        listBodyNodeActions.add(item);
    }

    /**
     * While the world is locked, each pending action is skipped and stays in the list for the next
     * tick; executed actions are removed.
     */
    private void applyBodyActionsInThread()
    {
        Iterator<CCCallFunc> itr = listBodyNodeActions.iterator();
        CCCallFunc cf;
        while (itr.hasNext())
        {
            cf = itr.next();
            // pending actions are kept until the world is unlocked
            if (boxW.world_.isLocked())
            {
                ccMacros.CCLOG("boxworld", "call func on unlock");
                continue;
            }
            cf.execute();
            itr.remove();
        }
    }

    private void addItemsToWorld()
    {
        Iterator<IPhysicsBody> itr = listItemsToAddWorld.iterator();
        IPhysicsBody body;
        while (itr.hasNext())
        {
            body = itr.next();
            if (boxW.world_.isLocked())
            {
                ccMacros.CCLOG("boxworld", "add on unlock");
                continue;
            }
            body.addToActiveWorld();
            itr.remove();
        }
    }

    private void removeItemsFromWorld()
    {
        Iterator<IPhysicsBody> itr = listItemsToRemove.iterator();
        IPhysicsBody body;
        while (itr.hasNext())
        {
            body = itr.next();
            if (boxW.world_.isLocked())
            {
                ccMacros.CCLOG("boxworld", "delete on unlock");
                continue;
            }
            body.removeSelf();
            itr.remove();
        }
    }

    public void ballHitBrick(Contact contact, Body bodyA, Body bodyB)
    {
        // The listener must pass the ball as bodyA and the brick as bodyB, or these casts throw.
        Ball ballData = (Ball) bodyA.getUserData();
        Brick brickData = (Brick) bodyB.getUserData();

        // A wrecking ball passes through normal bricks by disabling this contact, but still
        // bounces off hurdles.
        if (ballData.isWreckingBall() && !brickData.isHurdle())
        {
            contact.setEnabled(false);
        }

        // When updateHitNum reports the brick broken, the ball's break handler runs and no hit
        // sound is queued; otherwise the sound depends on whether the brick is a hurdle.
        if (brickData.updateHitNum(ballData))
        {
            ballData.onBrickBreak();
        } else
        {
            if (brickData.isHurdle())
            {
                listsoundEffects.add(SFX.SFX_BALL_HURDLE);
            } else
            {
                listsoundEffects.add(SFX.SFX_BALL_BRICK);
            }
        }
    }

    public void ballHitGround(Contact contact, Body bodyA, Body bodyB)
    {
        // Balls that fall during the win sequence neither blast nor call onHitGround.
        if (isInWinTime)
        {
            return;
        }

        Ball ballData = (Ball) bodyA.getUserData();
        ballData.onHitGround();
        listsoundEffects.add(SFX.SFX_BALL_BLAST);
    }

    public void laserHitBrick(Contact contact, Body bodyB)
    {
        // The laser never bounces off bricks; it only counts a hit, and reacts itself when the
        // brick breaks.
        contact.setEnabled(false);
        if (((Brick) bodyB.getUserData()).updateHitNum(laserSp))
        {
            laserSp.onBrickBreak();
        }
    }

    public void bulletHitBrick(Body bodyA, Body bodyB)
    {
        Brick brk = (Brick) bodyB.getUserData();
        BulletSp bullet = (BulletSp) bodyA.getUserData();
        // The bullet is notified after every brick hit, whether or not the brick broke.
        brk.updateHitNum(bullet);
        bullet.onHitBrick();
    }

    public void ballHitEdge(Body bodyA)
    {
        listsoundEffects.add(SFX.SFX_BALL_EDGE);
    }

    public void giftCollected(Body bodyB)
    {
        AbsGift gift = (AbsGift) bodyB.getUserData();
        // Only flags the gift; applying it is left to the gift itself.
        gift.setCollectedByCar(true);
    }

    public void ballHitShield()
    {
        shieldSp.onBallHit();
    }

    public void onGiftPoint(int points)
    {
        FadingTxt fe = FadingTxt.fadingTxt("+" + points, MyStrings.numFntFile);
        // Offsets by half the text height so the text's bottom edge sits on the car's top centre.
        fe.setPosition(car.getPosCenterTip().x, car.getPosCenterTip().y + (fe.getScaledSize().height / 2));
        gameLay.addChild(fe, 5);
        fe.GoUpFadeAct();
        topItems.updateScore(points);
    }

    public void onGiftCoin(int coinValue)
    {
        float coinWid = giftMng.getGiftIconWid();
        FadingItmWithTxt fwt = FadingCoinWithNum.fadingCoinWithNum(CGSize.make(coinWid, coinWid), coinValue);

        fwt.setPosition(car.getPosCenterTip().x, car.getPosCenterTip().y + (fwt.getScaledSize().height / 2));
        gameLay.addChild(fwt, 5);
        fwt.animate();
        // Counts one coin per call, whatever coinValue is.
        numCoinsCollected++;
    }

    public void onGiftQuestion()
    {
        float giftWid = giftMng.getGiftIconWid();
        // Picks a random gift id between 1 and 20, skipping ids in the manager's exclusion set,
        // and applies it as if it had been caught.
        int giftId = MathUtil.getRandomIntWithExclusion(1, 20, giftMng.questionGiftExcludeTreeSet);
        applyGiftManually(giftId, giftWid);
    }

    public void applyGiftManually(int giftId, float giftWid)
    {
        // Gifts of the "show item" type get no fading icon above the car.
        AbsGift gift = giftMng.createGiftItem(giftId);
        gift.applyGift();

        if (gift.isShowItemType())
            return;

        FadingItmWithTxt fwt = FadingItmWithTxt.fadingItmWithTxt(AssetPath.getGiftPath(giftId),
                CGSize.make(giftWid, giftWid), "0", MyStrings.numFntFile);

        fwt.setPosition(car.getPosCenterTip().x, car.getPosCenterTip().y + (fwt.getScaledSize().height / 2));
        fwt.setNumVisible(false);
        gameLay.addChild(fwt, 8);
        fwt.animate();
    }

    /**
     * Win is checked first, so lose is only evaluated on ticks where the win sequence did not
     * finish.
     */
    public void handleGameResult(float dt)
    {
        if (checkWin(dt))
        {
            return;
        }

        chkLose();
    }

    /**
     * Once bricks reach zero, the pause button is disabled on every tick. Accumulated time
     * triggers one ball blast each time it passes 0.2 s; at dt = 0.016 that is every 13th tick.
     * When no ball is left to blast, the animation is done. The win is only declared after all
     * gifts are gone.
     */
    protected boolean checkWin(float dt)
    {
        //Check for victory
        if (brks.getNumOfItems() <= 0)
        {
            isInWinTime = true;

            gameLay.pausebut.setButtonEnable(false);

            inwinTimeElapsedTime += dt;

            // blast one remaining ball every 0.2 seconds
            if (inwinTimeElapsedTime > 0.20f)
            {
                // The timer is reset whether or not a ball was found.
                inwinTimeElapsedTime = 0;
                boolean found = blastABallInWinTime();
                if (!found)
                {
                    inwinTimeAnimationDone = true;
                }
            }

            if (inwinTimeAnimationDone && giftMng.getNumOfItems() <= 0)
            {
                isInWinTime = false;

                endGameWin();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true after hiding one ball not yet marked as win-blasted and handing it to the
     * manager for removal; returns false when no such ball exists.
     */
    private boolean blastABallInWinTime()
    {
        if (balls.getNumOfItems() <= 0)
        {
            return false;
        }

        // The raw cast lets the manager's IPhysicsBody list be iterated as balls.
        for (Ball ball : (LinkedList<Ball>) (LinkedList) balls.getList())
        {
            if (ball.isWinBlast())
            {
                continue;
            }
            ball.setVisible(false);
            balls.willRemoved(ball);
            return true;
        }
        return false;
    }

    public boolean isInWinTime()
    {
        return isInWinTime;
    }

    public boolean isInwinTimeAnimationDone()
    {
        return inwinTimeAnimationDone;
    }

    /**
     * The game is lost only outside the win sequence, with no balls in play and a life count of
     * zero.
     */
    protected boolean chkLose()
    {
        if (isInWinTime)
        {
            return false;
        }

        if (balls.getNumOfItems() > 0)
        {
            return false;
        }

        int lifeNum = topItems.life.getNum();
        if (lifeNum > 0)
        {
            return false;
        }

        endGameLose();
        return true;
    }

    /**
     * Ends the round: shows the win layer, stops actions and schedulers, and plays any queued
     * sounds.
     */
    protected void endGameWin()
    {
        showWinOrLose(true);

        removeActiveSpws();
        gameover = true;
        gameIsRunning = false;

        gameLay.stopAllActions();
        stopSchedulers();
        updateSoundEffects();
    }

    /**
     * Pauses music, schedulers and actions, and plays queued sounds. It then offers a continue and
     * ends the game only when no continue is left.
     */
    protected void endGameLose()
    {
        SoundManager.getInstance().pauseMusic();
        gameLay.pauseSchedulerAndActions();

        updateSoundEffects();

        if (!askToContinue())
        {
            justGameOver();
        }
    }

    private void updateLives()
    {
        topItems.updateLife(1);
    }

    private void removeActiveSpws()
    {
    }

    public void addSoundEffectToList(SFX sfx)
    {
        listsoundEffects.add(sfx);
    }

    public void updateSoundEffects()
    {
        Iterator<SFX> itr = listsoundEffects.iterator();
        SFX sfx;
        while (itr.hasNext())
        {
            sfx = itr.next();
            SoundManager.getInstance().playEffect(sfx);
            itr.remove();
        }
    }

    @Override
    public void onPopUpRemoved(boolean isYes)
    {
        // The Yes/No answer is ignored; askToContinue either shows the continue layer again and
        // counts it, or returns false.
        askToContinue();
    }

    /**
     * Adds one life and then spends it on a paid ball, so a life display of 0 goes to 1 and back
     * to 0 while a new ball appears.
     */
    public void makeAdditionAndResume()
    {
        updateLives();
        addBall(false);
    }

    public void justGameOver()
    {
        gameover = true;

        removeActiveSpws();

        stopSchedulers();

        showWinOrLose(false);
    }

    protected boolean askToContinue()
    {
        // Checked before incrementing: with continueNumber 1, the first call shows the layer and
        // the second returns false; with 0, no continue is ever shown.
        if (gameContinueNumber == level.continueNumber)
        {
            return false;
        }

        gameLay.showContinueLayer();
        gameContinueNumber++;

        return true;
    }

    private void showWinOrLose(boolean isWin)
    {
        // Hides the pause button, disables touch and preloads an interstitial ad before stacking
        // the result layer at its z order.
        gameLay.pausebut.setVisible(false);
        gameLay.setIsTouchEnabled(false);
        AdsManager.getInstance().loadInterstitial();

        AbsBaseWinLoseLayer winlose;
        if (isWin)
        {
            winlose = WinLayer.winLayer(this);
        } else
        {
            winlose = LoseLayer.loseLayer(this);
        }

        winlose.setOrderZ(GameLayZOrders.zWinLose);
        MenuLayerFactory.createWithOpacFor(gameLay, winlose);
    }

    public BIFGameLayer getGameLay()
    {
        return gameLay;
    }

    public BaseLevel getLevel()
    {
        return level;
    }

    public TopItemsLayer getTopItems()
    {
        return topItems;
    }

    public void setTopItems(TopItemsLayer items)
    {
        topItems = items;
    }

    public int getNumCoinsCollected()
    {
        return numCoinsCollected;
    }

    /**
     * True only while the game is running, the top menu layer is not a win/lose layer, and at
     * least one ball is active.
     */
    public boolean isGameRunningForPause()
    {
        if (!gameIsRunning)
        {
            return false;
        }

        BaseMenuLayer baseMenu = BaseMenuLayer.getTopLayerFromChildren(gameLay);
        if (baseMenu != null && baseMenu instanceof AbsBaseWinLoseLayer)
        {
            return false;
        }

        for (Ball ball : (LinkedList<Ball>) (LinkedList) balls.getList())
        {
            if (ball.isBallActive())
            {
                return true;
            }
        }

        return false;
    }
}
