package com.pelrivio.frmwrk.android.googlePlay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.pelrivio.frmwrk.android.androidhelper.basegameutils.BaseGameUtils;

/**
 * A single enum constant holds the one Games API client for the process. setActivity and setGPL
 * should be called before start, because start builds the client from the stored activity.
 */
public enum GooglePlay implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	instance;

	// Request code to use when launching the resolution activity
	public static final int RC_RESOLVE = 5000;
	// Request code to use when showing UI alerts
	public static final int RC_UNUSED = 5001;
	/**
	 * Request code passed to BaseGameUtils when onConnectionFailed launches a sign-in resolution.
	 */
	public static final int RC_SIGN_IN = 9001;

	private GoogleApiClient mGoogleApiClient;

	// Are we currently resolving a connection failure?
	private boolean mResolvingConnectionFailure = false;

	// Has the user clicked the sign-in button?
	private Boolean mSignInClicked = false;

	// Set to true to automatically start the sign in flow when the Activity
	// starts. Set to false to require the user to click the button in order to
	// sign in.
	private Boolean mAutoStartSignInFlow = true;
	private Activity mactivity;
	private IGooglePlayListener mgpl;
	String TAG = "GOOGLE PLAY";

	private GooglePlay() {

	}

	public static GooglePlay getInstance() {
		return instance;
	}

	public GooglePlay setActivity(Activity activity) {
		mactivity = activity;
		return this;
	}

	public GooglePlay setGPL(IGooglePlayListener gpl) {
		mgpl = gpl;
		return this;
	}

	public IGooglePlayListener getGPL() {
		return mgpl;
	}

	/**
	 * Each call builds a new client, replacing any earlier one, and then connects immediately.
	 */
	public GooglePlay start() {
		mGoogleApiClient = new GoogleApiClient.Builder(mactivity)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this).addApi(Games.API)
				.addScope(Games.SCOPE_GAMES).build();
		connect();
		return this;
	}

	/**
	 * Marking sign-in as requested means a failed connection still starts the resolution flow
	 * after the one-time auto start has been used.
	 */
	public void connect() {
		this.setSignInClicked(true);
		mGoogleApiClient.connect();
	}

	public GooglePlay setSignInClicked(boolean signInClicked) {
		mSignInClicked = signInClicked;
		return this;
	}

	public void resolvingConnectionFailure(boolean resolvingConnectionFailure) {
		mResolvingConnectionFailure = resolvingConnectionFailure;
	}

	public void disconnect() {
		// Calling this before start does nothing, because isConnected checks for a null client.
		if (isConnected())
			mGoogleApiClient.disconnect();
	}

	/**
	 * Show Achievements selection UI.
	 */
	public void showAchievements() {
		if (isConnected()) {
			mactivity.startActivityForResult(
					Games.Achievements.getAchievementsIntent(mGoogleApiClient),
					RC_UNUSED);
		}
	}

	/**
	 * Unlock a particular achievement.
	 * 
	 * @param achievementId
	 *            id of the achievement
	 */
	public void unlockAch(String achievementId) {
		// Any exception is printed and swallowed, so the caller never learns that an unlock
		// failed.
		try {
			Games.Achievements.unlock(mGoogleApiClient, achievementId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Increment the progress of a particular achievement.
	 * 
	 * @param achievementId
	 *            id of the achievement
	 * @param numSteps
	 *            number of steps to increment the progress of the achievement
	 */
	public void incrementAch(String achievementId, int numSteps) {
		// Zero or negative step counts are dropped before they reach the API.
		if (numSteps > 0) {
			try {
				Games.Achievements.increment(mGoogleApiClient, achievementId,
						numSteps);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Update the highscore to a high value on a particular leaderboard.
	 * 
	 * @param leaderboardId
	 *            id of the leaderboard
	 * @param score
	 *            high score
	 */
	public void updateLeaderboard(String leaderboardId, long score) {
		try {
			Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardId,
					score);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Show the leaderboards selection UI.
	 */
	public void showLeaderboards() {
		if (isConnected()) {
			mactivity.startActivityForResult(
					Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),
					RC_UNUSED);
		}		
	}

	public boolean isConnected() {
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}

	public boolean isConnecting() {
		return mGoogleApiClient != null && mGoogleApiClient.isConnecting();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Log.d(TAG, "onConnectionFailed(): attempting to resolve");
		// While a resolution is in flight, further failures are ignored until onResolveConnection
		// clears this flag.
		if (mResolvingConnectionFailure) {
			// Already resolving
			Log.d(TAG, "onConnectionFailed(): already resolving");
			return;
		}
		// If the sign in button was clicked or if auto sign-in is enabled,
		// launch the sign-in flow
		if (mSignInClicked || mAutoStartSignInFlow) {
			mAutoStartSignInFlow = false;
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			if (!BaseGameUtils.resolveConnectionFailure(mactivity,
					mGoogleApiClient, result, RC_SIGN_IN)) {
				// No resolution could be started, so the flag is reset at once and the listener is
				// told sign-in failed.
				mResolvingConnectionFailure = false;
				if (mgpl != null)
					mgpl.onsignInFailed();
			}
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		Log.d(TAG, "onConnected(): connected to Google APIs");
		if (mgpl != null)
			mgpl.onsignInSucceded();
	}

	@Override
	public void onConnectionSuspended(int cause) {
		Log.d(TAG, "onConnectionSuspended(): attempting to connect");
		// Every suspension triggers a reconnect, with no limit on retries.
		mGoogleApiClient.connect();
	}

	public void signout() {
		setSignInClicked(false);
		if (isConnected())
			Games.signOut(mGoogleApiClient);
		disconnect();
		// The listener is notified even when disconnect did nothing because the client was not
		// connected.
		if (mgpl != null)
			mgpl.onsignout();
	}

	/**
	 * Reconnects after a resolved connection failure, otherwise reports a
	 * failed sign-in.
	 * 
	 * @param success
	 */
	public void onResolveConnection(boolean success) {
		// Both flags are cleared first so a later failure can start a new resolution. On success,
		// connect sets the click flag again.
		setSignInClicked(false);
		resolvingConnectionFailure(false);

		if (success)
			connect();
		else if (mgpl != null)
			mgpl.onsignInFailed();

	}
}
