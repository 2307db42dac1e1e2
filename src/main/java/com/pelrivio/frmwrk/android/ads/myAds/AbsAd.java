/*
 * Base for every ad wrapper that AdsManager keeps in its list. It stores the activity and ad unit
 * id and builds the PublisherAdRequest that subclasses load with. Subclasses must supply the
 * pause, resume and destroy hooks that AdsManager forwards from the activity lifecycle.
 */
package com.pelrivio.frmwrk.android.ads.myAds;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.pelrivio.frmwrk.common.AppConfig;

public abstract class AbsAd{

	protected PublisherAdRequest adRequest;
	protected Activity act;
	protected String adUnitID;

	public AbsAd(Activity activity, String unitId){
		act = activity;
		adUnitID = unitId;
		// Runs before any subclass constructor body, so adRequest already exists when a subclass
		// starts loading.
		initAdRequest();
	}

	protected void initAdRequest(){
		// Debug builds register an extra test device; release builds also cap ad content at the
		// general-audience rating via the AdMob network extras bundle.
		if(AppConfig.DEBUG)
			adRequest = new PublisherAdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").addTestDevice(AppConfig.TESTDEV1).build();
		else{
			// imposto max AD_RATING_GENERAL (G)
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "G");

			adRequest = new PublisherAdRequest.Builder()
			.addTestDevice(AppConfig.TESTDEV1)
			.addNetworkExtrasBundle(AdMobAdapter.class, extras)
			.build();
		}
	}

	public abstract void onPause();
	public abstract void onResume();
	public abstract void onDestroy();

}
