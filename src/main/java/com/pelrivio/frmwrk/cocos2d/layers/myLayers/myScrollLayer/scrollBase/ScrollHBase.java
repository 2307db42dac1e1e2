/*
 * Lays items out in a single horizontal row, centred vertically in the view, with a quarter of an
 * item width between them. Drags count only past a horizontal distance threshold. Tap hit-testing
 * adds the container's x position, since only x scrolls.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase;

import android.view.MotionEvent;

import com.pelrivio.frmwrk.cocos2d.items.others.giftItem.AbsTouchableItemWithBg;
import com.pelrivio.frmwrk.cocos2d.layers.base.ITouchable;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.List;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class ScrollHBase extends ScrollBase {

    public ScrollHBase(List<? extends AbsTouchableItemWithBg> listGiftitems, CCSprite backIm) {
        super(listGiftitems, backIm);
        itemSpace.width = itemSize.width * ITEM_SPACE_FACTOR;
        initialize();
    }

    public static ScrollHBase scrollHBase(List<? extends AbsTouchableItemWithBg> listGiftItems, CCSprite backIm) {
        return new ScrollHBase(listGiftItems, backIm);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // horizontal scrolling
        direction = CCScrollViewDirectionHorizontal;
    }

    @Override
    public void arrangeScrollContenSize(CGSize itemSpace) {
        super.arrangeScrollContenSize(itemSpace);
        // For 3 items 40 wide with spacing 10, the width is 3*40 + 10*4 = 160, which leaves a gap
        // before, between and after the items.
        scrollContentSize.width = listGiftItems.size() * itemSize.width + itemSpace.width * (listGiftItems.size() + 1);
        scrollContentSize.height = itemSpace.height * 2 + itemSize.height;
        // Content narrower than the view shrinks the background to the content width and reruns
        // arrangeByBg, so the view and the touch rectangle shrink with it.
        if (scrollContentSize.width < getScrollViewSize().width) {
            backIm.setScaleX(getScrollContentSize().width / backIm.getContentSize().width);
            arrangeByBg();
        }
        setContentSize(scrollContentSize);
        // Jumps to an offset of the full content width without animation, then animates back to
        // zero.
        setContentOffset(CGPoint.ccp(scrollContentSize.width, 0), false);
        setContentOffset(CGPoint.ccp(0, 0), true);
    }

    @Override
    public void addItems() {
        float newX = itemSpace.width;
        float newY = (getViewSize().height - itemSize.height) / 2 + itemSize.height / 2;
        for (AbsTouchableItemWithBg item : listGiftItems) {
            // Centres fall at space + half item + k*(item + space): with spacing 10 and width 40
            // they land at 30, 80 and 130.
            newX += itemSize.width / 2;
            item.setPosition(newX, newY);
            addChild(item);
            addButton(item);
            newX += itemSize.width / 2 + itemSpace.width;
        }
    }

    @Override
    protected boolean isTouchMoveConditionOccur(MotionEvent event) {
        CGSize deltaMovedSize = getDeltaMove(event);
        return deltaMovedSize.width > Screen.hypotScalefactor * 10;
    }

    @Override
    protected CGRect getSpriteRect(ITouchable item, boolean initialScale) {
        return CGRect.make(item.getPosition().x - itemSize.width / 2 + container_.getPosition().x
                        + scrLeftOffset, item.getPosition().y + scrbottomOffset - itemSize.height / 2,
                itemSize.width, itemSize.height);
    }

}
