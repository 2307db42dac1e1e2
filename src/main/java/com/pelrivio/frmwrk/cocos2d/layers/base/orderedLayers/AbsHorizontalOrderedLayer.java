package com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers;

import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public abstract class AbsHorizontalOrderedLayer extends AbsOrderedLayer
{

	@Override
	protected void addItems()
	{
		// position of the first item
		float left = Screen.screenSize.width/2.f - backIm_.getScaledSize().width/2.f + widthMargin;
		
		// top margin is top of the overlay background cutted by margin borders
		float yCoord= Screen.screenSize.height/2.f+backIm_.getScaledSize().height/2.f-heightMargin;
		// correct Y for nicer look
		yCoord= Math.round(yCoord);
		
		for(IMenuLayerItem item: listItems)
		{
			// left is the item's left edge, so half its width gives the centre.
			item.setMenuPosition(backIm_, CGPoint.ccp(left + item.getScaledSize().width/2.f, 
					yCoord- item.getPositionOffset().height ));
			add(item);
			left += item.getScaledSize().width + itemSpace;
		}
	}
	@Override
	protected void createBackImage()
	{
		// n items have n-1 gaps. Three items of width 50 with space 10 and margin 10 give
		// 150+20+20 = 190.
		int nItems= listItems.size()-1;
		float resWidth   = 0f;
		float resHeight   = 0f;
		CGSize   curSize;
		for( IMenuLayerItem item:listItems){
			curSize = item.getScaledSize();
			
			//for horizontal layout sum-up the x-size
			resWidth  += curSize.width;
			
			// The height is set by the tallest item.
			if (resHeight<curSize.height)
				resHeight = curSize.height;
			
		}

		resWidth += nItems*itemSpace + widthMargin*2.f;
		resHeight += heightMargin*2.f;
		
		createBackImage((CGSize.make(resWidth, resHeight)));
	}
}
