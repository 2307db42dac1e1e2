/*
 * Loads a level's text asset line by line and parses it into a life count, a ball velocity
 * multiplier, an aim-touch flag, a star percentage and two ROW-by-COL integer grids. decode must
 * run before the getters return parsed values. Until then the numbers keep their defaults and the
 * grids hold zeros. Read and parse errors are logged and not thrown, so a partial parse keeps the
 * values set before the failing line.
 */
package com.pelrivio.brickbreaker.levels.base;

import android.content.res.AssetManager;

import com.pelrivio.frmwrk.common.asset.AssetPath;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.config.ccMacros;
import org.cocos2d.nodes.CCDirector;

public class BaseLevel {

		public boolean isAimTouch;
		public int percentForStars;

	public static int ROW = 20, COL = 15;
	List<String> listStr;
	private int[][] level;
	private int[][] rotation;
	private int levelNumber;
	public int continueNumber = 2;

	private int numOflife;
	private float initialBallVelocityMult;

	public BaseLevel(int levelNo) {
		levelNumber = levelNo;
		listStr = new ArrayList<String>();
		level = new int[ROW][COL];
		rotation = new int[ROW][COL];
	}

	public void decode() {
		fillArr();
		assignAll();
	}

	// Line layout: lives, ball velocity, aim touch, star percent, ROW level lines, one skipped line, rotation lines
	private void assignAll() {
		// An empty or unreadable asset leaves every field at its default.
		if (listStr.size() == 0)
			return;
		int indx = 0;
		try {
			// indx is set before each header parse so the log names the line that failed. From 4
			// on, it is the zero-based index of the next grid line.
			indx = 1;
			numOflife = Integer.parseInt(listStr.get(0));
			indx = 2;
			initialBallVelocityMult = Float.parseFloat(listStr.get(1));
			indx = 3;
			isAimTouch = Integer.parseInt(listStr.get(2)) == 1 ? true : false;
			indx = 4;
			percentForStars = Integer.parseInt(listStr.get(3));
			for (int i = 0; i < ROW; i++) {
				List<String> values = Arrays.asList(listStr.get(indx).split(
						", "));
				// Values are split on comma plus space. More than COL values throws and ends
				// parsing. Fewer leave the trailing cells zero.
				for(int k = 0 ; k<values.size() ;k++)
				{
					level[i][k] = Integer.parseInt(values.get(k));
				}
				indx++;					
			}
			// Skips the line between the two grids. With ROW 20, level rows are at indexes 4 to
			// 23, index 24 is skipped, and rotation starts at 25.
			indx++;
			for (int i = 0; i < ROW; i++) {
				// Rotation lines are optional: if the file ends early, the remaining rotation rows
				// stay zero.
				if (listStr.size() <= indx)
					break;
				List<String> values = Arrays.asList(listStr.get(indx).split(
						", "));
				for (int j = 0; j < values.size(); j++) {
					rotation[i][j] = Integer.parseInt(values.get(j));
				}
				indx++;
			}

		} catch (Exception e) {
			ccMacros.CCLOG("Lev err", "levelNo: " + levelNumber + "line: " + indx);
			ccMacros.CCLOG("Level Err", e.getMessage());
		}
	}

	private void fillArr() {
		BufferedReader br = null;
		String mLine;
		try {
			AssetManager assetManager = CCDirector.sharedDirector()
					.getActivity().getAssets();
			br = new BufferedReader(new InputStreamReader(
					assetManager.open(AssetPath
							.getLevelPath(levelNumber)), "UTF-8"));
			while ((mLine = br.readLine()) != null) {
				listStr.add(mLine);
			}
		} catch (Exception e) {
			ccMacros.CCLOG("Lev Reader", e.getMessage());
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
				}
			}
		}
	}

	public int getNumOflife() {
		return numOflife;
	}

	public float getInitialBallVelocityMult() {
		return initialBallVelocityMult;
	}

	public int[][] getLevel() {
		return level;
	}

	public int[][] getRotation() {
		return rotation;
	}

	public void setLevelNumber(int levelNO) {
		levelNumber = levelNO;
	}

	public int getLevelNumber() {
		return levelNumber;
	}
	
	public int getRowNum() {
		return level.length;
	}
	
	public int getColumnNum() {
		// The width is taken from the first row, which was allocated COL wide.
		return level[0].length;
	}

}
