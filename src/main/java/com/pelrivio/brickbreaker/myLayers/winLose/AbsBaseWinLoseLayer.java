/*
 * Base for the end-of-level screens. Building it stops the music and shows the banner if one is
 * loaded. createLayer adds an exit button, a "Level N" title and a star node, and starts with
 * touch disabled. Touchable children of nested ordered layers are registered as buttons. Every
 * button press first tries an interstitial, for levels 5 and up. The exit button then goes to the
 * levels scene, and any other button runs its job and is passed to notifyButton.
 */
package com.pelrivio.brickbreaker.myLayers.winLose;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.gameLayer.items.TripleStarNode;
import com.pelrivio.brickbreaker.gameLayer.levelLayer.LevelsScene;
import com.pelrivio.brickbreaker.mainView.MainViewScene;
import com.pelrivio.brickbreaker.myLayers.winLose.buttonsLayers.AbsButtonsLayer;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.ads.myAds.MyInterstitial;
import com.pelrivio.frmwrk.cocos2d.common.Scheduler;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.MyExitButton;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsOrderedLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsVerticalOrderedLayer;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public abstract class AbsBaseWinLoseLayer extends AbsVerticalOrderedLayer
	implements IPopUpListener
{

	protected static final float TOUCH_ENABLE_DUR = 2;
	protected TripleStarNode trs;

	protected AbsButtonsLayer butLay;
	protected float[] tickTimes;

	protected GameUtil gameUtil;
	protected List<Scheduler> listSchedules;

	protected float tickTime = 1 / 60f;


	public AbsBaseWinLoseLayer(final GameUtil gameUtil_)
	{
		gameUtil = gameUtil_;
		//stop backgroundMusic
		SoundManager.getInstance().stopMusic();
		showBanner();
	}



	/**
	 * Only direct children of the nested layer are scanned, and they are registered before the
	 * layer itself is added.
	 */
	@Override
	public CCNode addChild(CCNode child, int z, int tag)
	{
		//set the buttons that hold in the other layers
		if (child instanceof AbsOrderedLayer)
		{
			for (CCNode node : child.getChildren())
			{
				if (node instanceof ITouchable)
					addButton((ITouchable) node);
			}
		}
		return super.addChild(child, z, tag);
	}



	@Override
	public BaseMenuLayer createLayer()
	{
		super.createLayer();
		// Touch starts off here and is not turned back on in this class.
		setIsTouchEnabled(false);
		createExtBut();
		createTopLabel(backIm_.getScaledSize().width * 0.5f);
		// Level 7, for example, gives the title "Level 7".
		setTopString("Level " + gameUtil.getLevel().getLevelNumber());

		return this;
	}



	@Override
	protected void createMenuItems()
	{
		listItems = new ArrayList<>();
		addStars();
		// The 10-unit gap between list items is scaled like the star size.
		itemSpace = 10 * Screen.hypotScalefactor;

	}



	private void addStars()
	{

		// Stars are 200 by 100 before scaling by the screen's hypotenuse factor.
		CGSize starSize = CGSize.make(200 * Screen.hypotScalefactor,
				100 * Screen.hypotScalefactor);
		trs = TripleStarNode.tripleStarNode(starSize);
		trs.setForAngle();
		listItems.add(trs);

	}



	/**
	 * Returns false and changes nothing when no banner is loaded.
	 */
	protected boolean showBanner() {
		if( AdsManager.getInstance().getBanner() == null)
			return false;

		AdsManager.getInstance().setBannerVisible(true);
		return true;
	}



	@Override
	public void onPopUpRemoved(boolean itemWasPressed)
	{
		super.onPopUpRemoved(itemWasPressed);
		// Goes to the main view whether or not the pop-up's item was pressed.
		CCDirector.sharedDirector().replaceScene(MainViewScene.create());
	}



	@Override
	public boolean SelectAccordingtoScene(MyButton mb)
	{
		// The ad attempt comes before the exit check, so exit presses can show an interstitial
		// too.
		showInterstitialAd();
		if (mb instanceof MyExitButton)
		{

			// Exit skips doButtonJob and notifyButton.
			CCDirector.sharedDirector().replaceScene(LevelsScene.levelsScene());
			return true;

		}

		mb.doButtonJob();
		notifyButton(mb);

		return true;
	}


    public void showInterstitialAd()
    {

        // Levels 1 to 4 return here; level 5 and later go on.
        if( MyConfig.getcurrlevel() < MIN_LEVEL_TOSHOW_INTERADS)
            return;

        // The readiness check and the show run together on the Android UI thread, after this
        // method has already returned.
        CCDirector.sharedDirector().getActivity() .runOnUiThread( new Runnable() {

            @Override
            public void run()
            {
                MyInterstitial myAd = AdsManager.getInstance().getInterstitialAd();
                boolean isAdReady = myAd != null && myAd.isReadyToShow();
                // No interstitial when none is loaded, or when the player already watched a video
                // ad at the end of the level.
                if( !isAdReady || gameUtil.isVideoAdWatchedAtTheEnd )
                    return;
                AdsManager.getInstance().showInterstitial();

            }
        });

    }


	private static final int MIN_LEVEL_TOSHOW_INTERADS = 5;

}
