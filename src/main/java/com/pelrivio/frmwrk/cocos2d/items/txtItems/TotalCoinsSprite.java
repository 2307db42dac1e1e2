/*
 * Builds a container node showing a flipping coin icon in the screen's top-left corner, with a
 * text panel beside it that shows a coin count. The icon is built first because the panel's size,
 * offset and position all derive from its scaled size. The constructor then fills the panel from
 * the stored coin count and measures the result with wrapContent. Later count updates widen the
 * panel's background to fit the digits.
 */
package com.pelrivio.frmwrk.cocos2d.items.txtItems;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.frmwrk.cocos2d.containers.AbsContainerNode;
import com.pelrivio.frmwrk.cocos2d.items.buttons.ButtonFactory;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonActionType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonType;
import com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.CoinButton;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * with total coins img & txt
 * 
 */

public class TotalCoinsSprite extends AbsContainerNode
{

	private CoinButton totalGoldIcon;
	private TextWithOpacBg textWithOpacBg;

	public static TotalCoinsSprite totalCoinsSprite() {
		return new TotalCoinsSprite();
	}

	public TotalCoinsSprite()

	{
		AddTotalCoins();
		AddText();
		UpdateText();

		wrapContent();
	}


	/******************************************************************
	 * PRIVATE METHODS *
	 ******************************************************************/

	private void AddTotalCoins()
	{
		// Icon side scales with the screen diagonal factor, e.g. a factor of 1 gives 0.31 × 128 =
		// 39.68.
		float imSize = Screen.hypotScalefactor * 0.31f * 128;
		CGSize size = CGSize.make(imSize, imSize);

		totalGoldIcon = ButtonFactory.createCoinBut(size, ButtonType.NOACTION, ButtonActionType.FLIP);
		
		// Reads the width after the factory has applied its scale, since content size alone is
		// unscaled.
		float actualImSize_x = totalGoldIcon.getContentSize().width * totalGoldIcon.getScaleX();

		// Half the scaled width puts the icon's left edge at x = 0.
		float posx = actualImSize_x * 0.5f * 1;

		// Half the scaled height below the screen top puts the icon's top edge at the top of the
		// screen.
		float posy = Screen.screenSize.height - ((totalGoldIcon.getContentSize().height) * 0.5f)
				* totalGoldIcon.getScaleX();

		totalGoldIcon.setPosition(posx, posy);

		// Z 10 keeps the icon above the panel, which is added at z -1 and starts at the icon's
		// centre.
		this.addChild(totalGoldIcon, 10);
		totalGoldIcon.setButActionType(ButtonActionType.FLIP);
		totalGoldIcon.runButtonAction();
	}

	private void AddText()
	{
		float xPos = totalGoldIcon.getPosition().x;
		float yPos = totalGoldIcon.getPosition().y;

		// The panel is left-anchored at the icon's centre and three icon widths wide. Its text
		// starts half an icon width in, at the icon's right edge. For example, a 40-wide icon
		// gives w 120, offset 20 and height max(20, medium text height).
		float w = totalGoldIcon.getScaledSize().width * 3;
		float hei = Math.max(totalGoldIcon.getScaledSize().width / 2, Screen.textHeight_Med);
		float offset = totalGoldIcon.getScaledSize().width / 2;
		
		textWithOpacBg = new TextWithOpacBg(w, hei, offset, CGPoint.ccp(xPos, yPos));

		textWithOpacBg.AddTo(this);

	}

	/**
	 * MUST CALL WHEN COINS BEEN ADDED INTO PLAYER PROFILE !!!
	 */
	public void UpdateText()
	{
		// Shows the count held by MyConfig, so it must be called again after that stored count
		// changes.
		int numofcoins = MyConfig.getnumofcoins();
		textWithOpacBg.SetTopStringScaleBG(numofcoins + "");
	}

	public void UpdateText(int n)
	{
		// Shows n directly without reading the stored count.
		textWithOpacBg.SetTopStringScaleBG(n + "");
	}
	
	// ==============Move================//

	public void ShiftBy(float dx, float dy)
	{
		// Moves the panel and icon by the same amount so they stay aligned.
		textWithOpacBg.ShiftBy(dx, dy);

		totalGoldIcon.setPosition(totalGoldIcon.getPosition().x + dx, totalGoldIcon.getPosition().y + dy);

	}

	/****************************************************************************************
	 * GETTERS&SETTERS--*
	 ***************************************************************************************/

	public CCSprite getcoinsSprite()
	{
		return totalGoldIcon;
	}

	public TextWithOpacBg getTxtBG()
	{
		return textWithOpacBg;
	}

	// ////////END---GETTERS&SETTERS//////////

	public void SetCoinNum(int num)
	{
		// Same effect as UpdateText(int).
		textWithOpacBg.SetTopStringScaleBG(num + "");

	}

	public void SetWinCoinNum(int num)
	{
		// Same effect as UpdateText(int).
		textWithOpacBg.SetTopStringScaleBG(num + "");

	}

	public CoinButton getTotalGoldIcon() {
		return totalGoldIcon;
	}

	/**
	 * Only replaces the reference; no child is added or removed, but ShiftBy and wrapContent then
	 * act on the new icon.
	 */
	public void setTotalGoldIcon(CoinButton totalGoldIcon) {
		this.totalGoldIcon = totalGoldIcon;
	}
	
	
	@Override
	public void wrapContent() {
		// The width counts only the right half of the icon, because the panel begins at the icon's
		// centre. This size is computed once in the constructor, so later text updates that widen
		// the background need another call to wrapContent to be reflected.
		setContentSize(CGSize.make(textWithOpacBg.getBg().getScaledSize().width + totalGoldIcon.getScaledSize().width/2f,
								   totalGoldIcon.getScaledSize().height/2f));
	}

}
