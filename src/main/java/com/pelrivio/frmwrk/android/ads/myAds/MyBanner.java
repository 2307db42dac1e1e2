/*
 * Wraps a PublisherAdView as a banner overlaid on the cocos2d scene. The constructor picks a
 * standard ad size for the given pixel space, sizes the view to it, starts a load, attaches it to
 * the activity's content at the bottom of the screen and hides it. setPosition turns a cocos2d
 * centre point into top-left margins, and shiftPosition offsets from margins recorded by
 * setStartMargin. isAlreadyRequested blocks repeat loads until a failure clears it.
 */
package com.pelrivio.frmwrk.android.ads.myAds;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.pelrivio.frmwrk.android.items.views.FRMIAndroidMovable;
import com.pelrivio.frmwrk.common.AppConfig;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.UtilMainActivity;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class MyBanner extends AbsAd implements FRMIAndroidMovable{

	private PublisherAdView adView;
	private FrameLayout.LayoutParams layoutParams;
	private boolean isAlreadyRequested;
	private CGSize bannerSize;
	private CGSize bannerSpace;
	private int startMarginLeft, startMarginTop;

	public MyBanner(Activity activity, String unitId, CGSize bannerSpace) {
		super(activity, unitId);
		// creo il banner
		this.bannerSpace = bannerSpace;
		// bannerSpace must be set before initBanner, which reads it to choose the ad size.
		initBanner();
	}

	// creo una view
	private void initBanner() {

		AdSize bestAdSize = getBestAdSize(bannerSpace);		

		bannerSize = CGSize.make( bestAdSize.getWidthInPixels(act),  bestAdSize.getHeightInPixels(act));

		adView = new PublisherAdView(act);
		adView.setAdSizes(bestAdSize);
		adView.setAdUnitId(adUnitID);
		if(AppConfig.DEBUG)adView.setBackgroundResource(android.R.color.white);

		adView.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Clearing the flag lets the next loadAd retry; after a successful request it
				// stays set, so later loadAd calls do nothing.
				isAlreadyRequested = false;
			}
		});

		//request new Ad
		loadAd();

		// creo i layouts params
		setLayParams();

		// Relies on setLayParams having just run; otherwise getLayoutParams would give no size or
		// margins.
		CCDirector.sharedDirector().getActivity().addContentView(adView,adView.getLayoutParams());

		// Starts hidden; it appears only after setVisibility(true).
		setVisibility(false);
	}

	// carico un adv
	protected void loadAd(){

		if(isAlreadyRequested)return;

		// Rebuilds the request on each load, so AppConfig.DEBUG is checked again every time.
		initAdRequest();

		adView.loadAd(adRequest);

		isAlreadyRequested = true;
	}

	@Override
	public void onResume() {
		adView.resume();
	}

	@Override
	public void onPause() {
		adView.pause();
	}

	@Override
	public void onDestroy() {
		adView.setAdListener(null);
		adView.destroy();
	}	

	/**
	 * Converts the pixel space to dp, then tests sizes in order SMART_BANNER, LEADERBOARD,
	 * FULL_BANNER, LARGE_BANNER, BANNER, allowing 1 dp of slack in each direction; the first that
	 * fits wins, and BANNER is returned even when nothing fits.
	 */
	public static AdSize getBestAdSize(CGSize availableSpace){
		AdSize selectedAdSize = AdSize.BANNER;
		
		CGSize space = PxtoDp(availableSpace, Screen.metrics);
		if(space.width >= AdSize.SMART_BANNER.getWidth() - 1 && space.height >= AdSize.SMART_BANNER.getHeight() - 1 ){
			selectedAdSize = AdSize.SMART_BANNER;
		}else if(space.width >= AdSize.LEADERBOARD.getWidth() -1 && space.height >= AdSize.LEADERBOARD.getHeight() - 1 ){
			selectedAdSize = AdSize.LEADERBOARD;
		}else if( space.width >= AdSize.FULL_BANNER.getWidth() - 1 && space.height >= AdSize.FULL_BANNER.getHeight() - 1){
			selectedAdSize = AdSize.FULL_BANNER;
		}else if(space.width >= AdSize.LARGE_BANNER.getWidth() - 1 && space.height >= AdSize.LARGE_BANNER.getHeight() - 1 ){
			selectedAdSize = AdSize.LARGE_BANNER;
		}else if(space.width >= AdSize.BANNER.getWidth() - 1 && space.height >= AdSize.BANNER.getHeight() - 1 ){
			selectedAdSize = AdSize.BANNER;
		}
		
		return selectedAdSize;
	}

	private CGSize ceilSize(CGSize size) {
		return CGSize.make(size.width + 2, size.height + 2);
	} 

	// metto nella size la dimensione dell'adSize in Pixel
	public CGSize dpToPx(AdSize adSize, DisplayMetrics displayMetrics){
		// creo la nuova size
		CGSize size = CGSize.make(0, 0);
		
		// metto nella size la dimensione dell'adSize per multipli della densità
		size.width = adSize.getWidth()  * displayMetrics.density;
		// Scales dp by density: a 50 dp height at density 3.0 gives 150 px.
		size.height = adSize.getHeight() * displayMetrics.density;
		
		//ritorno la size
		return size;	
	}

	public static CGSize PxtoDp(CGSize pxSize, DisplayMetrics displayMetrics){
		// creo la nuova size
		CGSize dpSize = CGSize.make(0, 0);
		
		// per passare da pixel a dp basta dividere per la densità
		dpSize.width =  (int) ((pxSize.width  + 0.5f) / displayMetrics.density);
		// Adds 0.5 before dividing, then truncates: 720 px at density 2.0 gives (720.5)/2 =
		// 360.25, stored as 360 dp.
		dpSize.height =  (int) ((pxSize.height + 0.5f) / displayMetrics.density);
		
		//ritorno la size
		return dpSize;
	}

	public void setVisibility(boolean v) {
		UtilMainActivity.setVisible(adView, v);
	}

	private void setLayParams() {
		// The frame is exactly the chosen ad size in pixels, truncated to int.
		layoutParams = new FrameLayout.LayoutParams((int) bannerSize.width, (int) bannerSize.height);
		
		// setto la posizione iniziale
		setPosition( CGPoint.ccp( Screen.screenSize.width/2, layoutParams.height/2)  );
		
		layoutParams.gravity = Gravity.TOP;

		// setStartMargin runs after the first setPosition, so shiftPosition later moves relative
		// to that bottom spot.
		adView.setLayoutParams(layoutParams);
		//setto i margini iniziali
		setStartMargin();
	}

	public void setPosition(CGPoint pos) {
		// imposto la nuova posizione
		int left = (int) (pos.x - layoutParams.width/2);
		// Flips y because cocos2d grows upward while the top margin grows downward. On a 720x1280
		// screen with a 720x100 banner at (360, 50), left = 0 and top = 1280-50-50 = 1180, so the
		// banner sits flush at the bottom. That is the initial placement setLayParams uses.
		int top =  (int) (Screen.screenSize.height - pos.y - layoutParams.height/2);

		layoutParams.setMargins(left , top , 0 , 0);

		UtilMainActivity.setLayoutParams(adView, layoutParams);
	}

	@Override
	public void setStartMargin() {
		// inizio
		startMarginLeft = layoutParams.leftMargin;
		startMarginTop = layoutParams.topMargin;	
	}

	@Override
	public void shiftPosition(CGSize d) {
		// Adds d to the recorded start margins, not the current ones, so repeated shifts do not
		// add up. d = (0, 20) always gives topMargin = startMarginTop + 20, moving the banner 20
		// px down.
		layoutParams.leftMargin = (int) (startMarginLeft + d.width);
		layoutParams.topMargin = (int) (startMarginTop + d.height);
		UtilMainActivity.setLayoutParams(adView, layoutParams);
	}

	/**
	 * Pixel size fixed at construction from the chosen AdSize; it does not change on later moves.
	 */
	public CGSize getSize() {
		return bannerSize;
	}
}
