/*
 * Builds a level for a given number by reading and parsing its asset, and stores the result and
 * number for the getters.
 */
package com.pelrivio.brickbreaker.levels;

import com.pelrivio.brickbreaker.levels.base.BaseLevel;

public class LevelFactory {

	public static int TOTALLEVELS = 201;

	private BaseLevel level;
	private int levelNumber;
	
	/**
	 * Each call replaces the stored level and number with new ones.
	 */
	public BaseLevel create(int levelNum) {
		levelNumber = levelNum;
		initLevel();
		restrictValues();
		return level;
	}
	
	public BaseLevel getLevel() {
		return level;
	}

	private BaseLevel initLevel() {
		level = new BaseLevel(levelNumber);
		level.decode();
		return level;
	}
	
	public int getLevelNumber() {
		return levelNumber;
	}

	private void restrictValues() {
	}
}
