/*
 * Sets up the Danish strings by assigning every String field declared by BaseStrings, so building
 * it overwrites all values an earlier language set. The implicit super() call loads the default
 * allInOne.fnt into the shared fntFile first. Main menu entries and pause_title are upper case,
 * while the other labels use sentence case.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class DEN extends BaseStrings {

	public DEN() {
		OK = "OK";
		mainMenu_Level = "NIVEAU";
		mainMenu_Settings = "INDSTILLINGER";
		mainMenu_Profile = "PROFIL";
		mainMenu_Rate = "LIGESOM";
		mainMenu_More = "FLERE SPIL";
		mainMenu_Shop = "BUTIK";
		chLev_EnterLevel = "Indtast niveau #";
		chLev_setLevel = "Sæt niveau";
		chLev_setCurrent = "Nuværende";
		chLev_CantPlay = "Vælg et niveau mellem";
		settings_mscTitle = "Musik";
		settings_sfxTitle = "Lydeffekter";
		settings_colorblind = "Farvehjælp";
		pause_Resume = "Blive ved";
		pause_Restart = "Genstart";
		pause_Home = "Hjem";
		pause_Sound = "Lyd";
		pause_title = "STANDSE";
		profile_doble = "Dobbelt";
		profile_triple = "Triple";
		profile_quattro = "Fire mands";
		bottomItms_tap = "Kontakt";
		bottomItms_level = "Niveau";
		bottomItms_score = "Score";
		shop_purchase = "Køb";
		shop_purchaseFailed = "Køb mislykkedes";
		shop_purchaseSuccess = "Vellykket køb";
		shop_inAppConnectinErr = "Forbindelsen fejlede";
		// The embedded newline and three spaces split this label over two lines, with the second
		// line indented. It is the only value among these language files that contains a line
		// break.
		shop_adfree = "Annonce\n   fri";
		shop_videoAdTxt = "Gratis ... Se en video";
		contLay_continue = "Blive ved?";
		targetLay_target = "Mål";
		game_trgetInfo1 = "Indsamle målelementer";
		game_gameInfo1 = "Tryk på Spworms når du er i samme farveramme";
		game_comingSoon = "Fortsættes...";
		gplay_signin = "Log ind";
		gplay_signout = "Log ud";
		gplay_lead = "Ranglister";
		gplay_ach = "Resultater";
		// Google Play stays unchanged at the start of both Play error messages, with the Danish
		// words after it.
		gplay_ConnErr = "Google Play Tilslutningsproblem";
		gplay_signErr = "Google Play Log på Fejl";
		gotoMarketError = "Kunne ikke starte appen";
		tap_Begin = "Tryk for at starte";
		wl_share = "Del";
		wl_replay = "Replay";
		wl_next = "Næste";
		wl_skip = "Springe";
		wl_levelPassed = "Jeg er lige gået";
		wl_shareWith = "Del med";
		tut_rFrame = "Ødelægger enhver farve Spworms";
		tut_rSpworm = "Kan ødelægges af enhver farveramme";
		tut_rTarget = "Indsamle enhver farve Spworms";
		tut_spwFinished = "Ikke mere Spworms";
		tut_TapFinished = "Ikke mere Kontakt";
		tut_TrgtMulti = "Ødelæg flere gange Spworms på samme tid";
		tut_TrgtNoMult = "Må ikke ødelægge på samme tid";
	}
}
