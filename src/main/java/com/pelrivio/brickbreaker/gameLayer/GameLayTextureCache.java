package com.pelrivio.brickbreaker.gameLayer;

import com.pelrivio.frmwrk.cocos2d.common.AbsTextureCache;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.utility.TextureUtil;

import java.util.ArrayList;

/**
 * Loads the game layer's textures during the splash. The engine cache holds them only weakly, so
 * the list keeps them until release.
 */
public class GameLayTextureCache extends AbsTextureCache {

	private static final String[] PATHS = { AssetPath.GAME_FRAME, AssetPath.GAME_GROUND,
			AssetPath.GAME_CAR, AssetPath.GAME_SHIELD, AssetPath.GAME_LASER, AssetPath.GAME_HEART,
			AssetPath.GAME_BRICK_OPAC, AssetPath.GAME_BRICK_OPAC_CIRCLE,
			AssetPath.GAME_POWERUP_SHOW, AssetPath.PAUSE_BUT };

	@Override
	public void load() {
		list = new ArrayList<>();
		for (String path : PATHS) {
			list.add(TextureUtil.GetTextureFromPath(path));
		}
	}

	@Override
	public void release() {
		list.clear();
	}
}
