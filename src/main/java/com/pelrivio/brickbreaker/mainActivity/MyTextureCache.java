/*
 * Holds the main-view and game-layer texture caches in a single enum instance, and loads, checks
 * and releases both together. Both caches are created when the enum initializes.
 */
package com.pelrivio.brickbreaker.mainActivity;

import com.pelrivio.brickbreaker.gameLayer.GameLayTextureCache;
import com.pelrivio.brickbreaker.mainView.MainViewTextureCache;
import com.pelrivio.frmwrk.cocos2d.common.AbsTextureCache;

public enum MyTextureCache {
	instance;

	public static MyTextureCache getInstance() {
		return instance;
	}

	private AbsTextureCache gameLayTextureCache = new GameLayTextureCache();
	private AbsTextureCache mainViewTextureCache = new MainViewTextureCache();

	public void preload() {
		mainViewTextureCache.load();  
		gameLayTextureCache.load();  
	}

	/**
	 * Both caches are queried before combining, so each check runs even when the first one reports
	 * false.
	 */
	public boolean isAllLoaded() {
		boolean mainVTLoaded = mainViewTextureCache.isAllLoaded();
		boolean gameLayTLoaded = gameLayTextureCache.isAllLoaded();
		return mainVTLoaded && gameLayTLoaded;
	}
	
	public void releaseAll() {
		mainViewTextureCache.release();
		gameLayTextureCache.release(); 
	}
}
