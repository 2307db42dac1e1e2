/*
 * A touch halo that appears tiny at a point, spins, grows to about 80 height-scaled units wide,
 * fades out and removes itself through the inherited callback.
 */
package com.pelrivio.frmwrk.cocos2d.items.sprites.haloSprites;

import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

public class TouchEffectSprite extends AbsHaloSprite
{
	public TouchEffectSprite(CGPoint pt)
	{
		super(AssetPath.UTIL_WHITE_WARN_PATH);

		setPosition(pt);
		setScale(Screen.heightScalefactor * 0.01f);

		float targetSize = Screen.heightScalefactor * 80f;
		// Height factor 1.5 gives a target of 120; with a 60 wide image the scale is 2.
		float scale = targetSize / getContentSize().width;

		// One full turn every 0.08 s, lasting until the sprite is removed.
		runAction(CCRepeatForever.action(CCRotateBy.action(0.08f, 360f)));

		// 0.3 s growth, then a 0.5 s fade, then callFunc removes the sprite.
		runAction(CCSequence.actions(CCScaleTo.action(.3f, scale), CCFadeOut.action(.5f), callFunc));
	}
}
