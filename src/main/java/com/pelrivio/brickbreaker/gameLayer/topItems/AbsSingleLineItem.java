/*
 * Base for a one-line item in the top bar. The constructor copies the requested size and builds a
 * background sprite stretched to exactly that size, and subclasses lay their content out around
 * it. The stored number is kept for subclasses to show.
 */
package com.pelrivio.brickbreaker.gameLayer.topItems;

import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class AbsSingleLineItem extends CCLayer{
	
	protected int num;
	protected CCSprite bg;
	private String bgPath = AssetPath.getDecorFromFolder(2, 1);
	protected CGSize size;
	
	protected AbsSingleLineItem(CGSize size){
		
		this.size = CGSize.make(size.width, size.height);
		createLayer();
	}
	private void createLayer(){
		createBg();
	}
	
	private void createBg(){
		bg = CCSprite.sprite(bgPath);
		// Each axis is scaled separately, so the scaled size equals the requested size; e.g. a
		// 100x40 texture asked to be 200x20 gets scaleX 2 and scaleY 0.5.
		bg.setScaleX(size.width/bg.getContentSize().width);
		bg.setScaleY(size.height/bg.getContentSize().height);
		addChild(bg);
	}
	
	public void updateTxt(int num){
		this.num = num;
	}
	public int getNum(){
		return num;
	}
	public CCSprite getBG(){
		return bg;
	}

	@Override
	public CGSize getScaledSize() {
		return bg.getScaledSize();
	}

}
