/*
 * A touch-disabled progress bar built on BaseScroll whose fill sprite animates its width toward
 * score divided by the total set in setTotalNumFill. Actions run or stopped on the bar are sent to
 * the fill sprite.
 */
package com.pelrivio.brickbreaker.gameLayer.topItems.score;

import com.pelrivio.frmwrk.cocos2d.items.scrolls.BaseScroll;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class ScoreBar extends BaseScroll {

	private static final float TOT_FILL_DUR = 2;
	private float totalNumFill;
	private float prevPercent;
	
	public static ScoreBar scoreBar(CGSize size){
		return new ScoreBar(size);
	}
	public ScoreBar(CGSize size) {
		super(size,0);
		setIsTouchEnabled(false);
		setAnchorPoint(0, 0.5f);
		backIm_.setVisible(false);
	}
	
	public CCSprite getFillBG(){
		return bg_;
	}
	
	public CCSprite getFill(){
		return fill_;
	}
	
	public CCSprite getBackIm(){
		return backIm_;
	}
	
	public float getFillBGWid(){
		return fillBGWid;
	}
	
	@Override
	public CCAction runAction(CCAction action){
		return fill_.runAction(action);
	}
	
	@Override
	public void stopAllActions(){
		fill_.stopAllActions();
	}
	
	public void updateBar(int score){
		
		// setTotalNumFill must be called first; the ratio is capped at 1, so scores past the total
		// leave the bar full.
		percent_ = score/totalNumFill;
		percent_ = Math.min(percent_, 1);
		
		float scaleDiff = percent_ - prevPercent;
		// Duration is proportional to the change, with a full bar taking 2 s; e.g. going from 0.25
		// to 0.5 takes 0.5 s.
		float scaleDur = scaleDiff*TOT_FILL_DUR;
		stopAllActions();
		// An unfinished animation is stopped and the fill is snapped to the last target, so each
		// step animates from a known width.
		scaleToPercnt(prevPercent);
		runScaleAction(scaleDur, percent_);
		prevPercent = percent_;
		
	}
	
	private void scaleToPercnt(float percent){
		float scalex = getScaleFromPercnt(percent);
		fill_.setScaleX(scalex);
	}
	
	private float getScaleFromPercnt(float percent){
		// E.g. fillBGWid 200, a fill texture 10 wide and percent 0.5 give scaleX 10, which makes
		// the fill 100 wide.
		return percent*fillBGWid/fill_.getContentSize().width;
	}
	
	private void runScaleAction(float dur,float finalPercent){

		float finalscalex = getScaleFromPercnt(finalPercent);
		
		CCScaleTo scaleAction = CCScaleTo.action(dur, finalscalex,fill_.getScaleY());
		fill_.runAction(scaleAction);
	}
	

	public float getTotalNumFill() {
		return totalNumFill;
	}

	public void setTotalNumFill(float totalNumFill) {
		this.totalNumFill = totalNumFill;
	}
	
	
}
