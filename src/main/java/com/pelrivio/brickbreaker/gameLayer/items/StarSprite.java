/*
 * Star sprite that scales itself so its width matches the requested width, and swaps between the
 * on and off textures. The scale it starts with is kept in initialScale.
 */
package com.pelrivio.brickbreaker.gameLayer.items;

import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class StarSprite extends CCSprite {
	
	private boolean isOn;
	private float initialScale;
	
	public static StarSprite starSprite(CGSize size) {
		return new StarSprite(size);
	}
	
	public StarSprite(CGSize size) {
		super(AssetPath.UTIL_STAR_OFF);
		// A requested width of 50 on an image 100 wide gives scale 0.5; height uses the same
		// factor.
		setScale(size.width / contentSize_.width);
		initialScale = getScale();
	}
	
	public float getInitialScale() {
		return initialScale;
	}
	
	public void setONMode(boolean isOn) {
		this.isOn = isOn;
		String photo = isOn ? AssetPath.UTIL_STAR_ON : AssetPath.UTIL_STAR_OFF;
		setTexture(TextureUtil.MakeTexture(photo));
	}
}
