/*
 * Abstract base combining a cocos2d CCLayer with IChildListener, declaring no members.
 */
package com.pelrivio.frmwrk.cocos2d.layers.base.basement;

import com.pelrivio.frmwrk.cocos2d.layers.base.IChildListener;

import org.cocos2d.layers.CCLayer;

public abstract class MyLayer extends CCLayer implements IChildListener{
}
