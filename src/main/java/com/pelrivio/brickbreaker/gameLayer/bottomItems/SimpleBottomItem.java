/*
 * Builds a concrete panel that adds a numeric label, starting at "0", in the lower half of the
 * background. The label is made after the superclass constructor returns, so bg is already scaled
 * when the label's position and size are computed from it.
 */
package com.pelrivio.brickbreaker.gameLayer.bottomItems;

import com.pelrivio.frmwrk.cocos2d.items.bitmapFonts.BitmapFontsFactory;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGSize;

public class SimpleBottomItem extends AbsBaseBottomItem {

	public static SimpleBottomItem simpleBottomItem(final String name, final CGSize s) {
		return new SimpleBottomItem(name, s);
	}

	public SimpleBottomItem(final String name, final CGSize s) {
		super(name, s);
		createNumBmp();
	}

	private void createNumBmp() {
		numBmp = BitmapFontsFactory.createNumber("0");

		// Mirrors the name label: it sits a quarter of the background height below the origin.
		float y = getPosition().y - bg.getScaledSize().height * .25f;
		numBmp.setPosition(getPosition().x, y);

		float wid = bg.getScaledSize().width - textureLineWid * 2;
		// Uses the larger text cap, while keeping the same 60% height limit and side margins as
		// the name.
		float h = Math.min(Screen.textHeight_Large, bg.getScaledSize().height * .6f);
		numBmp.setTxtScale(h, wid);

		addChild(numBmp);
	}

}
