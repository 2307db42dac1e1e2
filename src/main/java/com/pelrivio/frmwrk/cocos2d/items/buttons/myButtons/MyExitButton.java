/*
 * Places an exit button just beyond the upper-right corner of a given sprite and gives it a large
 * touch rect. The button first goes half the sprite's scaled size from the sprite's position. It
 * then shifts up and right by a quarter of its own scaled width.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class MyExitButton extends MyButton {
	/**
	 * Multiplies the button's width and height to size the touch rect.
	 */
	private static float rectMult =4f;
	
	private static String exitButPath = AssetPath.UTIL_EXITBUT;
	
	public static MyExitButton CreateExtBut(CCSprite spriteToBePositionedNextTo, CGSize scaleSize){
		return new MyExitButton(spriteToBePositionedNextTo,scaleSize);
	}
	

	protected MyExitButton(CCSprite spriteToBePositionedBy,CGSize scaleSize) {		
		super(exitButPath,scaleSize,true);
		float w =  spriteToBePositionedBy.getScaledSize().width;
		float h =  spriteToBePositionedBy.getScaledSize().height;
		this.setPosition(CGPoint.ccp(spriteToBePositionedBy.getPosition().x + w/2,
				 					spriteToBePositionedBy.getPosition().y + h/2
				 					));
		float sc = this.getContentSize().width * this.getScaleX();
		
		// Both axes shift by a quarter of the width. For content 40 and scale 0.5, the button
		// moves by 5 on each axis.
		this.setPosition(this.getPosition().x + sc/4  ,this.getPosition().y + sc/4   );
		// Must run after both moves, since the rect uses the final position.
		this.setRect(getExitButRect());	
	}

	
	CGRect getExitButRect() {
		float w = this.getContentSize().width * this.getScaleX();
		float h =this.getContentSize().height * this.getScaleY();
		// Starts at the button's lower-left corner and runs right and up by four times its size.
		// For a 20x20 button at (300,400), this gives rect (290,390,80,80).
		return CGRect.make(
								this.getPosition().x - w /2 ,
								this.getPosition().y - h / 2 ,
								w * rectMult,
								h * rectMult);
	}

}
