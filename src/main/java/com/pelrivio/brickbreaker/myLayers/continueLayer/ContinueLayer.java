/*
 * Runs the continue-game dialog. A red time bar shrinks over five seconds and closes the layer
 * when it runs out. The YES button spends coins or opens the coin shop, NO closes, and an optional
 * rewarded-video button is added only once an ad is found loaded. Any path that leaves the dialog
 * stops the timer first: the shop, the video, or paying. The flag gameUtil.userRejectToContinue
 * records the outcome. The overridden closeLayer sets it to true, while paying or a rewarded video
 * clear it and call the base close directly. The shop layer reports back through the
 * IMenuLayerListener callbacks, which restart the timer and recheck the ad.
 */
package com.pelrivio.brickbreaker.myLayers.continueLayer;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.gameLayer.gameUtil.GameUtil;
import com.pelrivio.brickbreaker.myLayers.MenuLayerFactory;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinListener;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinsLayer;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.IActivityAdListener;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.ads.myAds.MyRewardedVideoAd;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.AdVideoButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerListener;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.GLResourceHelper;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class ContinueLayer extends BaseMenuLayer implements ShopCoinListener,IActivityAdListener,IMenuLayerListener
{
	private static int BASE_COINS_TOCONT=500;
	private GameUtil gameUtil;
	/**
	 * Seconds the time bar takes to shrink to zero before the layer closes itself.
	 */
	private float duration=5;
	private MyButton yesBut;
	private CGSize BUTTONScaledSize=CGSize.make(0.45f*128*Screen.hypotScalefactor,0.45f*128*Screen.hypotScalefactor);
	private TimeBar timebarSp;
	private float MarginY=10*Screen.hypotScalefactor,MarginX=10*Screen.hypotScalefactor;
	/**
	 * Full horizontal scale of the fill background, saved so the fill can be reset to full length
	 * whenever the timer restarts.
	 */
	private float timebarInitialScaleX;
	private boolean isShowVideoAdButon;
	private AdVideoButton adv;
	private int coinsRequiredToContinue;
	/**
	 * Set by the reward callback and read when the video closes, to decide whether to resume the
	 * countdown or leave the dialog.
	 */
	private boolean isVideoRewarded;
	public static ContinueLayer continueLayer(GameUtil gameUtil,float width,float height,boolean _isShowVideoAd,int coinsRequiredToContinueNum)
	{return new ContinueLayer(gameUtil, width, height, _isShowVideoAd,coinsRequiredToContinueNum);}
	
	/*Constructor*/
	public ContinueLayer(GameUtil gameUtil,float width,float height,boolean _isShowVideoAd,int coinsRequiredToContinueNum)
	{
		super(width,height);
		this.gameUtil=gameUtil;
		// The video button is offered only when the caller asks for it. The cost is multiplier × 500,
		// so a multiplier of 3 costs 1500.
		this.isShowVideoAdButon=_isShowVideoAd;
		this.coinsRequiredToContinue=coinsRequiredToContinueNum*BASE_COINS_TOCONT;
	}
	
	@Override
	public ContinueLayer createLayer()
	{
		// The construction order matters: the middle item is placed between the time bar and the
		// YES button, so both must exist first.
		touchEnableDelay=0.5f;
		createBackImage();
		CreateTimeBar();
		CreateButtons();
		createMiddleItm();
		createExtBut();
		createTopLabel(backIm_.getScaledSize().width*0.50f);
		setTopString(MyStrings.contLay_continue);
		checkIfVideAdLoaded(this);
		// Shows the player's coin total in the game layer while the dialog is open.
		gameUtil.getGameLay().showTotCoinSp(true);
		return this;
	}
	
	private void createMiddleItm()
	{
		float item_width=backIm_.getScaledSize().width*0.7f;
		float y1=timebarSp.getPosition().y-timebarSp.getScaledSize().height/2;
		float y2=yesBut.getPosition().y+yesBut.getScaledSizeWithInitialScale().height/2;
		// The middle item fills 75% of the gap between the bar's bottom and the YES button's top,
		// centred in that gap: with y1=300 and y2=100 it is 150 tall, centred at 200.
		float item_height=(y1-y2)*0.75f;
		ContMiddleItems mddl_itm=ContMiddleItems.contMiddleItems(CGSize.make(item_width, item_height),coinsRequiredToContinue);
		mddl_itm.setPosition(backIm_.getPosition().x,(y1+y2)/2);
		addChild(mddl_itm);
	}

	private void checkIfVideAdLoaded(final Object arg)
	{
		// Checks whether an ad is loaded on the Android UI thread, then hops back to the GL thread
		// through GLResourceHelper, because the button nodes must be created there. The button is
		// only made when the caller allowed video and an ad is loaded.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() 
		{@Override public void run()
		{
			MyRewardedVideoAd rewardeVideoAd=AdsManager.getInstance().getRewardeVideoAd();
			final boolean isLoaded=rewardeVideoAd!=null&&rewardeVideoAd.isLoaded();
			GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask()
			{@Override public void perform(AbsAndroidGL gl) 
			{
				if(isShowVideoAdButon&&isLoaded)
				{CreateAdVideoBut();}	
			}});
		}});
	}
	
	private void CreateAdVideoBut()
	{
		float item_width=BUTTONScaledSize.width*1.5f;
		CGSize item_size=CGSize.make(item_width,item_width);
		// Centres the button on the panel's bottom edge, so half of it hangs below the panel.
		adv=AdVideoButton.CreateButton(item_size,CGPoint.make(backIm_.getPosition().x,
																backIm_.getPosition().y-backIm_.getScaledSize().height/2-item_size.width/2));
		adv.ButtonScaleDownAct(0.5f);
		adv.setButActionType(ButtonActionType.WIGGLE);
		adv.setButtonType(ButtonType.ADVIDEO);
		addButton(adv);//add to touch list first
		// Z order -1 draws the button behind the panel.
		addChild(adv,-1);
		CCCallFuncN delfun=CCCallFuncN.action(this, "AfterVidButMove");
		// Its label and wiggle animation start only after a 0.5-second delay, in AfterVidButMove.
		runAction(CCSequence.actions(CCDelayTime.action(0.5F),delfun));
	}
	
	public void AfterVidButMove(Object sender)
	{
		// Found by name through CCCallFuncN, so it must stay public with this signature.
		addChild(adv.createTxt(), -1);	
		adv.runButtonAction();
	}
	
	private void CreateTimeBar()
	{
		float scrollH=backIm_.getScaledSize().height/8;
		timebarSp=new TimeBar(CGSize.make(backIm_.getScaledSize().width,scrollH));
		timebarInitialScaleX=timebarSp.getFillBG().getScaleX();
		float x = backIm_.getPosition().x;
		// Puts the bar at the panel's top, its centre half a fill-background height plus a 2-unit
		// scaled gap below the top edge.
		float y= backIm_.getPosition().y+backIm_.getScaledSize().height/2-timebarSp.getFillBG().getScaledSize().height*0.5f-2*Screen.hypotScalefactor;
		timebarSp.setPosition(x,y);
		addChild(timebarSp);
		StartTimeBar();
	}
	
	public void StartTimeBar()
	{
		// Resets the fill to full length before each countdown, so a resumed timer always gets the
		// whole duration again.
		timebarSp.getFill().setScaleX(timebarInitialScaleX);
		CCCallFuncN t=CCCallFuncN.action(this, "TimeUpCallback");
		// TimeBar forwards runAction to its fill sprite, so only the fill's X scale shrinks to
		// zero while Y is kept; the callback then fires.
		timebarSp.runAction(CCSequence.actions(CCScaleTo.action(duration, 0,timebarSp.getFill().getScaleY()),t));
	}
	
	public void TimeUpCallback(Object sender)
	{closeLayer();}
	
	private void CreateButtons()
	{
		// Left edge of the panel, plus half a button and MarginX; contentSize times scale gives
		// the panel's scaled width. NO mirrors this from the right edge.
		float x=backIm_.getPosition().x-backIm_.getContentSize().width*0.5f*backIm_.getScaleX()+BUTTONScaledSize.width*0.5f+MarginX;
		float y = backIm_.getPosition().y-backIm_.getContentSize().height*0.5f*backIm_.getScaleY()+BUTTONScaledSize.height*0.5f+MarginY;
		//Yes button**************
		CGPoint p= CGPoint.ccp(x,y);
		yesBut = ButtonFactory.createWithSize(AssetPath.GAME_CONT_YES, BUTTONScaledSize);
		yesBut.setPosition(p);
		yesBut.setButActionType(ButtonActionType.BUBBLE);
		yesBut.setButtonType(ButtonType.CONTINUE_YES);
		yesBut.runButtonAction();
		addButton(yesBut);
		addChild(yesBut);
		//No button******************
		p=CGPoint.ccp(backIm_.getPosition().x+backIm_.getContentSize().width*0.5f*backIm_.getScaleX()-BUTTONScaledSize.width*0.5f-MarginX,y);
		MyButton noBut = ButtonFactory.createWithSize(AssetPath.GAME_CONT_NO, BUTTONScaledSize);
		noBut.setPosition(p);
		noBut.setButActionType(ButtonActionType.BUBBLE);
		noBut.setButtonType(ButtonType.CONTINUE_NO);
		noBut.runButtonAction();
		addButton(noBut);
		addChild(noBut);
	}
	
	@Override
	public boolean SelectAccordingtoScene(MyButton m)
	{
		// A false return means the base layer already consumed the button; otherwise the button
		// type picks the action.
		if(super.SelectAccordingtoScene(m))return false;
		switch(m.getButtonType())
		{
			case CONTINUE_YES:CheckCoinsToContinue();break;
			case CONTINUE_NO:closeLayer();break;
			case ADVIDEO:onVideoAdButtonClicked();break;
			default:break;
		}
		notifyButton(m);
		return true;
	}
	
	@Override
	public void closeLayer() 
	{gameUtil.userRejectToContinue=true;super.closeLayer();}
	
	private void CheckCoinsToContinue()
	{
		timebarSp.stopAllActions();
		// With 1500 required and 1200 owned, the shop opens; with 2000 owned, 1500 is deducted,
		// leaving 500.
		if(MyConfig.getnumofcoins()<coinsRequiredToContinue){ShowShopLayer();}
		else
		{successToContinue();}
	}
	
	private void successToContinue()
	{
		MyConfig.setnumofcoins(MyConfig.getnumofcoins()-coinsRequiredToContinue);
		updateTotalCoins();
		gameUtil.userRejectToContinue=false;
		/*close the coninue layer*/
		super.closeLayer();
	}

	private void updateTotalCoins() 
	{gameUtil.getGameLay().OnCoinsShopped();}

	/*show the shoplayer*/
	private void ShowShopLayer()
	{
		timebarSp.stopAllActions();
		ShopCoinsLayer shopLayer=ShopCoinsLayer.shopCoinsLayer(gameUtil.getGameLay());
		shopLayer.setOrderZ(40);
		// Opens the shop over this layer with an opacity backdrop; the shop's exit then drives the
		// onMenuLayer callbacks below.
		MenuLayerFactory.createWithOpacFor(this, shopLayer);
	}
	
	private void onVideoAdButtonClicked()
	{
		timebarSp.stopAllActions();
		AdsManager.getInstance().showVideoAd(this);
	}
	
	@Override
	public void OnCoinsShopped()
	{
		// Coin purchases may be reported from outside the GL thread, so the refresh is queued onto
		// it.
		GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask() 
		{@Override public void perform(AbsAndroidGL gl)
		{updateTotalCoins();}});
	}

	public void onVideAdWillLeaveApplication()
	{}

	@Override
	public void onVideAdRewarded() 
	{
		gameUtil.userRejectToContinue=false;
		isVideoRewarded=true;
		gameUtil.isVideoAdWatchedAtTheEnd=true;
	}

	@Override
	public void onVideAdDidClose() {
		// Closing a video without a reward resumes the countdown and drops the button. With a
		// reward, the dialog exits through the base close so the continue flag stays false.
		if(!isVideoRewarded)
		{
			// if user didn't rewarded close video
			StartTimeBar();
			hideVideoAdBut();
		}
		else {
			super.closeLayer();
		}
	}

	@Override
	public void onVideAdFailedToLoad() {
		// Treats a failed load like an unrewarded close: the timer resumes and the button goes
		// away.
		StartTimeBar();
		hideVideoAdBut();
	}
	
	public void hideVideoAdBut()
	{
		if(adv!=null)
		{adv.setVisible(false);}
	}

	/*called when user come from shop layer after play video ad
	if video is not loaded hide the video button*/
	public void onReturnFromShopLayer()
	{
		/*
		check on video ad if loaded*/
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() 
		{@Override public void run()
		{	
			final MyRewardedVideoAd rewardeVideoAd=AdsManager.getInstance().getRewardeVideoAd();
			final boolean isLoaded=rewardeVideoAd!=null&&rewardeVideoAd.isLoaded();
			GLResourceHelper.sharedHelper().perform(new GLResourceHelper.GLResorceTask()
			{@Override public void perform(AbsAndroidGL gl) 
			{if(!isLoaded)hideVideoAdBut();}});
		}});
		
		// Restores the banner setting the game layer uses for this screen.
		AdsManager.getInstance().setBannerVisible(Screen.isScreenSupportBannerForGameLay);
	}
	
	@Override
	public void onMenuLayerCreated(BaseMenuLayer layer) 
	{}

	@Override
	public void onMenuLayerWillExit(BaseMenuLayer layer) 
	{timebarSp.getFill().setScaleX(timebarInitialScaleX);}

	@Override
	public void onMenuLayerExited(BaseMenuLayer layer)
	{setIsTouchEnabled(true);StartTimeBar();onReturnFromShopLayer();}

	@Override
	public void onAChildRemoved(CCNode node)
	{}
}
