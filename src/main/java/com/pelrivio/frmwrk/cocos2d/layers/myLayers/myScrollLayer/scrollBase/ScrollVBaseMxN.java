/*
 * Extends the vertical column layout into a grid with a fixed number of columns, filled row by row
 * from the top and left to right, with a partial last row.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase;

import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;

import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * 
 * m no of column
 * n no of row
 */
public class ScrollVBaseMxN extends ScrollVBase {
	private int row;
	private int col;

	public ScrollVBaseMxN(List<? extends AbsTouchableItemWithBg> listGiftItems,
			CCSprite backIm, int noOfCol) {
		super(listGiftItems, backIm);
		this.col = noOfCol;

	}

	public static ScrollVBaseMxN scrollVBaseMxN(
			List<? extends AbsTouchableItemWithBg> listGiftItems, CCSprite backIm,
			int noOfCol) {
		return new ScrollVBaseMxN(listGiftItems, backIm, noOfCol);
	}

	@Override
	public void arrangeScrollContenSize(CGSize itemSpace) {
		super.arrangeScrollContenSize(itemSpace);
		// Overwrites the single-column sizes that super computed; the offset and visibility steps
		// are then redone with the grid height.
		scrollContentSize.width = itemSpace.width * (col + 1) + itemSize.width
				* col;

		int moduloRow = listGiftItems.size() % col > 0 ? 1 : 0;// if there is mod then add one extra row
		// Rows round up: 7 items in 3 columns give 2 + 1 = 3 rows; zero columns throw
		// ArithmeticException in the modulo.
		row = listGiftItems.size() / col + moduloRow;
		scrollContentSize.height = itemSize.height * row + itemSpace.height
				* (row + 1);// scroll container size
		scrollContentSize.height = Math.max(scrollContentSize.height,
				getViewSize().height);
		setScrollBarVisible(scrollContentSize.height > getViewSize().height);
		setContentSize(scrollContentSize);// set container size
		setContentOffset(
				CGPoint.ccp(0, (getViewSize().height - scrollContentSize.height)),
				false);// set container pos
	}

	@Override
	public void addItems() {
		float newY = getContentSize().height - itemSpace.height;
		int nItem = 0;
		// Only arrangeScrollContenSize sets row, so before it runs row is zero and nothing is
		// added.
		for (int i = 0; i < row; i += 1) {
			float newX = itemSpace.width;
			newY -= itemSize.height / 2;
			// The nItem check ends the last row early: 7 items in 3 columns fill rows of 3, 3 and
			// 1.
			for (int j = 0; j < col && nItem != listGiftItems.size(); j++, nItem++) {
				newX += itemSize.width / 2;
				AbsTouchableItemWithBg touchableGiftItem = listGiftItems.get(nItem);
				touchableGiftItem.setPosition(newX, newY);
				addChild(touchableGiftItem);
				addButton(touchableGiftItem);
				newX += itemSize.width / 2 + itemSpace.width;
			}
			newY -= itemSize.height / 2 + itemSpace.height;
		}
	}

}
