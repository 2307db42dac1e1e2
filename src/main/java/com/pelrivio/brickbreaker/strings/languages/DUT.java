/*
 * Supplies the Dutch text set: the constructor assigns a fixed Dutch literal to each inherited
 * BaseStrings label field, so creating a DUT object yields the full set. No super call is written,
 * so the superclass no-argument constructor runs first and these assignments come after it. The
 * values are plain literals and are not computed, so they hold from the moment the constructor
 * returns.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class DUT extends BaseStrings{
	public DUT(){
		OK = 				"OK";
		mainMenu_Level  		= 	"NIVEAU";
		mainMenu_Settings		= 	"INSTELLINGEN";
		mainMenu_Profile		= 	"PROFIEL";
		mainMenu_Rate			= 	"BEOORDELEN";
		// The embedded newline splits this label over two rows, and the spaces around MEER pad the
		// first row toward the length of SPELLEN.
		mainMenu_More			= 	"  MEER \nSPELLEN";
		mainMenu_Shop			= 	"OP TE SLAAN";

		chLev_EnterLevel    	=   "Voer niveau # in";
		chLev_setLevel      	=   "Niveau instellen";
		chLev_setCurrent    	=   "Actueel";
		// Holds only the lead-in words; the level bounds are not part of this string.
		chLev_CantPlay      	=   "Kies een niveau tussen";

		settings_mscTitle		=	"Muziek";
		settings_sfxTitle		=	"Geluidseffecten";
		settings_colorblind	=	"Kleur Hulp";

		pause_Resume			=	"Doorgaan met";
		pause_Restart			=	"Herstarten";
		pause_Home			=	"Startpagina";
		pause_Sound			=	"Geluid";
		pause_title			=	"PAUZEREN";

		profile_doble  		= 	"Dubbele";
		profile_triple  		= 	"Verdrievoudigen";
		profile_quattro 		= 	"Verviervoudigen";

		bottomItms_tap  		= 	"Tikken";
		bottomItms_level		= 	"Niveau";
		bottomItms_score		= 	"Partituur";

		shop_purchase  		= 	"Aankoop";
		shop_purchaseFailed   = 	"Aankoop mislukt";
		shop_purchaseSuccess  = 	"Succesvolle aankoop";
		shop_inAppConnectinErr = 	"Kon niet verbinden";
		shop_adfree 			= 	"Reclamevrij";
		shop_videoAdTxt 		= 	"Gratis ... Bekijk een video";

		contLay_continue   	= 	"Doorgaan met?";

		targetLay_target 		= 	"Doelwit";

		game_trgetInfo1 = "Verzamel doelitems";
		// The game term Spworms stays untranslated here, as it does in every language class.
		game_gameInfo1 = "Tik op Spworms in hetzelfde kleurkader";
		game_comingSoon = "Wordt vervolgd...";

		gplay_signin			=	"Aanmelden";
		gplay_signout			=	"Afmelden";
		gplay_lead			=	"Leaderboards";
		gplay_ach				=	"Prestaties";
		// The platform name is kept as-is in front of the Dutch wording.
		gplay_ConnErr			=	"Google Play Verbindingsprobleem";
		gplay_signErr			=	"Google Play Inloggen Fout";
		gotoMarketError		=		"Kan de app niet starten";

		tap_Begin   			= 	"Tik om te beginnen";
		wl_share   			= 	"Delen";
		wl_replay    			= 	"Herhaling";
		wl_next  				= 	"Volgende";
		wl_skip   				= 	"Overspringen";
		// Ends before any level number, so the passed level is not included in this text.
		wl_levelPassed		=		"ik ben net geslaagd";
		wl_shareWith			=		"Delen met";

		tut_rFrame      = "Vernietigt elke kleur Spworms";
		tut_rSpworm     = "Kan door om het even welk kleurenkader worden vernietigd";
		tut_rTarget     = "Verzamel elke kleur Spworms";
		tut_spwFinished  = "Niet meer Spworms";
		// Paired with tut_spwFinished above; both use the same "Niet meer" lead-in.
		tut_TapFinished  = "Niet meer Aanraken";

		tut_TrgtMulti  = "Vernietig meerdere Spworms tegelijkertijd";
		tut_TrgtNoMult  = "Vernietig niet tegelijkertijd";

	}
}
