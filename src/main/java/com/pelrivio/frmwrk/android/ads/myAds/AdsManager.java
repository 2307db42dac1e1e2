package com.pelrivio.frmwrk.android.ads.myAds;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.pelrivio.brick.breaker.giant.balls.R;
import com.pelrivio.frmwrk.android.ads.IActivityAdListener;
import com.pelrivio.frmwrk.common.AppConfig;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Owns every ad of one activity and forwards lifecycle calls to them. getInstance returns the most
 * recently constructed manager.
 */
public class AdsManager {
	
	public float bannerAdMargin;
	
	private static final String ADMOB_TEST_VIDEO_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917", ADMOB_TEST_BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111", ADMOB_TEST_INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

	private static String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID", INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID", VIDEO_AD_UNIT_ID = "YOUR_VIDEO_AD_UNIT_ID";

	private static AdsManager inst;
	private IActivityAdListener videoRequestLayer;
	private Activity act;
	private boolean isInitialized;

	private CGSize bestBannerSize;
	private MyBanner mybanner;
	private MyInterstitial myinterstitial;
	private MyRewardedVideoAd myRewardedVideoAd;

	private List<AbsAd> listAds;
	
	private boolean isAdFree;

	public static AdsManager create(Activity activity) {
		return new AdsManager(activity);
	}

	/**
	 * Each construction replaces the static instance.
	 */
	public AdsManager(Activity activity) {
		// Setto l'istanza statica
		inst = this;

		// salvo l'activity
		act = activity;

		// instanzio la lista dove aggiungo tutti gli ads
		listAds = new ArrayList<AbsAd>();
	}

	public static AdsManager getInstance() {
		return inst;
	}

	public boolean isInitialized() {
		return isInitialized;
	}

	/**
	 * isInitialized is set before SDK setup, so it reads true even if a later step throws. Banner
	 * and interstitial exist only when adFree is false. The rewarded video is always created and
	 * loaded, so it stays available in ad-free mode.
	 */
	public void checkAndCreateAds(boolean adFree, IActivityAdListener listener) {
		isInitialized = true;
		
		// inizializzo MobileAds
		MobileAds.initialize(act, act.getResources().getString(R.string.app_id_admob));

		// silenzio l'audio degli ads
		MobileAds.setAppMuted(true);
				
		isAdFree = adFree;
		
		if(!adFree){
			// Creo l'interstittial
			createInterstitial();
			// creo il banner
			createBanner(CGSize.make(Screen.screenSize.width, Screen.bottomItemsHeight) );
		}
				

		// Creo il video ad
		createRewardedVideoAd(listener);
	}

	/************************************************************************************************************
	 * BANNER
	 ************************************************************************************************************/
	// creo il banner
	private void createBanner(CGSize size) {
		mybanner = new MyBanner(act, BANNER_AD_UNIT_ID, size);
		listAds.add(mybanner);
	}

	// carico il banner
	public void loadBanner() {

		// Skipped if the banner was never created or if ad-free was switched on later. View work
		// is posted to the UI thread, since Android views may only be touched there.
		if(mybanner != null && !isAdFree) 
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				public void run() {
					mybanner.loadAd();
				}
			});
	}

	// imposto la visiblità del banner
	public void setBannerVisible(final boolean vis) {
		// The null and ad-free checks run when the task executes, not when it is posted. In
		// ad-free release builds the banner is forced hidden whatever vis says; debug builds obey
		// vis.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				// se il banner è nullo allora return
				if(mybanner == null)return;
				// se è ads free then return
				if(isAdFree && !AppConfig.DEBUG){
					mybanner.setVisibility(false);
					return;
				}

				mybanner.setVisibility(vis);
			}
		});
	}

	// setto la posizione del banner
	public void setBannerPosition(CGPoint pos) {
		// se il banner è nullo allora return
		if(mybanner == null)return;

		// Runs on the caller's thread; it is not posted like the other banner calls.
		mybanner.setPosition(pos);
	}

	// ritorno l'istanza del banner
	public MyBanner getBanner() {
		return mybanner;
	}

	/************************************************************************************************************
	 * INTERSTITIAL
	 ************************************************************************************************************/
	// creo l'interstitial
	private void createInterstitial() {
		myinterstitial = new MyInterstitial(act, INTERSTITIAL_AD_UNIT_ID);
		listAds.add(myinterstitial);
	}

	// carico l'interstitial
	public void loadInterstitial() {
		if(myinterstitial != null && !isAdFree)
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				public void run() {
					myinterstitial.loadAd();
				}
			});
	}

	// mostro l'interstitial
	public void showInterstitial() {
		if(myinterstitial != null && !isAdFree)
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				public void run() {
					myinterstitial.showInterstitial();

				}
			});
	}

	// ritorno l'interstitial
	public MyInterstitial getInterstitialAd() {
		return myinterstitial;
	}

	/************************************************************************************************************
	 * VIDEO
	 ************************************************************************************************************/
	// creo il video ad
	private void createRewardedVideoAd(IActivityAdListener listener) {
		myRewardedVideoAd = new MyRewardedVideoAd(act, VIDEO_AD_UNIT_ID, listener);
		// carico il video ad
		myRewardedVideoAd.loadRewardedVideoAd();

		listAds.add(myRewardedVideoAd);

	}

	// carico il rewardedVideoAd
	public void loadVideoAd() {
		// Null until checkAndCreateAds has run.
		if(myRewardedVideoAd == null)return;
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				myRewardedVideoAd.loadRewardedVideoAd();
			}
		});
	}

	// mostro il rewardedVideoAd
	public void showVideoAd(IActivityAdListener layer) {
		// The requester is stored before the ad is shown, so reward callbacks can find it through
		// getVideoListenerLayer. A later call overwrites it.
		videoRequestLayer = layer;
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				myRewardedVideoAd.showAd();
			}
		});
	}

	// ritorno il layer che ha richiesto il video
	public IActivityAdListener getVideoListenerLayer() {
		return videoRequestLayer;
	}

	// ritorno l'istanza del VideoAd
	public MyRewardedVideoAd getRewardeVideoAd() {
		return myRewardedVideoAd;
	}

	/************************************************************************************************************
	 * UTILITY
	 ************************************************************************************************************/
	public boolean isAdFree(){
		return isAdFree;
	}
	
	/**
	 * Only flips the flag. Ads already created are not destroyed, but later load, show and
	 * visibility calls honour it.
	 */
	public void setAdFree(boolean adFree){
		isAdFree = adFree;
	}
	
	// metodi usati nei 3 principali lifecycle
	public void onPause() {
		// cicalo la lista di ads per eseguire il metodo resume/pause/destroy
		for (AbsAd myAd : listAds) 
			myAd.onPause();

	}

	/**
	 * The list holds only ads that were created, in creation order: interstitial, banner, video.
	 * In ad-free mode only the video ad receives these calls.
	 */
	public void onResume() {
		// cicalo la lista di ads per eseguire il metodo resume/pause/destroy
		for (AbsAd myAd : listAds) 
			myAd.onResume();
	}

	public void onDestroy() {
		// cicalo la lista di ads per eseguire il metodo resume/pause/destroy
		for (AbsAd myAd : listAds) 
			myAd.onDestroy();
	}

	/**
	 * Only the ad-free result (zero size) is cached. Once cached it is returned even if ads are
	 * turned on later. With ads on, the size is recomputed on every call, and bannerAdMargin is
	 * reset to 10 times Screen.hypotScalefactor.
	 */
	public CGSize getBestBannerSize(CGSize space) {
		if(bestBannerSize != null)
			return bestBannerSize;
		
		if(!isAdFree){
			bannerAdMargin = 10* Screen.hypotScalefactor;
			AdSize bestAd = MyBanner.getBestAdSize(space);
			// Converts the chosen AdSize from dp to pixels for this activity.
			return CGSize.make( bestAd.getWidthInPixels(act),  bestAd.getHeightInPixels(act));
		}

		bestBannerSize = CGSize.zero();
		return bestBannerSize;
	}
}
