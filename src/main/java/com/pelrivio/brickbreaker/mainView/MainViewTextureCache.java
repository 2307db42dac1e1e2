/*
 * Creates an empty texture list on load and empties it on release, so release expects load to have
 * run first.
 */
package com.pelrivio.brickbreaker.mainView;

import com.pelrivio.frmwrk.cocos2d.common.AbsTextureCache;

import java.util.ArrayList;

public class MainViewTextureCache extends AbsTextureCache{


	@Override
	public void load() {
		list = new ArrayList<>();
	}

	@Override
	public void release() {
		list.clear();
	}
}
