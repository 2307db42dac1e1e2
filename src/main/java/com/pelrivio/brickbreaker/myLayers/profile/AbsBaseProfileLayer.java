/*
 * Builds a vertical list of profile rows, each a label with a numeric value, placed top-down
 * inside the layer's background sprite. createMenuItems gets the label texts from the subclass
 * through initItmString and wraps each one in a ProfileItem whose value starts at "0". addItems
 * stacks the rows, and UpdateProfileItem later rewrites one row's value by its list index.
 */
package com.pelrivio.brickbreaker.myLayers.profile;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsVerticalOrderedLayer;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public abstract class AbsBaseProfileLayer extends AbsVerticalOrderedLayer{
	
	protected String title = MyStrings.mainMenu_Profile;
	
	protected CGSize itmSize = CGSize.make(210 * Screen.hypotScalefactor, Screen.textHeight_Med);
	protected String[] itmString;
	
	public AbsBaseProfileLayer()
	{
		itemSpace = (float) Math.floor(5*Screen.heightScalefactor);
		heightMargin = Margin;
		widthMargin = Margin;
	}

	
	/**
	 * Subclasses must fill itmString here, because createMenuItems calls this first and then
	 * iterates the array; a null array throws NullPointerException.
	 */
	protected abstract void initItmString();
	@Override
	protected void createMenuItems() {
		initItmString();
		listItems = new ArrayList<IMenuLayerItem>();
		for (int i = 0; i < itmString.length; i++) {
			// Each label gets " :" appended; list order follows itmString order, which is the
			// index UpdateProfileItem expects.
			listItems.add(new ProfileItem(itmString[i]+" :", "0", itmSize));
		}
	}
	
	@Override
	protected void addItems()
	{
		float x,y;
		x = Screen.screenSize.width / 2 - itmSize.width/2;
		// Rows are positioned by their vertical middle, so the first one sits half a row plus
		// Margin below the background's top edge; e.g. screen height 800, background 600, row 40,
		// Margin 10 gives y = 400+300-20-10 = 670.
		y = Screen.screenSize.height/2 + backIm_.getScaledSize().height/2 - itmSize.height/2 - Margin;
		for (IMenuLayerItem pr : listItems) {
			pr.setMenuPosition(backIm_, CGPoint.ccp(x, y));
			// Each following row moves down by one row height plus itemSpace.
			y -= (itmSize.height + itemSpace);
			addChild((ProfileItem)pr);
		}
	}
	
	/**
	 * An index outside the list throws from listItems.get.
	 */
	public void UpdateProfileItem(int index, long val)
	{
		((ProfileItem)listItems.get(index)).SetVal(val);
	}
	
}
