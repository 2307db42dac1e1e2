package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBar;

import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase.ScrollBase;

public class ScrollBarV extends ScrollBar {

    public ScrollBarV(ScrollBase scrollBase) {
        super(scrollBase);
    }

    public static ScrollBarV scrollBarV(ScrollBase scrollBase) {
        return new ScrollBarV(scrollBase);
    }

    @Override
    protected void initFields() {
        super.initFields();
        width = getThickness();
        // The track runs the full height of the scroll view.
        height = scrollBase.getViewSize().height;
    }

    @Override
    protected void addScrollBg() {
        super.addScrollBg();
        srollbg.setAnchorPoint(.5f, 1);
    }


    @Override
    protected void addBar() {
        super.addBar();
        bar.setAnchorPoint(.5f, 1);
    }

    @Override
    public void setScrollBarpositionScheduler(float dt) {
        // travelRatio maps container travel onto track travel. The result is clamped to [-(height -
        // barHeight), 0]. The bar is top-anchored, so 0 puts its top at the track's top. For
        // example, a 200 track and a 50 bar give a range of [-150, 0].
        float travelRatio = height / scrollBase.getContentSize().height;
        float barYPos_ = (travelRatio * scrollBase.getContainer().getPosition().y + (height - bar.getContentSize().height * bar.getScaleY()))
                * -1;
        float minBarYPos = -1 * (height - bar.getContentSize().height * bar.getScaleY());
        if (barYPos_ > 0)
            barYPos_ = 0;
        if (barYPos_ < minBarYPos)
            barYPos_ = minBarYPos;
        bar.setPosition(bar.getPosition().x, barYPos_);
    }
}
