/*
 * Small-text label, limited to 80% of the screen width, that start slides to a point, holds for
 * visibleDur seconds, fades and removes itself. createPlayNextTxt builds a label that instead
 * slides in from the left edge and keeps pulsing.
 */
package com.pelrivio.frmwrk.cocos2d.items.txtItems;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class InfoTxt extends TextItem
{

	private float visibleDur=5;
	/**
	 * TextItem's constructor has already scaled the text with its own limits; these fields are set
	 * afterwards, and the constructor rescales with them.
	 */
	private float maxhei=Screen.textHeight_Small;
	private float maxWid=Screen.screenSize.width*0.8f;

	public InfoTxt(String label, float dur)
	{
		super(label,MyStrings.fntFile);
		setTxtScale(maxhei, maxWid);
		visibleDur=dur;
	}

	/**
	 * Declared after the constructor, but still initialized before its body runs, like every
	 * instance field.
	 */
	public float HeighMargin=10*Screen.heightScalefactor;
	public float WidMargin	=3*Screen.heightScalefactor;
	public static InfoTxt createPlayNextTxt(String label)
	{
		// visibleDur is 0 here, but only start uses it, and this path never calls start.
		InfoTxt next=new InfoTxt(label, 0);
		float y=Screen.bottomItemsHeight+next.HeighMargin;
		// The label starts with its center at minus half its width, fully off the left edge; for a
		// width of 200 it moves from x=-100 to x=100+WidMargin.
		float x=0-next.getScaledSize().width/2;
		next.setPosition(x, y);
		x=next.getScaledSize().width/2+next.WidMargin;
		next.moveAndFadeAct(0.35f,CGPoint.ccp(x, y));
		return next;
	}
	public void  start(float delay, CGPoint toPoint)
	{
		setVisible(true);
		CCCallFuncN callBackAct=CCCallFuncN.action(this,"RemoveMe");
		// In order: wait delay, move for 0.35s, hold for visibleDur, fade for 1s, then remove
		// through the "RemoveMe" callback found by name.
		runAction(CCSequence.actions(CCDelayTime.action(delay),
									CCMoveTo.action(0.35f,toPoint),
									CCDelayTime.action(visibleDur),
									CCFadeOut.action(1.0f),
									callBackAct));
	}
	public void RemoveMe(Object sender)
	{
		removeSelf();
	}

}
