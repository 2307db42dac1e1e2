package com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers;

import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public abstract class AbsVerticalOrderedLayer extends AbsOrderedLayer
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
			// Moves y down by half the item height to its centre; the other half plus itemSpace
			// follows. With top 500, heights 40 and space 10, the centres are 480 and 450.
			yCoord -= Math.round(item.getScaledSize().height/2.f);
			
			//.width below shifts the item by its position offset
			CGPoint pos = CGPoint.ccp(left+item.getPositionOffset().width, yCoord);
			item.setMenuPosition(backIm_, pos);
			
			add(item);
			yCoord -= (Math.round(item.getScaledSize().height/2.f) + itemSpace);
		}
		
	}

	@Override
	protected void createBackImage()
	{
		//the size of the bg-image is computed from the sizes of all the items
		int nItems= listItems.size()-1;
		float resWidth   = 0f;
		float resHeight   = 0f;
		CGSize   curSize;
		for( IMenuLayerItem item:listItems){
			curSize = item.getScaledSize();

			//for vertical layout sum-up the y-size
			resHeight  += curSize.height;
			
			if (resWidth<curSize.width)
				resWidth = curSize.width;
		}

		resHeight += nItems*itemSpace + heightMargin*2.f;
		resWidth += widthMargin*2.f;
		
		createBackImage((CGSize.make(resWidth, resHeight)));
	}
}
