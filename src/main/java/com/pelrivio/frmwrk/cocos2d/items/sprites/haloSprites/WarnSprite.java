/*
 * A pulsing warning marker at a point. Forever, it grows from nothing to size wide, fades out,
 * snaps back to zero scale and fades in.
 */
package com.pelrivio.frmwrk.cocos2d.items.sprites.haloSprites;

import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class WarnSprite extends AbsHaloSprite
{
	public WarnSprite(CGPoint pt, float size)
	{
		super(AssetPath.UTIL_WHITE_WARN_PATH);
		setPosition(pt);
		setScale(0f);

		// e.g. size 90 on a 30 wide image gives scale 3.
		float scale = size / getContentSize().width;
		// callFunc is not part of this loop, so the sprite stays until something else removes it.
		runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(.3f, scale),
				CCFadeOut.action(.3f),
				CCScaleTo.action(.01f, 0f),
				CCFadeIn.action(.01f))));
	}
}
