/*
 * Hosts the game. onCreate sets up a fullscreen portrait window, loads config, attaches the
 * cocos2d GL view and creates the ads manager, then shows the splash and preloads strings, sound
 * and textures. Lifecycle callbacks pause and resume the director and ads, and a stop while
 * finishing ends the director and frees textures. Activity results go to the main view, the shop
 * or Google Play sign-in, and video-ad events are passed on to the ads manager's listener layer.
 */
package com.pelrivio.brickbreaker.mainActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.config.file.MyXmlFile;
import com.pelrivio.brickbreaker.gameLayer.BIFGameLayer;
import com.pelrivio.brickbreaker.mainView.MainView;
import com.pelrivio.brickbreaker.myLayers.consentGDPR.ConsentGDPRLayer;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.ShopCoinsLayer;
import com.pelrivio.brickbreaker.myLayers.shopCoinsLayer.purchaseItems.base.PurchaseItem;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.brickbreaker.spinners.MyProgressBar;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.ads.IActivityAdListener;
import com.pelrivio.frmwrk.android.ads.myAds.AdsManager;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.android.googlePlay.IGooglePlayListener;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.Splash;
import com.pelrivio.frmwrk.common.AppConfig;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.threads.ThreadManager;
import com.pelrivio.frmwrk.common.utility.XmlUtility;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class BIFMainActivity extends Activity implements IActivityAdListener {

	private DisplayMetrics metrics;
	private AdsManager adsManager;
	/**
	 * Set in onCreate so other code can reach this activity, for example initAds passes it to the
	 * ads manager.
	 */
	public static BIFMainActivity app;
	private CCGLSurfaceView myGLSurfaceView;
	private MyXmlFile myXml;
	public static XmlUtility xmlUtil;

	/**
	 * The video-ad callbacks forward to whatever layer the ads manager currently holds as its
	 * video listener.
	 */
	@Override
	public void onVideAdRewarded() {
		adsManager.getVideoListenerLayer().onVideAdRewarded();
	}

	@Override
	public void onVideAdDidClose() {
		adsManager.getVideoListenerLayer().onVideAdDidClose();
	}

	@Override
	public void onVideAdFailedToLoad() {
		adsManager.getVideoListenerLayer().onVideAdFailedToLoad();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		app = this;

		// Config setup runs before the view and ads exist, and before initAds reads
		// MyConfig.isAdsActive().
		initFileAndConfig();

		myGLSurfaceView = new CCGLSurfaceView(this).attachView().displayFPS(
				AppConfig.DEBUG);
		setContentView(myGLSurfaceView);
		adsManager = AdsManager.create(this);

		getScreenSize();
		AssetPath.init();
		showSplash();
		// Runs after the splash is created, so loading happens while it shows.
		initAndLoad();
	}

	
	private void getScreenSize() {
		{
			metrics = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

			Screen.Init(metrics);
		}
	}

	private void showSplash() {
		Splash.create();
	}

	private void initAndLoad() {
		if(ConsentGDPRLayer.IsConsented())
			initAds();
		else
			checkConsentArea();
		MyStrings.init();
		initSound();
		InitInApp();
		preloadTextures();
	}

	public void initAds() {
		// Ads setup is posted to the UI thread of the director's activity.
		CCDirector.sharedDirector().getActivity()
				.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The isInitialized guard keeps repeated calls from creating ads twice. The first
				// argument is the negation of isAdsActive.
				if(!adsManager.isInitialized())
					adsManager.checkAndCreateAds(!MyConfig.isAdsActive(), app);
			}});
	}
	

	
	private void initSound() {
		SoundManager sndMng = new SoundManager();
		sndMng.preloadMusic();
		sndMng.preloadSFX();
	}

	private void preloadTextures() {
		MyProgressBar.create();
		MyTextureCache.getInstance().preload();
	}

	private void initFileAndConfig() {
		myXml = new MyXmlFile(this);
		MyConfig.initConfig();
		myXml.GetConfigFile();

		// Deneme
		if (AppConfig.DEBUG == true)
			deneme();
	}

	private void InitInApp() { 
	}

	private void checkConsentArea() {
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The director is paused before the game layer is told, so the scene stops updating first.
		CCDirector.sharedDirector().pause(); 
		CCScene runningScene = CCDirector.sharedDirector().getRunningScene();
		// The game layer is looked up only when the running scene carries the game-scene tag.
		if (runningScene != null && runningScene.getTag() == OrderAndTag.GAME_SCENE_TAG) {
			BIFGameLayer gLay = (BIFGameLayer) runningScene
					.getChildByTag(OrderAndTag.GAME_LAYER_TAG);
			gLay.onActivityPause(runningScene);
		}
		// The XML file is updated on every pause.
		if (myXml != null)
			myXml.UpdateMyXmlFile();
		ccMacros.CCLOG("sp", "paused...");
		if (adsManager != null)
			adsManager.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
		if (adsManager != null)
			adsManager.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never finishes the activity by default. MainView.back
		// decides what happens.
		MainView.back();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Teardown runs only when finishing. A stop for another activity, such as the market or
		// sign-in, keeps the director and textures alive.
		if (isFinishing() == true) {
			CCDirector.sharedDirector().end();
			MyTextureCache.getInstance().releaseAll();
			ThreadManager.instance.abortAll();
		}
	}

	 
	/**
	 * Saves, disconnects and ends sound and ads, then calls finish(). The resulting onStop sees
	 * isFinishing true and ends the director and releases textures.
	 */
	public void Destroy() {
		myXml.UpdateMyXmlFile();
		MyProgressBar.getInstance().removeSelf();
		GooglePlay.getInstance().disconnect();

		if (adsManager != null)
			adsManager.onDestroy();
		SoundManager.getInstance().endAll();
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Market and leaderboard results go only to MainView and skip super.
		if (requestCode == MainView.GOTOMARKET
				|| requestCode == MainView.REQUEST_LEADERBOARD) {
			MainView ins = MainView.getInstance();
			if (ins != null) {
				ins.onReturnFromActivity();
			}
		} else {
			// Other results are offered to the shop, then to Google Play sign-in, then to super.
			CheckShopLayer(requestCode, resultCode, data);
			checkGooglePlay(requestCode, resultCode);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void checkGooglePlay(int requestCode, int resultCode) {
		if (GooglePlay.getInstance() == null)
			return;

		// The listener gets true only when sign-in returned RESULT_OK.
		if (requestCode == GooglePlay.RC_SIGN_IN) {
			IGooglePlayListener listener = GooglePlay.getInstance().getGPL();
			if (listener != null)
				listener.handleResolveConnection(resultCode == RESULT_OK);
		}
	}

	private void CheckShopLayer(int requestCode, int resultCode, Intent data) {
		// No shop layer or item list means no purchase is pending, so the result is ignored.
		if (ShopCoinsLayer.getshopLayerIns() == null
				|| ShopCoinsLayer.getshopLayerIns().getShopItems() == null)
			return;

		for (PurchaseItem pi : ShopCoinsLayer.getshopLayerIns()
				.getShopItems()) {
			// Forwards once, on the first item whose request code matches, even if several items
			// share it.
			if (requestCode == pi.getPurchaseRequestCode()) {
				ShopCoinsLayer.getshopLayerIns().handleActivityResult(
						requestCode, resultCode, data);
				break;
			}
		}
	}

	/**
	 * Runs only in debug builds, from initFileAndConfig, and saves the XML file right after
	 * MyConfig.deneme().
	 */
	private void deneme() {
		MyConfig.deneme();
		myXml.UpdateMyXmlFile();
	}

}
