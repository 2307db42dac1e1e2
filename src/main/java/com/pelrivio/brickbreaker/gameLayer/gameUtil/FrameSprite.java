package com.pelrivio.brickbreaker.gameLayer.gameUtil;

import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class FrameSprite extends CCSprite {
	private CGSize bannerSize;
	public float bannerMargin;
	// total height the banner (with its margin) takes from the game work area
	public float totalBannerUsedHei;

	public float marginTop;
	
	public float marginBot;
	/* margin on both sides of the game frame */
	public float marginSide;
	/* because of agreating the position and hieght of both frame into one sprite, its better to have two pos points*/
	public CGPoint botFramePos;
	public CGPoint topFramePos;
	
	/*-----------------------defines the shape of the game work area --------------------*/
	/* there two usable defines the actual workable game inew the frame*/
	private CGRect visibleRect;
	public float usablewidth;
	public float usableHeight;
	
	/* the where the frame sprite sides hypotinues start to be non straigth*/
	private CGSize bevelScaledSize;
	
	public static float FRAME_BEVEL=5;
	public static float FRAME_RATIO=2;
	public static FrameSprite frameSprite(float sideMargin){
		return new FrameSprite(sideMargin);
	}
	public FrameSprite(float sideMargin) {
		super(AssetPath.GAME_FRAME);
		this.marginSide=sideMargin;
		initFields();
	}
	
	/**
	 * Order matters: scale needs the usable sizes from calcUsables. Margin setters must be called
	 * before build to take effect.
	 */
	public FrameSprite build(){
		calcUsables();//make usablewidth and useable height 
		assignPos();// calcActual pos in the middle of hei
		assingScale();// scale from usable width and height, and bevel size
		assignFramePos();// set bothe pos of top and bot frames
		return this;
	}
	
	/* make the bot margin at least as high as the banner's used height */
	public void setForBannerOnlyBottom(){
		 // Never shrinks an existing bottom margin.
		 marginBot=Math.max(marginBot,totalBannerUsedHei);
	}
	public void setForWithBannerTop(){
		marginTop+=totalBannerUsedHei;
	}
	private void assignFramePos(){
		topFramePos =CGPoint.zero();
		botFramePos =CGPoint.zero();
		topFramePos.x =Screen.center.x;
		// middle of the top margin band
		topFramePos.y =  (Screen.screenSize.height+Screen.screenSize.height   -  marginTop   )/2;
		botFramePos.x=Screen.center.x;
		// middle of the bottom margin band
		botFramePos.y= marginBot/2;
	}
	private void initFields(){
		bannerSize =AdsManager.getInstance().getBestBannerSize(Screen.bannerAdAvailSize);	
		bannerMargin =AdsManager.getInstance().bannerAdMargin;	
		totalBannerUsedHei= bannerSize.height+ bannerMargin;
		
		// Margins grow with the screen scale factor: 50 units bottom, 40 top.
		marginBot=Screen.hypotScalefactor*50;	
		marginTop=Screen.hypotScalefactor*40;
	}
	private void calcUsables(){
		usableHeight=Screen.screenSize.height-marginTop-marginBot;
		usablewidth=Screen.screenSize.width-marginSide*2;	
		//visibleRect is the actual area of gameFrame
		visibleRect=CGRect.make(marginSide,marginBot, usablewidth,usableHeight);
	}
	private void assingScale(){	
		// The sprite ends up FRAME_RATIO times the usable size; usable width 400 on a 200-wide
		// texture gives scale 4 and an 800-wide sprite.
		float scaleX=FRAME_RATIO*usablewidth/getContentSize().width;
		float scaleY=FRAME_RATIO*usableHeight/getContentSize().height;
		// Bevel scales with the frame, so 5 texture units become 20 at scale 4.
		bevelScaledSize=CGSize.make( FRAME_BEVEL*scaleX,FRAME_BEVEL*scaleY);
		setScaleX(scaleX);
		setScaleY(scaleY);
	}
	
	private void assignPos(){
		// Centres the sprite on the usable area; height 800, bottom 50, top 40 gives y 405.
		setPosition(Screen.center.x, Screen.center.y+(marginBot-marginTop)/2);		
	}
	public CGRect getVisibleRect() {
		return visibleRect;
	}
	public void setSideMarginAndScale(float sideMargin) {
		// The usable sizes and visibleRect follow the new margin; the position keeps its value from
		// build.
		this.marginSide = sideMargin;
		calcUsables();
		assingScale();
	}
	public float getTopPartHeiwithoutBevel() {
		// Valid only after scaling, since bevelScaledSize is set there.
		return marginTop -bevelScaledSize.height;
	}
	public float getBottomPartHeiwithoutBevel() {
		return marginBot -bevelScaledSize.height;
	}
	public float getTipFramePosYwithoutBevel() {
		// One bevel height above the top edge of the usable area.
		return Screen.screenSize.height-marginTop+bevelScaledSize.height;
	}
	
	public CGPoint getVisibleCenterPos(){
		return CGPoint.ccp(visibleRect.origin.x+usablewidth/2,
				visibleRect.origin.y+usableHeight/2);
	}
}
