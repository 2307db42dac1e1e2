/*
 * Base for short-lived effect sprites. callFunc, placed at the end of an action sequence, calls
 * finishCB, which removes the sprite from its parent.
 */
package com.pelrivio.frmwrk.cocos2d.items.sprites.haloSprites;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.nodes.CCSprite;

public class AbsHaloSprite extends CCSprite
{
	protected CCCallFuncN callFunc;

	public AbsHaloSprite(String fileName)
	{
		super(fileName);
		// The callback finds finishCB by its name string, so renaming the method breaks removal.
		callFunc = CCCallFuncN.action(this, "finishCB");
	}


	public void finishCB(Object sender)
	{
		removeSelf();
	}
}
