package com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers;

import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.BaseMenuLayer;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.List;

import org.cocos2d.nodes.CCNode;

/**
 * Lays items out on a background image sized from the items themselves.
 */
public abstract class AbsOrderedLayer extends BaseMenuLayer
{

	protected List<IMenuLayerItem> listItems;
	protected float itemSpace; //space between items
	protected float widthMargin;
	protected float heightMargin;
	protected boolean isCentered;
	protected boolean isTouchablesToParent;  /* If set, the buttons of the items are not added
	to the touch list of this layer, so that this layer only builds the structure (tree) */

    public AbsOrderedLayer(){
    	super();
    	// Margins scale with the screen; a factor of 1.5 gives 15 and floor(7.5) = 7.
    	widthMargin = (float) Math.floor(Screen.hypotScalefactor*10.f);
    	heightMargin = (float) Math.floor(Screen.hypotScalefactor*5.f);
    }
    
    @Override
    public BaseMenuLayer createLayer()
    {
		
		// Order matters: the background is sized from the items, and addItems positions them
		// relative to backIm_.
		createMenuItems();
		createBackImage();
		setBGOpac();
		addItems();
		
		return this;
	}
    
    protected abstract void createMenuItems();
    @Override
    protected abstract void createBackImage();
    protected abstract void addItems();

    protected void add(IMenuLayerItem item)
    {
    	// Buttons start their action and join this layer's touch list unless isTouchablesToParent
    	// is set.
    	if (item instanceof MyButton)
    	{
    		MyButton button = (MyButton) item;
    		button.runButtonAction();
    		if (!isTouchablesToParent){
    			addButton(button);
    		}
        }
    	
    	// Every item must be a CCNode, since it is cast unconditionally when registered as a
    	// background listener.
    	if (item instanceof CCNode){
    		CCNode node = (CCNode)item;
    		addChild(node);
    	}
    	
    	//register the item as listener
    	//of the background overlay's image
    	backIm_.setListener((CCNode) item);
    }
}
