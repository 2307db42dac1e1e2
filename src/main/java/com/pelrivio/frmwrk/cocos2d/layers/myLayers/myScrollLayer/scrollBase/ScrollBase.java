/*
 * Base for scroll layers that lay out a list of touchable items over a background sprite and route
 * their taps and drags. A subclass's constructor calls initialize, which sizes the viewport and
 * touch rectangle to the background. arrangeScrollContenSize then sizes the scrollable content,
 * and addItems places the items. An attached scroll bar fades in when a touch begins and fades out
 * when the superclass's end handler returns true, and taps go to the listener when one is set.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase;

import android.view.MotionEvent;

import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.base.basement.LayerTouches;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.MultiTouchScrollLayer;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBar.ScrollBar;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollLayers.AbsScrollLayer;

import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public abstract class ScrollBase extends MultiTouchScrollLayer {
    /**
     * this value * itemsize will give the width of space between items
     */
    protected static final float ITEM_SPACE_FACTOR = 1f / 4f;
    /**
     * Subclasses set this from whether the content outruns the view; the touch handlers here show
     * and hide the bar without checking it.
     */
    private boolean isScrollBarVisible;
    protected AbsScrollLayer listener;
    protected float scrLeftOffset;
    protected float scrbottomOffset;
    protected List<? extends AbsTouchableItemWithBg> listGiftItems;
    protected CCSprite backIm;
    protected CGSize itemSpace;
    protected CGSize scrollContentSize;
    protected ScrollBar scrollBar;
    protected CGSize itemSize;

    public ScrollBase(CGSize size) {
        super(size);
    }

    public ScrollBase(List<? extends AbsTouchableItemWithBg> listGiftItems, CCSprite backIm) {
        super(CGSize.zero());
        this.listGiftItems = listGiftItems;
        this.backIm = backIm;
        itemSpace = CGSize.zero();
        scrollContentSize = CGSize.zero();
        itemSize = CGSize.zero();
        // The first item's scaled size stands for every item's size, so the list must be
        // non-empty; an empty list makes get(0) throw.
        itemSize.set(listGiftItems.get(0).getScaledSize());
    }

    protected void initialize() {
        bounces = true;
        setClipToBounds(true);
        setAnchorPoint(.5f, .5f);
        arrangeByBg();
    }

    protected void arrangeByBg() {
        setViewSize(backIm.getScaledSize());// make scroll container size like backim sprite size
        scrbottomOffset = backIm.getPosition().y - getViewSize().height / 2;// backim anchor point is assumed to be
        // its center, so the scroll bottom offset is calculated from backim

        scrLeftOffset = backIm.getPosition().x - backIm.getScaledSize().width / 2;
        // The touchable rectangle covers the background exactly: a background centred at (400,
        // 300) and scaled to 200 by 100 gives a left offset of 300, a bottom offset of 250 and the
        // rectangle (300, 250, 200, 100).
        container_.setTouchableRect(CGRect.make(backIm.getPosition().x - getViewSize().width / 2, scrbottomOffset,
                getViewSize().width, getViewSize().height));

    }

    public CGSize getScrollContentSize() {
        return scrollContentSize;
    }

    public CGSize getScrollViewSize() {
        return getViewSize();
    }

    public void setScrollBarVisible(boolean isScrollBarVisible) {
        this.isScrollBarVisible = isScrollBarVisible;
    }

    public boolean isScrollBarVisible() {
        return isScrollBarVisible;
    }

    public void setListener(AbsScrollLayer listener) {
        this.listener = listener;
    }

    /**
     * stores the space between items; subclasses calculate the container's size from it.
     *
     * @param itemSpace
     */
    public void arrangeScrollContenSize(CGSize itemSpace) {
        this.itemSpace = itemSpace;
    }

    protected CGSize getDeltaMove(MotionEvent event) {
        CGSize size = CGSize.zero();
        LayerTouches.PointerContainer pointer = layerTouches.getPointerContainer(container_);
        // With no pointer tracked for the container, a zero delta comes back and no move threshold
        // can be passed.
        if (pointer == null) {
            return size;
        }
        int pointerIndex = event.findPointerIndex(pointer.pointerId);
        CGPoint touchCurrentPoint = CCDirector.sharedDirector().convertToGL(
                CGPoint.ccp(event.getX(pointerIndex), event.getY(pointerIndex)));
        // Distances on each axis from the touch start, measured in GL coordinates and without
        // sign, so subclasses compare a single axis against their threshold.
        size.width = Math.abs(locationbegan.x - touchCurrentPoint.x);
        size.height = Math.abs(locationbegan.y - touchCurrentPoint.y);
        return size;
    }

    @Override
    protected void launchButton(ITouchable touchedItem) {

        // A listener takes over tap handling; otherwise the item handles its own click with this
        // layer as the source.
        if (listener != null) {
            listener.launchButton(touchedItem);
        } else {
            touchedItem.onClick(this);
        }
    }

    public void releaseAllTouchables() {
        for (ITouchable item : listButs)
            if (item.isTouched())
                item.onTouchRelease();
    }

    public CGSize getItemsize() {
        return itemSize;
    }

    /**
     * if overtaken should call super
     */
    @Override
    public boolean ccTouchesBegan(MotionEvent event) {
        boolean isTouchOccured = super.ccTouchesBegan(event);
        if (isTouchOccured && scrollBar != null)
            scrollBar.show();
        return isTouchOccured;
    }

    /**
     * if overtaken should call super
     */
    @Override
    public boolean ccTouchesEnded(MotionEvent event) {
        // The bar hides only when the superclass returns true; otherwise it stays shown after the
        // touch ends.
        boolean isLaunched = super.ccTouchesEnded(event);
        if (isLaunched && scrollBar != null)
            scrollBar.hide();
        return isLaunched;
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    public CGSize getItemSpace() {
        return itemSpace;
    }

    public abstract void addItems();

    public ScrollBar createScrollBar() {
        // A subclass that doesn't override this leaves scrollBar null, and the touch handlers
        // check for null before showing or hiding.
        return null;
    }

    @Override
    public void onAChildRemoved(CCNode childRemoved) {
    }
}
