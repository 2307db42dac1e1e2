package com.pelrivio.frmwrk.cocos2d.layers.base;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * An item placed inside a menu relative to the menu's background sprite.
 */
public interface IMenuLayerItem {
	
	 /**
     * Positions this item inside the menu
     * @param parent the parent background image to calculate the position
     * @param point the point used to place the item
     */
	public void setMenuPosition(CCSprite parent, CGPoint point);
    
    public CGSize getScaledSize();
    
    public CGSize getPositionOffset();
	
	public CGPoint getPosition();

}
