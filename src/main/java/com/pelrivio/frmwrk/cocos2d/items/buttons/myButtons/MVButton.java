/*
 * A button sprite with a bitmap-font label hung below its image. The label starts empty in the
 * constructor. setNameTxt fills it, scales it to medium text height within a width limit, and pins
 * its top-centre to the image's bottom edge. Both setPosition overrides re-pin the label so it
 * follows the button. The scaled-size overrides count the label: width is the wider of image and
 * label, and height is their sum. setRect uses those sizes to make the touch area cover image and
 * label.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

// class with name which has maxWidth as Button Image

public class MVButton extends MyButton{
	
	protected CCBitmapFontAtlas nameTxt;
	/**
	 * Stays 0 until setMaxTxtWid is called. setNameTxt(String) and setRect both read it.
	 */
	private float maxTxtWidth ;
	private static final float nameWithFactor = 1f;
	/**
	 * Set only by setNameTxt(String, float). setNameTxt(float) reuses it.
	 */
	private String sName;
 
	public MVButton(String path) {
		super(path);
		addButtonNameTxt();		
	}
	public MVButton(String path,CGSize size)
	{
		this(path);
		// Scale is target over content size, so content 200 wide with target 100 gives scale 0.5.
		this.setInitialScale(CGSize.make(size.width / this.getContentSize().width,size.height/this.getContentSize().height));
	}
	@SuppressWarnings("deprecation")
	protected void addButtonNameTxt(){
		nameTxt = BitmapFontsFactory.createText("",MyStrings.fntFile);
	}
	
	public CCBitmapFontAtlas getNameTxt() {
		return nameTxt;
	}

	public String getSName() {
		return sName;
	}
	public void setMaxTxtWid(float maxTxtWid){
		this.maxTxtWidth = maxTxtWid;
	}

	
	
	@Override
	public void setRect() {
		CGSize size =this.getScaledSize() ;
		// Centred on x with maxTxtWidth, starting at the label's bottom. For position (100,200),
		// width 80, image height 40 and label height 10, this gives rect (60,170,80,h), where h is
		// the image plus label height at the current scale.
		touchableRect =CGRect.make(this.getPosition().x-maxTxtWidth/2,
										 this.getPosition().y-this.getScaledSizeButtonOnly().height/2 -nameTxt.getScaledSize().height,
										 maxTxtWidth,
										 size.height);
	}
	
	
	public MVButton setNameTxt( String name, float maxWidth)
	{
		
		BitmapFontsFactory.setConfiguration(nameTxt);
		sName = name;
		setNameTxtInternal(name,maxWidth);
		return this; 
	}
	public MVButton setNameTxt (float maxWidth)
	{
		BitmapFontsFactory.setConfiguration(nameTxt);
		setNameTxtInternal(this.getSName(), maxWidth);
		return this;
	}

	protected void setNameTxtInternal(String name,float maxWidth){
		nameTxt.setString(name);
		float txtHeight 		= Screen.textHeight_Med;
		// Rounds the width limit down to whole pixels before scaling the text.
		float nameWidth = (float) Math.floor( maxWidth);
		nameTxt.setTxtScale(txtHeight,nameWidth);	
		setNameTxtPosBottom();
	}
	
	public MVButton setNameTxt(String name)
	{
		return setNameTxt(name,this.maxTxtWidth);
	}
	
	private void  setNameTxtPosBottom(){
		// Anchor (0.5,1) puts the label's top-centre on the point set below, so the label hangs
		// under the image.
		nameTxt.setAnchorPoint(0.5f, 1f);
		// Rounds x and floors y so the label lands on whole pixels.
		float xPosName = Math.round(this.getPosition().x);
		float yPosName =(float) Math.floor( this.getPosition().y - this.getScaledSizeButtonOnly().height / 2 );
		nameTxt.setPosition(xPosName,yPosName);
	}
	
	public void setNameScale(float factor)
	{
		nameTxt.setScale(factor);
	}
	
	public CGSize getScaledSizeButtonOnly(){		
		// Uses MyButton's version, not the override below, so the label is left out.
		return super.getInitialScaledSize();
	}
	
	@Override
	public CGSize getScaledSize() {		
		return getScaledSize(CGSize.make(getScaleX(), getScaleY()));
	}
	@Override
	public CGSize getInitialScaledSize() {
		return getScaledSize(initialScale_);
	}
	private CGSize getScaledSize(CGSize size)
	{
		CGSize sizeFinal = CGSize.zero();	
		// For scale 0.5, content 100x100 and label 70x12, the width is max(50,70) = 70 and the
		// height is 50+12 = 62.
		sizeFinal.width  = Math.max(size.width *  getContentSize().width  ,  nameTxt.getScaledSize().width);
		sizeFinal.height = size.height *this.getContentSize().height + nameTxt.getScaledSize().height;
		return sizeFinal;
	}
	
	@Override
	public void setPosition(CGPoint pos) {		
		// Each move re-pins the label to the image's new bottom edge.
		super.setPosition(pos);
		this.setNameTxtPosBottom();		
		
	}
	@Override
	public void setPosition(float x,float y)
	{
		super.setPosition(x, y);
		this.setNameTxtPosBottom();	
	}

}
