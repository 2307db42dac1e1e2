/*
 * Runs one brick-breaker level. The constructor builds the play area through GameUtil, then adds
 * the top bar, the power-up strip, the coin shop button and the banner, with a progress bar shown
 * during the build. Touches from a single pointer inside touchableRect are tracked through
 * layerTouches: a horizontal drag steers the car, and a release without a drag kicks the first
 * ball. Pausing stops this layer's schedulers, the music and the gameplay children. Menu layers
 * opened over the game report their exit through onMenuLayerExited, which resumes play. Any
 * IPhysicsBody child added here is passed to GameUtil's physics world.
 */
package com.pelrivio.brickbreaker.gameLayer;

import android.view.MotionEvent;

import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.buttons.PauseButton;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.physicItms.INodeWithPhysicItm;
import com.pelrivio.brickbreaker.gameLayer.particles.AbsParticles;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.PowerUpLayer;
import com.pelrivio.brickbreaker.gameLayer.powerUPsLayer.powerUpShop.PowerUpShopLayer;
import com.pelrivio.brickbreaker.gameLayer.topItems.TopItemsLayer;
import com.pelrivio.brickbreaker.levels.base.BaseLevel;
import com.pelrivio.brickbreaker.myLayers.MenuLayerFactory;
import com.pelrivio.brickbreaker.myLayers.OpacLayer;
import com.pelrivio.brickbreaker.myLayers.continueLayer.ContinueLayer;
import com.pelrivio.brickbreaker.myLayers.pause.PauseLayer;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinListener;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinsLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.AbsBaseWinLoseLayer;
import com.pelrivio.brickbreaker.myLayers.winLose.win.WinLayer;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.ads.myAds.MyBanner;
import com.pelrivio.frmwrk.cocos2d.box2d.IPhysicsBody;
import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB.ButtonWitfTOBFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB.ButtonWithTOB;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.LayerTouches;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.MultiTouchLayer;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.GLResourceHelper;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class BIFGameLayer extends MultiTouchLayer implements IPopUpListener, ITouchable, INodeWithPhysicItm,
        IMenuLayerListener, ShopCoinListener {

    /**
     * Records which pointer belongs to which touchable; this layer lets only one pointer at a time
     * drive the car.
     */
    protected LayerTouches layerTouches;
    public static final int CONTINUELAYER_TAG = 388;
    public static final int PAUSELAYER_TAG = 387;

    /**
     * Set once a drag leaves the tap sensitivity, or on any move after a new ball has started;
     * ccTouchesEnded reads it to tell a tap from a drag and then clears it.
     */
    private boolean touchMoved;
    /**
     * Where the tracked pointer went down, in GL coordinates; the tap test measures distances from
     * here.
     */
    private CGPoint touchBeganLocation;
    /**
     * Last point used for steering: each move sends the x difference from this point to the car
     * and then moves this point forward.
     */
    private CGPoint touchMoveStart;
    /**
     * Distance in points that a pointer may wander on each axis and still count as a tap.
     */
    private float tapsensitivity;
    /**
     * Only touches that start inside this rectangle are tracked. It runs from the top of the
     * power-up strip to the top of the screen.
     */
    private CGRect touchableRect;

    public GameUtil gameUtil;

    public int numberOfTap;
    public PauseButton pausebut;

    int levelToPlay= MyConfig.getleveltoplay();
    public WinLayer winLayer;
    private PowerUpLayer powerUps;

    private BaseLevel level;
    private boolean isToBeContinued;



    public boolean isToBeContinued() {
        return isToBeContinued;
    }

    public BaseLevel getLevel() {
        return level;
    }


    /**
     * The whole layer is built before touches are enabled. The banner is hidden again after
     * createBIFGameLayer may have shown it, and the banner, interstitial and video ads are only
     * requested here.
     */
    public BIFGameLayer(BaseLevel level) {
        this.level = level;

        MyProgressBar.getInstance().show(this);
        createBIFGameLayer();
        MyProgressBar.getInstance().dismiss();

        setIsTouchEnabled(true);

        SoundManager.getInstance().playEffect(SFX.SFX_GAME_START);

        AdsManager.getInstance().setBannerVisible(false );
        //we prepare the  banner
        AdsManager.getInstance().loadBanner();
        //we prepare the interstitial and video ads
        AdsManager.getInstance().loadInterstitial();
        AdsManager.getInstance().loadVideoAd();
    }
 private ButtonWithTOB totCoinSp;
    private boolean isTouched;
    private List<Scheduler> listSchedulers;

    /**
     * Order matters: gameUtil must exist before any physics child is added and before
     * createTopItems reads its bricks, and setTouchableRect needs the power-up layer created just
     * before it.
     */
    private void createBIFGameLayer() {


        initFields();
        initSchedulersList();
        stopAllActions();
        setTag(OrderAndTag.GAME_LAYER_TAG);
        layerTouches = new LayerTouches();




        initGameUtil();
        createTopItems();

        gameUtil.addBall(false);

        createPowerUpsLayer();
        setTouchableRect();

        addShopBut();
        showBannerAd(Screen.isScreenSupportBannerForGameLay);

    }

    private void initFields() {
        // For example, a hypotScalefactor of 1.5 gives 15 points, so a touch that stays under 15
        // points from its start on both axes is still a tap.
        tapsensitivity = Screen.hypotScalefactor * 10;
        touchBeganLocation = CGPoint.zero();
        touchMoveStart = CGPoint.zero();
    }

    @Override
    public void onExit() {
        super.onExit();
    }

    private void initGameUtil() {
        gameUtil = new GameUtil(this);
        gameUtil.addBG();
        gameUtil.addFrame();
        gameUtil.createGifts();
        gameUtil.createBricks();
        gameUtil.createEdges();
        gameUtil.addGround();
        gameUtil.addCar();
        gameUtil.createShield();
        gameUtil.createLaser();
        gameUtil.createBallsMng();
        // Provisional rectangle taken from the frame's bottom margin; setTouchableRect replaces it
        // once the power-up strip exists.
        touchableRect = CGRect.make(0, gameUtil.getFrameSp().marginBot,
                Screen.screenSize.width, Screen.screenSize.height);
    }

    /**
     * The top bar gets the life count, the level number and star thresholds derived from the
     * bricks' maximum collectable points, so createBricks must have run first. The pause button is
     * registered as a button, so super's touch handling reaches it before the game area does.
     */
    private void createTopItems() {
        TopItemsLayer topItems = TopItemsLayer.topItemsLayer(gameUtil);
        topItems.updateLife(level.getNumOflife());
        topItems.updateLevelNum(level.getLevelNumber());
        topItems.setReqStarsPts(gameUtil.brks.getMaxPtsCollectable(), level.percentForStars);
        pausebut = topItems.getPausebut();
        addButton(pausebut);
        addChild(topItems, GameLayZOrders.zTopItems);
        gameUtil.setTopItems(topItems);
    }

    private void setTouchableRect() {
        // The bottom edge is the top of the power-up scroll background: its centre y plus half its
        // scaled height. For example, a centre of 60 and a height of 80 give 100.
        touchableRect = CGRect.make(0, powerUps.getScrollBg().getPosition().y +
                        powerUps.getScrollBg().getScaledSize().height / 2.0f,
                Screen.screenSize.width, Screen.screenSize.height);
    }

    private void createPowerUpsLayer() {
        // The power-up touch item is registered as a button, so the super call in ccTouchesBegan
        // serves it before the game area.
        powerUps = (PowerUpLayer) PowerUpLayer.powerUpLayer(gameUtil).createLayer();
        addButton(powerUps.getTouchableItem());
        addChild(powerUps, GameLayZOrders.powerUps);
    }

    private void initSchedulersList() {
        // Each scheduler name matches a public method of this class, updateWorld or
        // updateSoundEffects, which does the per-frame work.
        listSchedulers = new ArrayList<Scheduler>();
        listSchedulers.add(Scheduler.scheduler("updateWorld"));
        listSchedulers.add(new Scheduler("updateSoundEffects"));
    }

    public List<Scheduler> getListSchedulers() {
        return listSchedulers;
    }

    public void addShopBut() {
        totCoinSp = ButtonWitfTOBFactory.buttonWitfTOBFactory().CreateShopTOB();
        updateTotCoinSp();
        // Starts hidden; the return handlers hide it again after the shop and continue layers
        // close.
        showTotCoinSp(false );
        addChild(totCoinSp, GameLayZOrders.zShopButton);
    }

    public void showTotCoinSp(boolean whetherShow ) {
        totCoinSp.setVisible(whetherShow);
    }

    private void updateTotCoinSp() {
        // The coin total is read from MyConfig each time, so it reflects purchases once
        // OnCoinsShopped triggers this method.
        totCoinSp.getTob().SetTopStringScaleBG(MyConfig.getnumofcoins() + "");
    }

    /**
     * Freezes play before the popup appears. The popup is 200 points per side, scaled by
     * hypotScalefactor. The first-continue flag is true only when gameContinueNumber is 0, and the
     * next continue number is passed, so 0 gives true and 1. Always returns true.
     */
    public boolean showContinueLayer() {
        pauseSchedulerAndActions();

        float width = Screen.hypotScalefactor * 200;
        float height = Screen.hypotScalefactor * 200;

        ContinueLayer cl = ContinueLayer.continueLayer(gameUtil, width, height,
                gameUtil.gameContinueNumber == 0, gameUtil.gameContinueNumber + 1);
        cl.setOrderZ(GameLayZOrders.zContinue);
        MenuLayerFactory.createWithOpacFor(this, cl);

        return true;
    }





    /**
     * With visibility false the banner is hidden. With visibility true but no banner loaded yet,
     * nothing changes. Otherwise the banner is centred horizontally with its top edge at the
     * screen top: on an 800-point screen with a 50-point banner, y is 800 - 25 = 775.
     */
    private void showBannerAd(boolean visibility) {

            if (!visibility) {
                AdsManager.getInstance().setBannerVisible(false );
                return;
            }
            MyBanner bn = AdsManager.getInstance().getBanner();
            if (bn == null) {
                return;
            }


           AdsManager.getInstance().setBannerVisible(true);

           AdsManager.getInstance().setBannerPosition(CGPoint.ccp(Screen.center.x,
                    Screen.screenSize.height - bn.getSize().height / 2.0f));

    }


    /**
     * Popups pause play, so closing one resumes play whatever the answer.
     */
    @Override
    public void onPopUpRemoved(boolean isPopUpOk) {
        resumeSchedulerAndActions();
    }



    private void doReturnFromPowerUpShopLayer() {
        resumeSchedulerAndActions();
        setIsTouchEnabled(true);
        showTotCoinSp(false);

    }

    /**
     * Touch state is mirrored onto the power-up layer; the null check covers the time before
     * createPowerUpsLayer has run.
     */
    @Override
    public void setIsTouchEnabled(boolean enabled) {
        super.setIsTouchEnabled(enabled);

        if (powerUps != null) {
            powerUps.setIsTouchEnabled(enabled);
        }


    }

    private void doReturnFromPauseLayer() {
        setIsTouchEnabled(true);
        resumeSchedulerAndActions();
    }

    /**
     * If the player declined, the game ends without resuming. Otherwise gameUtil applies the
     * continue before touches and schedulers come back.
     */
    private void doReturnFromContinuLayer() {
        showTotCoinSp(false );
        if (gameUtil.userRejectToContinue) {
            gameUtil.justGameOver();
        } else {
            gameUtil.makeAdditionAndResume();
            setIsTouchEnabled(true);
            resumeSchedulerAndActions();
        }
    }

    public void updateWorld(float dt) {
        gameUtil.updateWorld(dt);
    }

    public void updateSoundEffects(float dt) {
        gameUtil.updateSoundEffects();
    }

    /**
     * Each add through this overload first passes physics bodies to gameUtil, so gameUtil must
     * exist before any IPhysicsBody child is added.
     */
    @Override
    public CCNode addChild(CCNode node, int z, int tag) {
        addToPhysicsWorld(node);
        return super.addChild(node, z, tag);
    }

    private void addToPhysicsWorld(CCNode node) {
        if (node instanceof IPhysicsBody) {
            IPhysicsBody pb = (IPhysicsBody) node;
            gameUtil.itemTobeAddWorld(pb);
        }
    }


    /**
     * Removal of a physics child is passed to gameUtil, so its body leaves the world.
     */
    @Override
    public void onPhysicChildToBeRemoved(IPhysicsBody item) {
        gameUtil.itemTobeRemovedFromWorld(item);
    }




    /**
     * Buttons get the first chance through super. A second pointer is refused while one is already
     * tracked, and a pointer outside touchableRect is ignored. The event's action index picks the
     * pointer that just went down, and its screen position is converted to GL coordinates, whose y
     * grows upward, before the rectangle test.
     */
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {

        boolean handled = super.ccTouchesBegan(event);
        if (handled) {
            return true;
        }

        if (layerTouches.getSizeOfPointers() > 0) {
            return false;
        }
        int firstIndex = event.getActionIndex();

        CGPoint uiPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(firstIndex),
                event.getY(firstIndex)));

        if (!touchableRect.contains(uiPoint)) {
            return false;
        }

        layerTouches.add(event, this);

        // The tap origin and the steering origin both start at the down point.
        touchBeganLocation.set(uiPoint);
        touchMoveStart.set(uiPoint);
        return true;
    }


    @Override
    public boolean ccTouchesMoved(MotionEvent event) {
        super.ccTouchesMoved(event);
        // Only the pointer this layer registered is followed. Its id is mapped back to an index
        // because pointer indices shift as other fingers go up or down.
        LayerTouches.PointerContainer pc = layerTouches.getPointerContainer(this);
        if (pc == null) {
            return false;
        }

        int findindex = event.findPointerIndex(pc.pointerId);

        CGPoint uiPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(findindex),
                event.getY(findindex)));


        boolean newBallStarted = gameUtil.isNewBallStarted();
        // before a new ball is started, a touch that stays within the tap sensitivity is not a move
        if (!newBallStarted && ((uiPoint.x == touchBeganLocation.x && uiPoint.y == touchBeganLocation.y) ||
                ((Math.abs(uiPoint.x - touchBeganLocation.x) < tapsensitivity) &&
                        (Math.abs(uiPoint.y - touchBeganLocation.y) < tapsensitivity)))) {
            if (!touchMoved) {
                touchMoved = false;
            }
        } else {

            // Steering uses only the x change since the last move: going from 100 to 130 gives 30,
            // then going from 130 to 125 gives -5.
            touchMoved = true;
            float delta = uiPoint.x - touchMoveStart.x;
            touchMoveStart.set(uiPoint);

            gameUtil.getCar().updatePosAndRot(delta, false);


        }

        return false;
    }

    @Override
    public boolean ccTouchesCancelled(MotionEvent event) {
        // The drag pointer is released as on a touch end, so the next touch can be tracked.
        LayerTouches.PointerContainer pc = layerTouches.getPointerContainer(this);
        if (pc != null) {
            layerTouches.remove(pc);
            pc.touchedObject.notifyTouchFinished();
        }
        return super.ccTouchesCancelled(event);
    }


    /**
     * A release that never counted as a drag is a tap and kicks the first ball toward that point.
     * Either way the drag flag resets and the pointer is freed for the next touch.
     */
    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        boolean handled = super.ccTouchesEnded(event);
        if (handled) {
            return true;
        }
        LayerTouches.PointerContainer pc = layerTouches.getPointerContainer(event);
        if (pc == null) {
            return false;
        }
        int findindex = event.findPointerIndex(pc.pointerId);

        CGPoint uiPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(findindex),
                event.getY(findindex)));

        if (!touchMoved) {
            startFirstBall(uiPoint);
        }
        touchMoved = false;

        layerTouches.remove(pc);
        pc.touchedObject.notifyTouchFinished();


        return true;

    }

    @Override
    protected void launchButton(ITouchable touchable) {
        if (touchable instanceof MyButton) {
            ((MyButton) touchable).doButtonJob();
        }
    }

    private void startFirstBall(CGPoint uiPoint) {
        gameUtil.kickFirstBall(uiPoint);
    }

    /**
     * Returns true at once during win time. Returns false when there is no menu layer or the
     * power-up layer is on top. A touchable win/lose layer shows its interstitial and returns
     * false; otherwise it returns true. Over a power-up shop or continue layer, a touchable coin
     * shop on top closes first. Otherwise the top layer closes if it is touchable, and true is
     * returned.
     */
    public boolean onBackPressed() {
        if (gameUtil.isInWinTime())
            return true;

        BaseMenuLayer topLayer = BaseMenuLayer.getTopLayerFromChildren(this);
        if (topLayer == null) {
            return false;
        }

        if (topLayer instanceof PowerUpLayer) {
            return false;
        }

        if (topLayer instanceof AbsBaseWinLoseLayer) {

            if (topLayer.isTouchEnabled()) {
                AbsBaseWinLoseLayer wl = (AbsBaseWinLoseLayer) topLayer;
                wl.showInterstitialAd();
            } else {
                return true;
            }
            return false;
        }

        if (topLayer instanceof PowerUpShopLayer || topLayer instanceof ContinueLayer) {
            BaseMenuLayer topPop = BaseMenuLayer.getTopLayerFromChildren(topLayer);
            if (topPop instanceof ShopCoinsLayer && topPop.isTouchEnabled()) {
                topPop.closeLayer();
                return true;
            }
        }

        if (topLayer.isTouchEnabled()) {
            topLayer.closeLayer();
        }

        return true;

    }

    @Override
    public void pauseSchedulerAndActions() {
        super.pauseSchedulerAndActions();
        gameUtil.gameIsRunning = false;
        SoundManager.getInstance().pauseMusic();
        resumeChildren(false);
    }

    private void resumeChildren(boolean resume) {

        for (CCNode child : getChildren()) {
            if (child instanceof BaseMenuLayer || child instanceof OpacLayer ||
                    child instanceof AbsParticles) {
                continue;
            }
            if (resume) {
                child.resumeSchedulerAndActions();
            } else {
                child.pauseSchedulerAndActions();
            }
        }

    }

    @Override
    public void resumeSchedulerAndActions() {
        // Music returns only after the game has started, so resuming before the first kick stays
        // silent.
        super.resumeSchedulerAndActions();
        gameUtil.gameIsRunning = true;
        if (gameUtil.gameStarted) {
            SoundManager.getInstance().resumeMusic();
        }
        resumeChildren(true);
    }

    /**
     * Music always stops when the activity pauses. A pause layer is added only outside win time
     * and while the game counts as running for pause.
     */
    public void onActivityPause(CCScene scene) {


        SoundManager.getInstance().pauseMusic();
        if (gameUtil.isInWinTime()) {
            return;
        }

        if (gameUtil.isGameRunningForPause()) {

            pausebut.createPauseLayer();
        }

    }

    @Override
    public boolean isTouched() {
        return isTouched;
    }

    @Override
    public void setIsTouched(boolean touched) {
        isTouched = touched;
    }



    @Override
    public void notifyTouchFinished() {
        isTouched = false;
    }

    @Override
    public CGRect getTouchableRect() {
        return touchableRect;
    }

    @Override
    public void onMenuLayerExited(BaseMenuLayer layer) {
        showBannerAd(Screen.isScreenSupportBannerForGameLay);
        if (layer instanceof ContinueLayer) {
            doReturnFromContinuLayer();
        } else if (layer instanceof AbsBaseWinLoseLayer) {
            doReturnFromShopWinLose();
        } else if (layer instanceof PauseLayer) {
            doReturnFromPauseLayer();
        } else if (layer instanceof PowerUpShopLayer) {
            doReturnFromPowerUpShopLayer();
        }

    }

    private void doReturnFromShopWinLose() {
    }

    @Override
    public void onMenuLayerWillExit(BaseMenuLayer layer) {


    }

    @Override
    public void onMenuLayerCreated(BaseMenuLayer layer) {
    }

    @Override
    public void OnCoinsShopped() {
        // sprites are updated on the GL thread, so the update is posted there
        GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask() {
            public void perform(AbsAndroidGL gl) {

                updateTotCoinSp();
            }
        });

    }

    @Override
    public void onAChildRemoved(CCNode child) {

    }


    @Override
    public void onTouched() {

    }

    @Override
    public void onTouchRelease() {

    }

    @Override
    public ButtonActionType getButActionType() {
        return null;
    }

    @Override
    public boolean isButtonEnable() {
        return true;
    }

    @Override
    public void setNextTouchable(ITouchable next) {

    }

    @Override
    public void onClick(Object o) {


    }


}
