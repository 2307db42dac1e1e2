/*
 * Android view helpers that act on the activity held by the cocos2d director, which must already
 * be set when they are called. Most of them post their work with runOnUiThread, so the change
 * happens later on the UI thread and the call returns before it is done.
 */
package com.pelrivio.frmwrk.common.utility;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.pelrivio.brickbreaker.mainActivity.BIFMainActivity;
import com.pelrivio.frmwrk.cocos2d.common.ICallable;

import java.util.concurrent.Callable;

import org.cocos2d.nodes.CCDirector;

public class UtilMainActivity {
	public static boolean removeSurfaceViewFromRootView(View v) {
		Activity app = CCDirector.sharedDirector().getActivity();
		ViewGroup rootView = (ViewGroup) app.findViewById(android.R.id.content);
		// Counts only direct children of the content root; surface views nested deeper are not
		// counted.
		int childCount = rootView.getChildCount();
		int numOfSurf = 0;
		for (int i = 0; i < childCount; i++) {
			View view = rootView.getChildAt(i);
			if (view instanceof SurfaceView) {
				numOfSurf++;
			}
		}
		// Removes only when the root holds more than one SurfaceView, so the last surface stays.
		if (numOfSurf > 1 && v instanceof SurfaceView) {
			removeViewFromRootView(v);
			// True means the removal was posted, not that it has happened yet.
			return true;
		}
		return false;
	}

	public static void removeViewFromRootView(final View v) {
		Activity app = CCDirector.sharedDirector().getActivity();
		final ViewGroup rootView = (ViewGroup) app
				.findViewById(android.R.id.content);
		app.runOnUiThread(new Runnable() {
			public void run() {
				rootView.removeView(v);
			}
		});
	}

	public static void addViewToRootView(final View v) {
		final Activity app = CCDirector.sharedDirector().getActivity();
		app.runOnUiThread(new Runnable() {
			public void run() {
				// Passes the view's layout params as they are when the posted task runs.
				app.addContentView(v, v.getLayoutParams());
			}
		});
	}

	public static void setLayoutParams(final View v,
			final ViewGroup.LayoutParams params) {
		final Activity app = CCDirector.sharedDirector().getActivity();
		app.runOnUiThread(new Runnable() {
			public void run() {
				v.setLayoutParams(params);
			}
		});
	}

	public static void setVisible(final View v, final boolean visible) {
		Activity app = CCDirector.sharedDirector().getActivity();
		app.runOnUiThread(new Runnable() {
			public void run() {

				// false hides the view with GONE, so it also gives up its layout space.
				v.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
		});
	}

	public static void runACallableOnUIThread(
			final Callable<ICallable> callable) {
		Activity app = CCDirector.sharedDirector().getActivity();
		app.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// The returned value is discarded, and any exception is only printed.
					callable.call();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	public static void finishApp() {
		Activity app = CCDirector.sharedDirector().getActivity();
		app.runOnUiThread(new Runnable() {
			public void run() {
				// Calls Destroy on the static app instance of BIFMainActivity from the UI thread.
				BIFMainActivity.app.Destroy();
			}
		});
	}
}
