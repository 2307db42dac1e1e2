package com.pelrivio.brickbreaker.mainView;

/**
 * Holds the z-order constants for main-menu layers and items; higher values draw on top.
 */
public class MVZOrders {

	public static final int zHeaderLay = 2;
	public static final int zMVButton = 3;
	public static final int zLevelNum = 4;
	public static final int zShopCoinsLay = 6;
	public static final int zShopButton = 7;
	public static final int zBML = 8;
	
}
