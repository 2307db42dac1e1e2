/*
 * Pairs a background sprite, stretched to a given width and height, with a bitmap-font label
 * placed a fixed horizontal offset inside it; both are vertically centred on pos. The background
 * must exist before the label, because the label's position is read from the background. Callers
 * attach both nodes to a parent with AddTo, then move, hide or remove them together. Some methods
 * widen the background to fit new text, and others shrink the text to fit the background.
 */
package com.pelrivio.frmwrk.cocos2d.items.txtItems;

import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGPoint;

public class TextWithOpacBg

{

	private CCSprite opacBg;

	private CCBitmapFontAtlas topString;
	/**
	 * Declared before opacBgPath so that field initializers run in order and opacBgPath copies a
	 * value that is already set.
	 */
	private String defaultOpacBgPath = AssetPath.LAYER_TOP_BG_PATH;
	/**
	 * The value here is overwritten by every constructor; RecreateTopString reuses whatever was
	 * stored.
	 */
	private float txtHei = Screen.textHeight_Med;
	/**
	 * Gap between the background's left anchor and the label's left edge; the right-anchored
	 * switch subtracts it instead.
	 */
	protected float txtOffset;
	private String opacBgPath = defaultOpacBgPath;

	protected float height;
	protected float width;

	protected CGPoint pos;

	/*****************************************
	 * *******CONSTRUCTOR**********************
	 ****************************************/

	public TextWithOpacBg(float width, float Height, float txtHei, float txtOffset, CGPoint pos)
	{
		this.width = width;

		this.height = Height;

		this.pos = pos;
		this.txtOffset = txtOffset;
		this.txtHei = txtHei;

		// Must run before createTopString, which reads opacBg's position.
		createopacBg();

		createTopString(txtHei);

	}

	/**
	 * 
	 * @param width
	 * @param Height
	 * @param txtoffset
	 * @param pos
	 */
	public TextWithOpacBg(float width, float Height, float txtoffset, CGPoint pos)
	{
		// Uses the medium text height from Screen as the label height.
		this(width, Height, Screen.textHeight_Med, txtoffset, pos);
	}

	/*****************************************
	 * *******METHODS*************************
	 ****************************************/

	protected void createopacBg()
	{

		opacBg = CCSprite.sprite(opacBgPath);

		// Scales the texture to the requested size, e.g. a 256x64 image with width 512 and height
		// 32 gives scaleX 2 and scaleY 0.5.
		float txtbarScale_x = width / opacBg.getContentSize().width;
		float txtbarScale_y = height / opacBg.getContentSize().height;
		opacBg.setScaleX(txtbarScale_x);
		opacBg.setScaleY(txtbarScale_y);
		// With anchor (0, 0.5), pos marks the background's left edge at its vertical middle.
		opacBg.setAnchorPoint(0, 0.5f);
		opacBg.setPosition(pos);

	}

	public CCSprite getOpacBg()
	{

		return opacBg;
	}

	protected void createTopString(float txtHei)

	{
		// The label starts with the text "100" until a caller sets its string.
		topString = BitmapFontsFactory.createText("100");

		// Passes the requested text height and the full background width to the label's own
		// scaling.
		topString.setTxtScale(txtHei, width);

		// Because the background is left-anchored, adding txtOffset places the label just inside
		// its left edge, at the same vertical centre.
		float xPosition = opacBg.getPosition().x + txtOffset;

		float yPosition = opacBg.getPosition().y;

		topString.setAnchorPoint(0, 0.5f);

		topString.setPosition(xPosition, yPosition);
	}

	public void RecreateTopString()
	{
		topString.removeSelf()
		;
		// Rebuilds the label at the background's current position with the stored txtHei, so any
		// earlier right-anchor switch or manual positioning is lost.
		createTopString(txtHei);
	}

	public void SetTopString(String txt)
	{
		topString.setString(txt);
	}

	/**
	 * Sets the text, then stretches only the background's x scale so that it spans the offset, a
	 * square-ish gap equal to the label height times the background's scaleX/scaleY ratio, and the
	 * label width. For example, offset 10, a label 40 high and 80 wide, and scales 2 and 0.5 give
	 * 10 + 160 + 80 = 250.
	 */
	public void SetTopStringScaleBG(String txt)
	{
		// bgWidth = (topstring.width) + (t) +
		// (newscale_y/(topstring.height) * (bg.height)

		topString.setString(txt);
		// multiply by scale of bg
		float bgWidth = txtOffset
				+ (this.topString.getScaledSize().height * (opacBg.getScaleX() / opacBg.getScaleY()))
				+ this.topString.getScaledSize().width;
		// Only the width changes. The left anchor keeps the left edge fixed, so the background
		// grows to the right.
		opacBg.setScaleX(bgWidth / opacBg.getContentSize().width);
	}

	/**
	 * set txt Hei scale
	 * 
	 * @param txt
	 */
	public void setTopStringScaleItToBG(String txt)
	{
		topString.setString(txt);
		// Available label width is the background's scaled width minus the same height-based gap
		// and the offset. For example, 300 - 160 - 10 leaves 130 for the text.
		final float txtbasesize = (topString.getScaledSize().height * (opacBg.getScaleX() / opacBg
				.getScaleY()));
		final float opcbgbasesize = this.opacBg.getScaledSize().width;
		final float txt_bg_margin = this.txtOffset;
		final float txtWidthReaddacted = opcbgbasesize - txtbasesize - txt_bg_margin;

		// Unlike SetTopStringScaleBG, this keeps the background and rescales the text into it.
		topString.setTxtScale(txtHei, txtWidthReaddacted);
	}

	public void SetBgAnchorLeft()
	{
		opacBg.setAnchorPoint(0, 0.5f);
	}

	public void flipBg()
	{
		opacBg.setFlipX(true);
		// Anchor x of 1 makes the stored position the right edge, so the mirrored background now
		// extends left of the same point.
		opacBg.setAnchorPoint(1, 0.5f);
	}

	/**
	 * set anchor of string on right
	 * 
	 * @param xPos
	 *            : right position of static background
	 */
	public void switchTxtAnchorRightAnchored(float xPos)
	{
		topString.setAnchorPoint(1, 0.5f);

		// The label's right edge sits txtOffset left of xPos; its y is kept.
		topString.setPosition(xPos - txtOffset, topString.getPosition().y);

	}

	public void switchTxtAnchorLeftAnchored(float xPos)
	{
		topString.setAnchorPoint(0, 0.5f);

		// No offset is applied here; xPos becomes the label's left edge directly.
		topString.setPosition(xPos, topString.getPosition().y);

	}

	public void ShiftBy(float dx, float dy)
	{
		opacBg.setPosition(opacBg.getPosition().x + dx, opacBg.getPosition().y + dy);
		topString.setPosition(topString.getPosition().x + dx, topString.getPosition().y + dy);
	}

	public CCBitmapFontAtlas getTopString()
	{
		return topString;
	}

	public CCSprite getBg()
	{
		return opacBg;
	}

	public void AddTo(CCNode node)
	{
		// Both nodes share z -1. Cocos2d draws equal-z children in insertion order, so adding the
		// background first puts the label on top.
		node.addChild(opacBg, -1);
		node.addChild(topString, -1);
	}

	public void RemoveSelf()
	{
		opacBg.removeSelf();
		topString.removeSelf();
	}

	public void SetVisible(boolean visible)
	{
		opacBg.setVisible(visible);
		topString.setVisible(visible);
	}

}
