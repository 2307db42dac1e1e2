/*
 * Identifies what each button does, and each constant carries a fixed integer code that getValue
 * returns. The codes are grouped by tens with gaps between them, and NOACTION sits at -1, outside
 * every group.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.base;

public enum ButtonType {

    NOACTION(-1),
    PLAY(0), GOOGPLAY(1), LIKE(2), MORE(3), SETTINGS(4),
    SHOP(10), PROFILE(11), LEVEL(12), ADVIDEO(15),
    RESUME(20), RESTART(21), HOME(22), MUSIC(23), SFX(24), REPLAY(25), BACK(26), LAYER_EXIT(27),
    SETLEVEL(31), SETLAST(32),
    LANGUAGE(40), COLORBLIND(41),
    GOG_SIGNIN(50), GOG_LEAD(51), GOG_ACH(52),
    SHARE(60),
    CONTINUE_YES(70), CONTINUE_NO(71),
    POPUP_REMOVE(80),
    NEWGAME(99);

    private final int value;

    private ButtonType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
