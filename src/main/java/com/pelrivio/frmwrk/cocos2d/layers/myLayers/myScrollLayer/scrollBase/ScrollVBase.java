/*
 * Lays items out in a single vertical column, centred horizontally and filled top to bottom, and
 * can attach a vertical scroll bar. arrangeScrollContenSize sets the content size that addItems
 * reads to find the top, so it must run first. Hit-testing adds the container's y position and
 * rejects any touch outside the container's touch rectangle.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase;

import android.view.MotionEvent;

import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBar.ScrollBar;
import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBar.ScrollBarV;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class ScrollVBase extends ScrollBase {

    public ScrollVBase(List<? extends AbsTouchableItemWithBg> listGiftItems, CCSprite backIm) {
        super(listGiftItems, backIm);
        // Unlike the horizontal layer, itemSpace stays zero here until arrangeScrollContenSize
        // supplies one.
        initialize();
    }

    public static ScrollVBase scrollVBase(List<? extends AbsTouchableItemWithBg> listGiftItems, CCSprite backIm) {
        return new ScrollVBase(listGiftItems, backIm);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // vertical scrolling
        direction = CCScrollViewDirectionVertical;
    }

    @Override
    public void arrangeScrollContenSize(CGSize itemSpace) {
        super.arrangeScrollContenSize(itemSpace);
        scrollContentSize.width =
                itemSize.width + itemSpace.width * 2;
        scrollContentSize.height =
                listGiftItems.size() * itemSize.height + itemSpace.height * (listGiftItems.size() + 1);
        // Content shorter than the view shrinks the background's height to fit and reruns
        // arrangeByBg.
        if (scrollContentSize.height < getScrollViewSize().height) {
            backIm.setScaleY(getScrollContentSize().height / backIm.getContentSize().height);
            arrangeByBg();
        }
        setScrollBarVisible(scrollContentSize.height > getViewSize().height);
        setContentSize(scrollContentSize);
        // Aligns the top of the content with the top of the view: a 300-high view over 500 of
        // content gives an offset of -200.
        setContentOffset(CGPoint.ccp(0, (getViewSize().height - scrollContentSize.height)), false);
    }

    @Override
    public void addItems() {
        float newY = getContentSize().height - itemSpace.height;
        // This equals half the view width, so items centre horizontally; with content 500 high,
        // spacing 10 and items 40 high, the centres fall at 470, 420 and 370.
        float newX = itemSize.width / 2 + (getViewSize().width - itemSize.width) / 2;
        for (int i = 0; i < listGiftItems.size(); i++) {
            newY -= itemSize.height / 2;
            AbsTouchableItemWithBg touchableGiftItem = listGiftItems.get(i);
            touchableGiftItem.setPosition(newX, newY);
            addChild(touchableGiftItem);
            addButton(touchableGiftItem);
            newY -= itemSize.height / 2 + itemSpace.height;
        }
    }

    @Override
    protected ITouchable getTouchedItem(CGPoint pointGiven, boolean initialScale) {
        if (!container_.checkIfTouchInsideRect(pointGiven)) return null;
        for (ITouchable but : listButs)
            if (getSpriteRect(but, false).contains(pointGiven.x, pointGiven.y)) {
                return but;
            }
        return null;
    }

    @Override
    protected boolean isTouchMoveConditionOccur(MotionEvent event) {
        CGSize deltaMovedSize = getDeltaMove(event);
        // Vertical drags use widthScalefactor for the threshold, where the horizontal layer uses
        // hypotScalefactor.
        return deltaMovedSize.height > Screen.widthScalefactor * 10;
    }

    @Override
    public ScrollBar createScrollBar() {
        // ScrollBarV's constructor reads this layer's view height and its container's content
        // height, so those sizes should be final first; the bar is anchored top-right at the
        // background's top-right corner.
        scrollBar = ScrollBarV.scrollBarV(this);
        scrollBar.setAnchorPoint(1f, 1);
        scrollBar.setPosition(backIm.getPosition().x + backIm.getScaledSize().width / 2, backIm.getPosition().y
                + backIm.getScaledSize().height / 2);
        setScrollBar(scrollBar);
        return scrollBar;
    }

    @Override
    protected CGRect getSpriteRect(ITouchable item, boolean initialScale) {
        return CGRect.make(item.getPosition().x - itemSize.width / 2 + scrLeftOffset,
                item.getPosition().y + container_.getPosition().y + scrbottomOffset - itemSize.height / 2,
                itemSize.width, itemSize.height);
    }
}
