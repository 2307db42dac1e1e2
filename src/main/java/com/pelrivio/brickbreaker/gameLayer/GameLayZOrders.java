/*
 * Draw depths for the game layer's children. Cocos2d draws higher z values above lower ones, so
 * the ball (16) sits over the particles (15) and the car (14), and menus from 30 upward cover the
 * play area. Several values are shared, such as 25 for the top items and the power-up strip, and
 * 20 for the frame, fading and dead-bubble nodes, which leaves their relative order to insertion.
 */
package com.pelrivio.brickbreaker.gameLayer;

public class GameLayZOrders {
    public static final int zBG = 0;
    public static final int zGround = 1;
    public static final int zColorBlindFrame = 3;
    public static final int zBrick = 5;
    public static final int zHalo = 6;
    public static final int zInfoTap = 6;
    public static final int zLaser = 7;
    public static final int zPauseButton = 7;
    public static final int zGift = 8;
    public static final int zBullet = 9;
    public static final int zShield = 10 ;
    public static final int zBottomItems = 10 ;
    public static final int zTarget = 11;
    public static final int zBall = 16;
    public static final int zParticles = 15;
    public static final int zCar = 14;

    public static final int zTopItems = 25;
    public static final int powerUps = 25;
    public static final int zShop = 40;
   public static final int zShopButton = 45;

    public static final int zOpacLayer = 35;
    public static final int zContinue = 36;
    public static final int zFading = 20;
    public static final int zFrame = 20;
    public static final int zDeadBub = 20;
    public static final int zWinLose = 30;
    public static final int zPauseLay =999;
    public static final int zTutorialCircle = 900;

}
