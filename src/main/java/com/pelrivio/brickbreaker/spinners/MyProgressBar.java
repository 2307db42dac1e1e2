/*
 * A single indeterminate Android spinner view that sits over the cocos2d scene at a point given in
 * cocos coordinates. create() builds it at the screen center, hides it and attaches it to the root
 * view, and getInstance() hands back that same object afterwards. show and dismiss toggle its
 * visibility and can also switch touch on a CCLayer so the game ignores input while it spins.
 * Visibility changes go through setVisible, which does nothing until setEnabled(true) has set the
 * local flag, so that call must come before show has any effect.
 */
package com.pelrivio.brickbreaker.spinners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pelrivio.frmwrk.common.screen.Screen;
import com.pelrivio.frmwrk.common.utility.UtilMainActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class MyProgressBar extends ProgressBar {
	private static MyProgressBar inst;
	/**
	 * One twelfth of the screen width, used for both width and height so the view is square; for
	 * example, a 720 px wide screen gives 60 px.
	 */
	private int radius = (int) (Screen.screenSize.width/12);
	private int width=radius, height=radius, posx, posy;
	/**
	 * Starts false, so setVisible ignores every call until setEnabled(true).
	 */
	private boolean isEnabled;
	protected MyProgressBar(CGPoint pos) {
		super(CCDirector.sharedDirector().getActivity(), null, android.R.attr.progressBarStyleLargeInverse);
        // Cocos coordinates, truncated to whole pixels.
        posx = (int) pos.x;
        posy = (int) pos.y;
		setStyles();
		init();
	}
	/**
	 * Creates the shared instance centered on the screen, hidden, and adds it to the root view.
	 */
	public static MyProgressBar create() {
		// Each call replaces the shared instance.
		inst = new MyProgressBar(Screen.center);
		// Hidden through the utility directly, because setVisible would return early while
		// isEnabled is still false.
		UtilMainActivity.setVisible(inst, false);
		UtilMainActivity.addViewToRootView(inst);
		return inst;
	}
	/**
	 * Returns the already created instance.
	 * It must be called after create()!
	 */
	public static MyProgressBar getInstance() {
		return inst;
	}
	private void init() {
        // The margins put the view's center on (posx, posy); for example, with a screen height of
        // 1280, posy 640 and height 60, the top margin is 1280-640-(int)(30-1.5f)=1280-640-28=612.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // Cocos y axis points up, Android margins count from the top
        layoutParams.setMargins(posx-width/2, (int) (Screen.screenSize.height-posy-(int) (height/2-1.5f)), 0, 0);
        // TOP gravity makes the top margin count from the upper edge of the FrameLayout.
        layoutParams.gravity  = Gravity.TOP;

        setLayoutParams(layoutParams);
	}	
	
	public void show(CCLayer ccLayer) {
		// With a null layer, only the visibility changes.
		if (ccLayer!=null)
		ccLayer.setIsTouchEnabled(false);
		setVisible(true);
	}
	/**
	 * Leaves any layer's touch state as it is.
	 */
	public void dismiss() {
		setVisible(false);
	}
	public void dismiss(CCLayer ccLayer) {
		if (ccLayer!=null)
		ccLayer.setIsTouchEnabled(true);
		setVisible(false);
	}
	public void dismiss(CCLayer ccLayer, boolean enabled) {
		// Touch is restored only when a layer is given and enabled is true; the spinner is hidden
		// either way.
		if (ccLayer!=null&&enabled) 
		ccLayer.setIsTouchEnabled(true);
	
		setVisible(false);
	}
	
	private void setStyles() {
		setIndeterminate(true);
		getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
	}
	private void dene() {
		int currentProgress = getProgress();
		float[] radius = { 5, 5, 5, 5, 5, 5, 5, 5 };
		ShapeDrawable pgDrawable = new ShapeDrawable(new RoundRectShape(radius, null, null));
		pgDrawable.getPaint().setColor(android.graphics.Color.parseColor("#FF00FF"));
		 ClipDrawable progress = new ClipDrawable(pgDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		 setProgressDrawable(progress);
		 setProgress(0);
		 setProgress(currentProgress);
		 this.invalidate();
	}
	private ShapeDrawable createShapeDrw() {
		return new ShapeDrawable();
	}
	@Override
	public boolean isEnabled() {
		return isEnabled;
	}
	@Override
	public void setEnabled(boolean enabled) {
		this.isEnabled = enabled;
	}
	
	public void setVisible(boolean visible) {
		if (!isEnabled) return;
		// Acts on the shared instance held in inst rather than on this.
		UtilMainActivity.setVisible(inst, visible);
	}
	
	public void removeSelf() {
		UtilMainActivity.removeViewFromRootView(this);
		// getInstance() returns null after this until create() runs again.
		inst = null;
	}
}
