/*
 * Sets the Swedish text for the UI strings inherited from BaseStrings, all inside the constructor,
 * with the same groups as the other language classes. Values are plain assignments read later as
 * fields, so a key left out here keeps the BaseStrings value.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class SVE extends BaseStrings{

	public SVE() {

		OK = "OK";
		mainMenu_Level = "NIVÅ";
		mainMenu_Settings = "INSTÄLLNINGAR";
		mainMenu_Profile = "PROFIL";
		mainMenu_Rate = "BETYGSÄTT";
		mainMenu_More = "MER SPEL";
		mainMenu_Shop = "LAGRA";

		chLev_EnterLevel = "Ange nivå #";
		chLev_setLevel = "Inställd nivå";
		chLev_setCurrent = "Nuvarande";
		chLev_CantPlay = "Välj en nivå mellan";

		settings_mscTitle = "Musik";
		// Kept on one line, whereas the Spanish version inserts a newline, so the label width
		// differs by language.
		settings_sfxTitle = "Ljudeffekter";
		settings_colorblind = "Färghjälp";

		pause_Resume = "Fortsätta";
		pause_Restart = "Omstart";
		pause_Home = "Hem";
		pause_Sound = "Ljud";
		pause_title = "PAUSAD";

		profile_doble = "Dubbel";
		profile_triple = "Trippel";
		profile_quattro = "Fyrdubbla";

		bottomItms_tap = "Tryck";
		bottomItms_level = "Nivå";
		bottomItms_score = "Göra";

		shop_purchase = "Inköp";
		shop_purchaseFailed = "Köp misslyckades";
		shop_purchaseSuccess = "Framgångsrik köp";
		shop_inAppConnectinErr = "Misslyckades att ansluta";
		// No embedded newline, unlike the Spanish two-line variant, so this label renders on a
		// single line.
		shop_adfree = "Annonsfri";
		shop_videoAdTxt = "Gratis ... Se en video";
		
		contLay_continue = "Fortsätta?";
		targetLay_target = "Mål";

		game_trgetInfo1 = "Samla riktade objekt";
		game_gameInfo1 = "Tryck på Spworms när du är i samma färgram";

		game_comingSoon = "Fortsättning följer";

		gplay_signin = "Logga in";
		gplay_signout = "Logga ut";
		gplay_lead = "Topplistor";
		gplay_ach = "Prestationer";
		// The store name leads the message and stays untranslated, followed by the Swedish error
		// text.
		gplay_ConnErr = "Google Play Anslutningsproblem";
		gplay_signErr = "Google Play Logga in Fel";
		gotoMarketError = "Det gick inte att starta appen";

		tap_Begin = "Tryck för att börja";
		wl_share = "Dela med sig";
		wl_replay = "Repris";
		wl_next = "Nästa";
		wl_skip = "Hoppa";
		wl_levelPassed = "Jag har just gått";
		wl_shareWith = "Dela med";

		tut_rFrame = "Förstör vilken färg som helst Spworms";
		tut_rSpworm = "Kan förstöras av någon färgram";
		tut_rTarget = "Samla in någon färg Spworms";
		// Spworms is a game term kept as-is in every tutorial string.
		tut_spwFinished = "Inte mer Spworms";
		tut_TapFinished = "Inga fler Tryck";
		tut_TrgtMulti = "Förstör flera gånger Spworms samtidigt";
		tut_TrgtNoMult = "Förstör inte samtidigt";
	}
}
