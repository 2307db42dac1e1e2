/*
 * Bitmap-font label base class that fits its text into a maximum height and width through
 * setTxtScale, with helpers for an endless fade-in/out pulse and a move combined with that pulse.
 */
package com.pelrivio.frmwrk.cocos2d.items.txtItems;

import com.pelrivio.frmwrk.cocos2d.actions.MyActions;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.opengl.bitmapFontAtlas.CCFntFile;
import org.cocos2d.types.CGPoint;

public class TextItem extends CCBitmapFontAtlas
{
	/**
	 * The default height limit is 19.2 (76.8*0.25) times heightScalefactor.
	 */
	protected float maxHei=Screen.heightScalefactor*76.8f*0.25f;
	protected float maxWid=Screen.screenSize.width;

	public TextItem(String label, CCFntFile fntData)
	{
		super(label, fntData);
		setTxtScale(maxHei, maxWid);
	}

	public TextItem(String label, CCFntFile fntData,float height)
	{
		super(label, fntData);
		// The given height replaces the default before the text is scaled.
		maxHei=height;
		setTxtScale(maxHei, maxWid);
	}

	public void FadeAction()
	{
		runAction(CCRepeatForever.action(MyActions.FadeInOutSequence(1.0f)));
	}
	public void FadeAction(float dur)
	{
		runAction(CCRepeatForever.action(MyActions.FadeInOutSequence(dur)));
	}

	public void moveAndFadeAct(float dur,CGPoint toPoint)
	{
		setVisible(true);
		// The move and the endless pulse run together, and the pulse goes on until the node's
		// actions are stopped or the node is removed.
		runAction(CCSequence.actions(CCMoveTo.action(dur,toPoint)));
		FadeAction();
	}
}
