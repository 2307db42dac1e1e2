/*
 * Supplies the Finnish text set by assigning a fixed literal to each inherited BaseStrings label
 * field in the constructor. The superclass is built through its implicit no-argument constructor
 * before these assignments run. Several values, such as those containing Ä, rely on non-ASCII
 * characters, so the source file encoding must keep them intact.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class FIN extends BaseStrings{
	public FIN(){
		OK = 				"Kunnossa";
		mainMenu_Level  		= 	"TASO";
		mainMenu_Settings		= 	"ASETUKSET";
		mainMenu_Profile		= 	"PROFIILI";
		mainMenu_Rate			= 	"KUTEN";
		// The newline puts GAMES on a second row; the spaces around LISÄÄ pad the shorter first
		// row.
		mainMenu_More			= 	" LISÄÄ \nPELEJÄ";
		mainMenu_Shop			= 	"KAUPPA";

		chLev_EnterLevel    	=   "Syötä taso #";
		chLev_setLevel      	=   "Aseta taso";
		chLev_setCurrent    	=   "Nykyinen";
		// Lead-in text only; the level range is not included in this string.
		chLev_CantPlay      	=   "Valitse taso välillä";

		settings_mscTitle		=	"Musiikki";
		settings_sfxTitle		=	"Äänieffektit";
		settings_colorblind	=	"Väriohjeet";

		pause_Resume			=	"Jatkaa";
		pause_Restart			=	"Uudelleenkäynnistää";
		pause_Home			=	"Koti";
		pause_Sound			=	"Ääni";
		pause_title			=	"TAUOTA";

		profile_doble  		= 	"Kaksinkertainen";
		profile_triple  		= 	"Kolminkertaistaa";
		profile_quattro 		= 	"Nelinkertaistaa";

		bottomItms_tap  		= 	"Kosketus";
		bottomItms_level		= 	"Taso";
		bottomItms_score		= 	"Pisteet";

		shop_purchase  		= 	"Ostaa";
		shop_purchaseFailed   = 	"Osto epäonnistui";
		shop_purchaseSuccess  = 	"Onnistunut osto";
		shop_inAppConnectinErr = 	"Ei voida yhdistää";
		shop_adfree 			= 	"Mainosvapaa";
		shop_videoAdTxt 		= 	"Vapaa ... Katso video";

		contLay_continue   	= 	"Jatkaa?";

		targetLay_target 		= 	"Kohde";

		game_trgetInfo1 = "Kerää kohdennetut kohteet";
		game_gameInfo1 = "Napauta Spworms kun sama väri kehyksessä";
		game_comingSoon = "Jatkuu...";

		gplay_signin			=	"Kirjaudu sisään";
		gplay_signout			=	"Kirjaudu ulos";
		gplay_lead			=	"Tulostaulukot";
		gplay_ach				=	"Saavutukset";
		// The platform name is kept unchanged ahead of the Finnish message.
		gplay_ConnErr			=	"Google Play Yhteysongelma";
		gplay_signErr			=	"Google Play Kirjaudu virheeseen";
		gotoMarketError		=		"Sovellusta ei voitu käynnistää";

		tap_Begin   			= 	"Kosketa aloittaaksesi";
		wl_share   			= 	"Jaa";
		wl_replay    			= 	"Uusinta";
		wl_next  				= 	"Seuraava";
		wl_skip   				= 	"Hyppiä";
		// Carries no level number, so the passed level is not part of this text.
		wl_levelPassed		=		"juuri läpäissyt";
		wl_shareWith			=		"Jakaa";

		tut_rFrame      = "Tuhoa kaikki värit Spworms";
		tut_rSpworm     = "Voidaan tuhota minkä tahansa värirungon avulla";
		tut_rTarget     = "Kerää kaikki värit Spworms";
		tut_spwFinished  = "Ei enää Spworms";
		// Reuses the same word as bottomItms_tap for a tap.
		tut_TapFinished  = "Ei enää Kosketus";

		tut_TrgtMulti  = "Tuhoa useita kertoja Spworms samanaikaisesti";
		tut_TrgtNoMult  = "Älä tuhoa samaan aikaan";
	}
}
