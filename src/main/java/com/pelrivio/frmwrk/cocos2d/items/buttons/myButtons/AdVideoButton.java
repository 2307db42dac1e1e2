package com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.txtItems.TextItem;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/** this class means to be a button that plays content of advertisement video */
public class AdVideoButton extends MyButton
{
	private TextItem txt;
	
	public static AdVideoButton CreateButton(CGSize scaleSize, CGPoint position)
	{
		return new AdVideoButton(scaleSize, position);
	}
	
	protected AdVideoButton(CGSize scaleSize, CGPoint position){
		super(AssetPath.AD_VIDEO_BUT);	
		// Per-axis scale that makes the displayed size equal scaleSize, whatever the texture's own
		// size.
		setInitialScale(CGSize.make(scaleSize.width / getContentSize().width, scaleSize.height / getContentSize().height));
		setPosition(position);
	}

	/** custom action: scales up, then shrinks back to the initial scale */
	public void ButtonScaleDownAct(float duration)
	{		
		float initScaleX = getScaleX();
		float initScaleY = getScaleY();
		// Jumps to three times the current scale on each axis, then animates back. For example,
		// 0.5 goes to 1.5 and back to 0.5 over duration.
		setScale(CGSize.make(initScaleX * 3, initScaleY * 3));
		runAction(CCSequence.actions(CCScaleTo.action(duration, initScaleX, initScaleY)));
	}
	
		
	public TextItem createTxt(){
		this.txt = new TextItem(MyStrings.shop_videoAdTxt, MyStrings.fntFile);
		float x = this.getPosition().x;
		// Half the button height plus half the text height puts the text's centre just under the
		// button.
		float y = this.getPosition().y - this.getScaledSize().height / 2 - txt.getScaledSize().height / 2 ;
		// Starts off the left edge, then slides to the button's x.
		txt.setPosition(-txt.getScaledSize().width/2, y );
		txt.moveAndFadeAct(0.2f, CGPoint.ccp(x,y));
		
		return txt;
	}
	
	@Override
	public void setVisible(boolean visible) {
		
		super.setVisible(visible);
		// txt is only assigned in createTxt, so createTxt must run before setVisible.
		txt.setVisible(visible);
		this.setButtonEnable(visible);
		
	}
	

}
