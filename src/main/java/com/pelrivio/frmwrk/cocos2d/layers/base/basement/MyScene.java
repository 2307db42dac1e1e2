/*
 * Abstract base combining a cocos2d CCScene with IChildListener, declaring no members.
 */
package com.pelrivio.frmwrk.cocos2d.layers.base.basement;

import com.pelrivio.frmwrk.cocos2d.layers.base.IChildListener;

import org.cocos2d.layers.CCScene;

public abstract class MyScene extends CCScene implements IChildListener
{}
