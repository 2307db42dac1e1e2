/*
 * Shared RGBA color constants for cocos2d drawing, each built once as a static field and reused.
 */
package com.pelrivio.frmwrk.cocos2d.common;

import org.cocos2d.types.ccColor4B;

public class MyColors {

	/**
	 * Only this constant passes alpha explicitly, as 0; all the others use the three-argument
	 * ccc4.
	 */
	public static final ccColor4B COLOR_TRANSPARENT = ccColor4B.ccc4(0, 0, 0,0);
	public static final ccColor4B COLOR_BLACK = ccColor4B.ccc4(0, 0, 0);
	public static final ccColor4B COLOR_WHITE = ccColor4B.ccc4(255, 255, 255);
	public static final ccColor4B COLOR_BLUE = ccColor4B.ccc4(0, 0, 255);
	public static final ccColor4B COLOR_GOLD = ccColor4B.ccc4(255, 215, 0);

	// 204(#CCCCCC)
	public static final ccColor4B COLOR_SILVER = ccColor4B.ccc4(204, 204, 204);

	// (205, 127, 50)
	public static final ccColor4B COLOR_BRONZE = ccColor4B.ccc4(205, 127, 50);

	public static final ccColor4B COLOR_RED = ccColor4B.ccc4(255,0,0);
	public static final ccColor4B COLOR_ORANGE = ccColor4B.ccc4(255,102,0);

	public static final ccColor4B COLOR_GRAY_LITE = ccColor4B.ccc4(190,190,190);

}
