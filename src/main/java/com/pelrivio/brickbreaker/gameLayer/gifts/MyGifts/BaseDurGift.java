/*
 * Holds a duration, its constant, a layer and two flags that both start false.
 */
package com.pelrivio.brickbreaker.gameLayer.gifts.MyGifts;

import org.cocos2d.layers.CCLayer;

public class BaseDurGift {
    int DURATION_CONST;
    int duration_;
    CCLayer lay_;

    public boolean isActive = false;

    public boolean isInEnding = false;
}
