/*
 * Supplies the English text set: the constructor assigns a fixed English literal to each inherited
 * BaseStrings label field. No super call is written, so the superclass no-argument constructor
 * runs first and these assignments follow it. The other language classes assign the same set of
 * field names, so switching the object switches every label at once.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class EN extends BaseStrings{
	public EN(){
		OK = 				"OK";
		mainMenu_Level  		= 	"LEVEL";
		mainMenu_Settings		= 	"SETTINGS";
		mainMenu_Profile		= 	"PROFILE";
		mainMenu_Rate			= 	"LIKE";
		// The newline breaks the label into two rows, and the spaces around MORE widen the first
		// row toward the length of GAMES.
		mainMenu_More			= 	" MORE \nGAMES";
		mainMenu_Shop			= 	"STORE";

		chLev_EnterLevel    	=   "Enter Level #";
		chLev_setLevel      	=   "Set Level";
		chLev_setCurrent    	=   "Current";
		// Only the lead-in phrase; the lower and upper level bounds are not part of this string.
		chLev_CantPlay      	=   "Choose a Level between";

		settings_mscTitle		=	"Music";
		settings_sfxTitle		=	"Effects";
		settings_colorblind	=	"Color Help";

		pause_Resume			=	"Resume";
		pause_Restart			=	"Restart";
		pause_Home			=	"Home";
		pause_Sound			=	"Sound";
		pause_title			=	"PAUSED";

		profile_doble  		= 	"Double";
		profile_triple  		= 	"Triple";
		profile_quattro 		= 	"Quadruple";

		bottomItms_tap  		= 	"Tap";
		bottomItms_level		= 	"Level";
		bottomItms_score		= 	"Score";

		shop_purchase  		= 	"Purchase";
		shop_purchaseFailed   = 	"Purchase Failed";
		shop_purchaseSuccess  = 	"Successful Purchase";
		shop_inAppConnectinErr = 	"Failed to Connect";
		shop_adfree 			= 	"Ad-free";
		shop_videoAdTxt 		= 	"Free...Watch A Video";

		contLay_continue   	= 	"Continue?";

		targetLay_target 		= 	"Target";

		game_trgetInfo1 = "Collect Target Items";
		// Spworms is the game's own term and is kept as written in every language class.
		game_gameInfo1 = "Tap Spworms when in Same Color Frame";
		game_comingSoon = "To be continued...";

		gplay_signin			=	"Sign In";
		gplay_signout			=	"Sign Out";
		gplay_lead			=	"Leaderboards";
		gplay_ach				=	"Achievements";
		gplay_ConnErr			=	"Google Play Connection problem";
		gplay_signErr			=	"Google Play Sign in Error";
		gotoMarketError		=		"Couldn't launch the app";

		tap_Begin   			= 	"Tap to Begin";
		wl_share   			= 	"Share";
		wl_replay    			= 	"Replay";
		wl_next  				= 	"Next";
		wl_skip   				= 	"Skip";
		// Stops before any level number, so the passed level does not appear in this text.
		wl_levelPassed		=		"I just passed";
		wl_shareWith			=		"Share With";


		tut_rFrame      = "Destroys any color Spworms";
		tut_rSpworm     = "Can be destroyed by any color frame";
		tut_rTarget     = "Collect any color Spworms";
		tut_spwFinished  = "No more Spworms";
		tut_TapFinished  = "No more Tap";

		// Paired with tut_TrgtNoMult below, which gives the opposite rule in the tutorial text.
		tut_TrgtMulti  = "Destroy multiple number of Spworms at the same time";
		tut_TrgtNoMult  = "Don't destroy at the same time";
	}
}
