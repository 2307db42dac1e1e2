/*
 * Centres a sprite on the screen and stretches it to fill the screen, scaling each axis
 * separately, so the image's aspect ratio is not kept.
 */
package com.pelrivio.frmwrk.cocos2d.items.sprites;

import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCSprite;

public class BackgroundSprite extends CCSprite
{
    public static BackgroundSprite backgroundSprite(String filename)
    {
        return new BackgroundSprite(filename);
    }

    public BackgroundSprite(String filename)
    {
        super(filename);
        setPosition(Screen.center);
        // e.g. a 1280 wide screen and a 640 wide image give scaleX 2.
        setScaleX(Screen.screenSize.width / getContentSize().width);
        setScaleY(Screen.screenSize.height / getContentSize().height);
    }


}
