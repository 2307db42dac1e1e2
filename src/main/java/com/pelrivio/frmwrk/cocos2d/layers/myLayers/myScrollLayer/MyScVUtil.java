/*
 * Static helpers: one builds a sprite stretched to a set size and placed by anchor and position,
 * the other reads a per-index integer from the app config.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.frmwrk.common.utility.ConfigUtil;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class MyScVUtil {

	
	// sprite stretched to the given width and height
	public static CCSprite CreateBackGroundforPNG(String file,
			float width,float heiht,
			CGPoint anchor,CGPoint position,int zOrder)
	{
		CCSprite backGround = CCSprite.sprite(file);
		
		// Each axis is scaled on its own, so a 100 by 50 image asked for 300 by 100 gets scale 3
		// by 2 and may lose its aspect ratio.
		float storeScaleX = width / backGround.getContentSize().width;
		float storeScaleY = heiht / backGround.getContentSize().height;
		
		backGround.setScaleX(storeScaleX);
		backGround.setScaleY(storeScaleY);
		backGround.setAnchorPoint(anchor);
		backGround.setPosition(position);
		
		return backGround;
		
	}
	
	public static int GetGiftItemSituation(int index,int DefaultValue)
	{
		// Index 2 reads key Hero2; DefaultValue is passed through to the config lookup.
		String key = "Hero" + index;
		return ConfigUtil.GetIntegerFromConfig(MyConfig.getConfig(), key,DefaultValue);
	}
	
}
