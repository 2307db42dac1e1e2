// Stand-in for the cocos2d-android engine class CCDirector: scenes and a main-Looper frame loop (no rendering).
package org.cocos2d.nodes;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.GLResourceHelper;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	public static Context theApp;

	private static final CCDirector instance = new CCDirector();
	// 1/60 s rounded up, so a 1/60 s schedule fires on every frame.
	private static final long FRAME_MS = 17;

	private Activity activity_;
	private View view_;
	private CCScene runningScene_;
	final ArrayList<CCNode> targets_ = new ArrayList<CCNode>();
	private Handler handler_;
	private long lastTime_;

	/**
	 * Runs on the main thread, so timers, actions and GLResourceHelper tasks do too; the engine
	 * steps them from its GL renderer thread.
	 */
	private final Runnable frame_ = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastTime_) / 1000f;
			lastTime_ = now;
			// Posted first, so a pause() or end() from inside this frame cancels it.
			handler_.postDelayed(this, FRAME_MS);
			GLResourceHelper.sharedHelper().update();
			for (CCNode n : targets_.toArray(new CCNode[0]))
				if (!n.tick(dt))
					targets_.remove(n);
		}
	};

	public static CCDirector sharedDirector() {
		return instance;
	}

	public void attachInView(View view) {
		view_ = view;
		activity_ = (Activity) view.getContext();
		theApp = activity_;
	}

	public Activity getActivity() {
		return activity_;
	}

	public CGSize winSize() {
		if (view_ != null && view_.getWidth() > 0)
			return CGSize.make(view_.getWidth(), view_.getHeight());
		DisplayMetrics m = new DisplayMetrics();
		activity_.getWindowManager().getDefaultDisplay().getMetrics(m);
		return CGSize.make(m.widthPixels, m.heightPixels);
	}

	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x, winSize().height - p.y);
	}

	public CCScene getRunningScene() {
		return runningScene_;
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
		startAnimation();
	}

	// A scene already running (the inner scene of a finished transition) is not entered again.
	public void replaceScene(CCScene scene) {
		if (scene == null || scene == runningScene_)
			return;
		// Swaps at once; the engine keeps the scene as the next one and swaps it on its following
		// frame.
		CCNode old = runningScene_;
		runningScene_ = scene;
		if (old != null) {
			old.onExit();
			old.cleanup();
		}
		CCNode next = scene;
		if (!next.isRunning_)
			next.onEnter();
	}

	public void pause() {
		stopAnimation();
	}

	public void resume() {
		startAnimation();
	}

	public void end() {
		stopAnimation();
		CCNode old = runningScene_;
		runningScene_ = null;
		if (old != null) {
			old.onExit();
			old.cleanup();
		}
	}

	private void startAnimation() {
		stopAnimation();
		handler_ = new Handler(Looper.getMainLooper());
		lastTime_ = SystemClock.uptimeMillis();
		handler_.postDelayed(frame_, FRAME_MS);
	}

	private void stopAnimation() {
		if (handler_ != null)
			handler_.removeCallbacks(frame_);
	}
}
