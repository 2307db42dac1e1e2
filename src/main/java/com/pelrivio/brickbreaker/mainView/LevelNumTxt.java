/*
 * Shows the level number to play as a black large-font label, refreshed from the stored
 * configuration. The scale captured in the constructor is the rest size that the pop animation
 * always returns to.
 */
package com.pelrivio.brickbreaker.mainView;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.common.MyColors;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.TextItem;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class LevelNumTxt extends TextItem {
	public LevelNumTxt(CGPoint pos) {
		super("0", 
				MyStrings.numFntFile, 
				Screen.textHeight_Large
				);
		// Captured right after super() so scaleAct shrinks back to this font scale, whatever scale
		// the label has when the animation starts.
		initalScale = getScale();
		
		setPosition(pos);
		setLevelNum();
		
		setColor(MyColors.COLOR_BLACK.getColor3b());
	}
	public void setLevelNum() {
		// Concatenating with an empty string turns the configured level number into the label
		// text.
		setString(MyConfig.getleveltoplay()+"");

	}
	public LevelNumTxt animate() {
		FadeAction();
		scaleAct();
		return this;
	}

	public final int scaleFactor = 8;
	private float initalScale;
	/**
	 * Jumps almost instantly to eight times the rest scale, holds for half a second, then shrinks
	 * back over 0.2 seconds. For example, a rest scale of 0.5 pops to 4.0.
	 */
	public void scaleAct() {
		final CCScaleTo scaleUp = CCScaleTo.action(0.01f, initalScale*scaleFactor);
		final CCDelayTime delay = CCDelayTime.action(0.5f);
		final CCScaleTo scaleBack = CCScaleTo.action(0.2f,  initalScale);
		runAction(CCSequence.actions(scaleUp, delay, scaleBack));
	}
	
}
