/*
 * Builds a shop coin button for the top-left corner of the screen and wraps it with a text item in
 * a ButtonWithTOB. CreateShopTOB sizes the button from the square SIZE, places it inset by
 * SIDEOFFSET, widens its touch area and starts its action before wrapping it. The wrap comes last
 * because ButtonWithTOB reads the button's final position and size.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.buttonWithTOB;

import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class ButtonWitfTOBFactory {

	/**
	 * Square side scaled from 128 by width. For example, 0.35 * 1.0 * 128 = 44.8 when
	 * widthScalefactor is 1.
	 */
	float w = 0.35f * Screen.widthScalefactor * 128; 
	public CGSize SIZE = CGSize.make(w ,  w);
	
	public static ButtonWitfTOBFactory buttonWitfTOBFactory() {
		return new ButtonWitfTOBFactory();
	}
	
	public CGSize SIDEOFFSET = CGSize.make( 25 *Screen.hypotScalefactor, 20 *Screen.hypotScalefactor);
	
	
	public ButtonWitfTOBFactory() {
		
	}
	
	public ButtonWitfTOBFactory(  CGSize sideOffset ) {
		// Field initializers run before this body, so this replaces the default hypot-scaled
		// offset.
		this.SIDEOFFSET = sideOffset;
	}
	
	
	public ButtonWithTOB CreateShopTOB(){
		
		MyButton button = ButtonFactory.createCoinBut(SIZE, ButtonType.SHOP,ButtonActionType.FLIP);
		// Cocos2d y grows upward, so this centres the button one half-size plus the offset in from
		// the left and top edges.
		button.setPosition(
				button.getScaledSize().width *1/2 + SIDEOFFSET.width ,
				Screen.screenSize.height  - button.getScaledSize().height / 2 -SIDEOFFSET.height);
		
		// Must follow setPosition, since the rect is built around the current position.
		SetCustomRectBottomButs(button);
		button.runButtonAction();
		
		return new ButtonWithTOB(button,Screen.textHeight_Large);
		
	}
	public void SetCustomRectBottomButs(MyButton button){
		 // The rect is a 2w square centred on the button and uses the width for both axes. For w =
		 // 44.8 it spans 89.6 by 89.6.
		 float w =  button.getScaledSize().width;
		 button.setRect(CGRect.make(button.getPosition().x - w, 
				 				   button.getPosition().y - w , 2 *w, 2*w));
	}
}
