package com.pelrivio.frmwrk.cocos2d.items.buttons.base;

/**
 * Chooses the idle animation ButtonAnimFactory builds; NOACTION gets none.
 */
public enum ButtonActionType {

    NOACTION(0), BUBBLE(3),
    WIGGLE(6), SLOW_ROT(7), // вправо влево, с паузой
    FLIP(10); // вправо влево,постоянная анимация
    private final int value;

    private ButtonActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
