/*
 * Holds the game's on-screen text as public static String fields plus one shared bitmap font.
 * Language classes extend it and assign the fields in their constructors. Because every field is
 * static, each construction overwrites the values for the whole program, and the last language
 * built wins. Each constructor first loads a font into fntFile, and clearAll blanks the String
 * fields by reflection.
 */
package com.pelrivio.brickbreaker.strings.base;

import com.pelrivio.frmwrk.common.asset.AssetPath;

import java.lang.reflect.Field;

import org.cocos2d.opengl.bitmapFontAtlas.CCFntFile;

public class BaseStrings {

	/**
	 * Default font name, used by the no-argument constructor that subclasses reach through their
	 * implicit super() call.
	 */
	private static final String ariLatin = "allInOne.fnt";

	/**
	 * Static, so it is replaced on every construction and every instance sees the last font
	 * loaded.
	 */
	public static CCFntFile fntFile;

	public BaseStrings() {
		initFntFile(ariLatin);
	}

	public BaseStrings(String fntFileName) {
		initFntFile(fntFileName);
	}

	/**
	 * Resolves the name against AssetPath's fonts folder and stores the result in the shared
	 * static field.
	 */
	protected void initFntFile(String fntFileName) {
		fntFile = new CCFntFile(fntFileName, AssetPath.getFONTS_FOLDER());
	}

	public static String OK;
	public static String mainMenu_Level;
	public static String mainMenu_Settings;
	public static String mainMenu_Profile;
	public static String mainMenu_Rate;
	public static String mainMenu_More;
	public static String mainMenu_Shop;

	public static String chLev_EnterLevel;
	public static String chLev_setLevel;
	public static String chLev_setCurrent;
	public static String chLev_CantPlay;

	public static String settings_mscTitle;
	public static String settings_sfxTitle;
	public static String settings_colorblind;

	public static String pause_Resume;
	public static String pause_Restart;
	public static String pause_Home;
	public static String pause_Sound;
	public static String pause_title;

	public static String profile_doble;
	public static String profile_triple;
	public static String profile_quattro;

	public static String bottomItms_tap;
	public static String bottomItms_level;
	public static String bottomItms_score;

	public static String shop_purchase;
	public static String shop_purchaseFailed;
	public static String shop_purchaseSuccess;
	public static String shop_inAppConnectinErr;
	public static String shop_adfree;
	public static String shop_videoAdTxt;

	public static String contLay_continue;
	public static String targetLay_target;

	public static String game_trgetInfo1;
	public static String game_gameInfo1;
	public static String game_comingSoon;

	public static String gplay_signin;
	public static String gplay_signout;
	public static String gplay_lead;
	public static String gplay_ach;
	public static String gplay_ConnErr;
	public static String gplay_signErr;
	public static String gotoMarketError;

	public static String tap_Begin;

	public static String wl_share;
	public static String wl_replay;
	public static String wl_next;
	public static String wl_skip;
	public static String wl_levelPassed;
	public static String wl_shareWith;

	public static String tut_rFrame;
	public static String tut_rSpworm;
	public static String tut_rTarget;
	public static String tut_spwFinished;
	public static String tut_TapFinished;
	public static String tut_TrgtMulti;
	public static String tut_TrgtNoMult;

	/**
	 * set all String fields to empty strings
	 */
	public void clearAll() {
		// using reflection to go through all public String fields
		Field[] fields = BaseStrings.class.getFields();
		for (int i = 0; i < fields.length; i++) {
			try {
				// The fields are static, so get ignores this and reads the shared value.
				Object object = fields[i].get(this);
				// Null fields fail the instanceof test and stay null, and fntFile is skipped
				// because it is not a String.
				if (object instanceof String && !fields[i].isAccessible()) {
					fields[i].set(this, "");
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

}
