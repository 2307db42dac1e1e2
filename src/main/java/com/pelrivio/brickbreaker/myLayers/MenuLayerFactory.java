/*
 * Opens a menu layer over a base layer, putting a dimming overlay under it and switching off touch
 * on the base layer.
 */
package com.pelrivio.brickbreaker.myLayers;

import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerListener;

import org.cocos2d.layers.CCLayer;

public class MenuLayerFactory {
	
	
	public static BaseMenuLayer createWithOpacFor(IMenuLayerListener baseLayer, BaseMenuLayer ml ){
		ml.createLayer();
		// baseLayer must also be a CCLayer, or this cast throws.
		CCLayer l = (CCLayer ) baseLayer;
		l.setIsTouchEnabled(false);
		ml.setMenuLayerListener(baseLayer);
		
		//create a transparent layer for menulayer
		OpacLayer opaqueFilter = OpacLayer.opacLayer();
		l.addChild(opaqueFilter, ml.getOrderZ());
		ml.openLayer(opaqueFilter);

		// Added after the overlay at the same z order, so it is drawn above the overlay.
		l.addChild(ml,ml.getOrderZ());

		return ml;
	}

}
