/*
 * Draws a scroll indicator as a track sprite with a thumb sprite on top, sized from the scroll
 * layer it follows. The constructor lets a subclass fill width and height first, builds the track
 * and then the thumb, which reads the track's scale, fades both out, and schedules the subclass's
 * positioning method every 0.01 seconds. show and hide fade both sprites over one second.
 */
package com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBar;

import com.pelrivio.frmwrk.cocos2d.layers.myLayers.myScrollLayer.scrollBase.ScrollBase;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public abstract class ScrollBar extends CCLayer {
    protected float width;
    protected float height;
    protected ScrollBase scrollBase;
    protected CCSprite srollbg;
    protected CCSprite bar;

    public ScrollBar(ScrollBase scrollBase) {
        this.scrollBase = scrollBase;
        initFields();
        addScrollBg();
        addBar();
        hide();
        schedule("setScrollBarpositionScheduler", 0.01f);
    }

    public static float getThickness() {
        return Screen.hypotScalefactor * 7;
    }

    protected void addScrollBg() {
        srollbg = CCSprite.sprite(AssetPath.SCROLL_BG);
        srollbg.setScaleX(width / srollbg.getContentSize().width);
        srollbg.setScaleY(height / srollbg.getContentSize().height);
        srollbg.setPosition(0f, 0f);
        addChild(srollbg);
    }

    protected void addBar() {
        bar = CCSprite.sprite(AssetPath.SCROLL_BAR);
        bar.setScaleX(width * .95f / bar.getContentSize().width);
        // Thumb scale is track scale times the track-to-container height ratio: a 100-tall track
        // texture stretched to 200 gives scale 2, and an 800-tall container gives 0.25, so scale
        // 0.5 makes a 100-tall thumb texture 50 high.
        bar.setScaleY(srollbg.getScaleY() * (srollbg.getContentSize().height * srollbg.getScaleY() / scrollBase.getContainer().getContentSize().height));
        bar.setPosition(srollbg.getPosition());
        addChild(bar);
    }

    public abstract void setScrollBarpositionScheduler(float dt);

    public void show() {
        bar.runAction(CCFadeIn.action(1));
        srollbg.runAction(CCFadeIn.action(1));
    }

    public void hide() {
        bar.runAction(CCFadeOut.action(1));
        srollbg.runAction(CCFadeOut.action(1));
    }

    /**
     * initialize width and height fields
     */
    protected void initFields() {
    }
}
