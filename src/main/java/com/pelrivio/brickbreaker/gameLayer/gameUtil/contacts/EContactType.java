/*
 * Contact pair kinds the classifier reports; CON_IGNORE marks any unrecognized pair.
 */
package com.pelrivio.brickbreaker.gameLayer.gameUtil.contacts;

public enum EContactType
{
    CON_IGNORE, Con_CAR_BALL, Con_BALL_BRICK, Con_BULLET_BRICK,
    Con_CAR_GIFT, Con_BALL_GROUND, Con_BALL_SHIELD, Con_LASER_BRICK
    , Con_BULLET_EDGE, Con_BALL_EDGE

}
