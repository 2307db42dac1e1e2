package com.pelrivio.frmwrk.android.androidhelper.basegameutils;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Sign-in helpers for Google Play games.
 */
public class BaseGameUtils {

	/**
	 * Starts the resolution a failed connection offers; its outcome comes back to the activity's
	 * onActivityResult under requestCode. Returns false when there is none or it could not be
	 * started.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode) {
		if (!result.hasResolution())
			return false;
		try {
			result.startResolutionForResult(activity, requestCode);
			return true;
		} catch (IntentSender.SendIntentException e) {
			e.printStackTrace();
			return false;
		}
	}
}
