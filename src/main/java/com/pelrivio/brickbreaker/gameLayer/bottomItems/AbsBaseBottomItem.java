/*
 * Builds a fixed-size panel layer with a stretched background sprite and a name label in its upper
 * half, and leaves the number label to subclasses. The constructor copies the given size, then
 * creates the background before the name label, because the label's position and scale are read
 * from the background's scaled size. updateTxt writes to numBmp, so a subclass must assign numBmp
 * before updateTxt is called.
 */
package com.pelrivio.brickbreaker.gameLayer.bottomItems;

import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public abstract class AbsBaseBottomItem extends CCLayer {
	private CGSize				size;

	protected CCSprite			bg;

	protected CCBitmapFontAtlas	nameBmp;
	protected CCBitmapFontAtlas	numBmp;

	protected float				textureLineWid	= 2 * Screen.hypotScalefactor;

	private String				bgPath			= AssetPath.getDecorFromFolder(2, 1);

	public AbsBaseBottomItem(final String name, final CGSize s) {
		size = CGSize.make(s.width, s.height);
		createLayer(name);
	}

	private void createLayer(final String name) {
		createBg();
		createNameBmp(name);
	}

	private void createBg() {
		bg = CCSprite.sprite(bgPath);
		// Scales the texture to fill the panel exactly, so bg.getScaledSize() equals the requested
		// size afterwards.
		bg.setScaleX(size.width / bg.getContentSize().width);
		bg.setScaleY(size.height / bg.getContentSize().height);
		addChild(bg);
	}

	private void createNameBmp(final String name) {
		initNameBmp(name);

		// Puts the label a quarter of the background's height above the layer origin, so a
		// 100-high background places it 25 units up.
		float y = getPosition().y + bg.getScaledSize().height * .25f;
		nameBmp.setPosition(getPosition().x, y);

		// Leaves room for the border line on both sides and caps the height at 60% of the panel,
		// so a 200x50 background with a 2-unit line gives a width of 196 and a height of
		// min(textHeight_Med, 30).
		float wid = bg.getScaledSize().width - textureLineWid * 2;
		float h = Math.min(Screen.textHeight_Med, bg.getScaledSize().height * .6f);
		nameBmp.setTxtScale(h, wid);

		addChild(nameBmp);
	}

	/**
	 * This is called from the superclass constructor, so an override runs before the subclass's
	 * own fields are initialised.
	 */
	protected void initNameBmp(final String name) {
		nameBmp = BitmapFontsFactory.createText(name);
	}

	private long	num;

	public void updateTxt(final long num) {
		numBmp.setString("" + num);
		this.num = num;
	}

	public long getNum() {
		return num;
	}

	public CCSprite getBG() {
		return bg;
	}

}
