/*
 * A transparent colour layer that draws one row: an underlined rectangle background, a name label
 * anchored left and a value label anchored right. The constructor copies the size and then builds
 * the background, the name and the value in that order. After that, SetVal only rewrites the value
 * text. The owning layer places the row through setMenuPosition.
 */
package com.pelrivio.brickbreaker.myLayers.profile;

import android.graphics.Bitmap;

import com.pelrivio.frmwrk.android.items.bitmaps.RectangleBitmapFactory;
import com.pelrivio.frmwrk.cocos2d.common.MyColors;
import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class ProfileItem extends CCColorLayer implements IMenuLayerItem {

	/**
	 * The name's text height budget is 95% of the row height.
	 */
	private static final float TEX_SCALE_FACTOR = .95f;
	private CCSprite backIm;
	private CCBitmapFontAtlas name;
	private CCBitmapFontAtlas valBmp;
	private String itmName;
	private String itmVal;
	private CGSize size;
	/**
	 * Insets both labels one scaled pixel from the row's left and right edges.
	 */
	private float textMargin = Screen.heightScalefactor * 1;
	private float descaledhei;
	private float textureLineWid = Screen.heightScalefactor * 1;

	public ProfileItem(String name, String val,CGSize size)
	{
		super(MyColors.COLOR_TRANSPARENT);
		itmName = name;
		itmVal = val;
		// A fresh CGSize, so later changes to the caller's object do not resize this row.
		this.size = CGSize.make(size.width, size.height);
		// Labels use 0/2f times this as their y, which puts them at local y 0, the row's vertical
		// middle given their 0.5 anchor.
		descaledhei = this.size.height / getScaleY();
		Create();
	}

	private void Create() {
		createBackIm();
		CreateName();
		CreateVal();
	}

	private void createBackIm() {
		backIm = CCSprite.sprite(createTargetLayBGTexture());
		backIm.setAnchorPoint(0, 0.5f);
		// The sprite is stretched to exactly the row size, and anchor (0, 0.5) makes the row's
		// position its left-middle point.
		backIm.setScaleX(size.width / backIm.getContentSize().width);
		backIm.setScaleY(size.height / backIm.getContentSize().height);
		addChild(backIm);
	}
	
	private CCTexture2D createTargetLayBGTexture() {
		CGRect rect = CGRect.make(CGPoint.zero(),size );
		
		// The bitmap is shared under the cache key PROFILE_ITEMBG, so it is drawn once at the
		// first row's size; later rows of any size reuse it and rely on the sprite scaling above.
		CCTexture2D texture = (CCTextureCache.sharedTextureCache().getTextureFromCache(
				AssetPath.PROFILE_ITEMBG));
		if (texture == null) {
			
			// Draws the rectangle with a line width of textureLineWid, in black at opacity 160 and
			// white at full opacity.
			Bitmap rctBmp = RectangleBitmapFactory.createRectBitmapUnderLined(rect,
					textureLineWid,MyColors.COLOR_BLACK.setOpacity(160).getColorCode(),MyColors.COLOR_WHITE.setOpacity(255).getColorCode());
			texture = CCTextureCache.sharedTextureCache().addImage(
					rctBmp,
					AssetPath.PROFILE_ITEMBG);

		}
		return texture;
	}

	private void CreateName() {
		name = BitmapFontsFactory.createText(itmName);
		name.setAnchorPoint(0, 0.5f);
		// The name may take up to three quarters of the row width, which leaves the last quarter
		// for the value.
		setbmpScale(name,3f*size.width/4);
		name.setPosition(textMargin,0/2f*descaledhei);
		addChild(name);
	}
	private void CreateVal() {
		// setTxtScale runs while the text is still "100"; itmVal is set only at the end.
		valBmp = BitmapFontsFactory.createNumber("100");
		valBmp.setAnchorPoint(1, 0.5f);
		valBmp.setTxtScale(size.height, size.width/4);
		// Anchor (1, 0.5) with x = width / scaleX - textMargin puts the value's right edge
		// textMargin inside the row's right edge.
		valBmp.setPosition(size.width/getScaleX() - textMargin,0/2f*descaledhei);
		valBmp.setString(itmVal);
		addChild(valBmp);
	}

	
	public void SetVal(long val)
	{
		// Writes the number in decimal, e.g. 1500 becomes "1500".
		valBmp.setString(val+"");
	}
	
	
	private void setbmpScale(CCBitmapFontAtlas bmp ,float wid)
	{
		bmp.setTxtScale(size.height*TEX_SCALE_FACTOR,wid);
	}
	public CCBitmapFontAtlas getNameBmp() {
		return name;
	}

	public CCBitmapFontAtlas getvalBmp() {
		return valBmp;
	}

	public CCSprite getBackIm()
	{
		return backIm;
	}
	
	/**
	 * Returns the size copied in the constructor.
	 */
	public CGSize getScaledSize() {
		return size;
	}

	public CGSize getPositionOffset() {
		return CGSize.zero();
	}

	/**
	 * parentSprite is ignored; the target becomes the row's left-middle point.
	 */
	public void setMenuPosition(CCSprite parentSprite, CGPoint targetPosition) {
		this.setPosition(targetPosition);
		
	}

}
