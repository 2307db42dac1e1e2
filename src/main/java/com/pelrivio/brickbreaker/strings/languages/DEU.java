/*
 * Sets up the German strings by assigning every String field declared by BaseStrings. Constructing
 * it therefore replaces all text an earlier language left, including mainMenu_More, which AR does
 * not set. The implicit super() call loads allInOne.fnt into the shared fntFile before these
 * assignments. Main menu entries and pause_title are upper case, and the other labels use sentence
 * case.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class DEU extends BaseStrings {

	public DEU() {
		OK = "OK";
		mainMenu_Level = "NIVEAU";
		mainMenu_Settings = "RAHMEN";
		mainMenu_Profile = "PROFIL";
		mainMenu_Rate = "MÖGEN";
		mainMenu_More = "MEHR SPIELE";
		mainMenu_Shop = "GESCHÄFT";
		chLev_EnterLevel = "Ebene # eingeben";
		chLev_setLevel = "Ebene einstellen";
		chLev_setCurrent = "Strom";
		// The text ends on zwischen with no range of its own, as chLev_CantPlay does in every
		// language here.
		chLev_CantPlay = "Wählen Sie eine Stufe zwischen";
		settings_mscTitle = "Musik";
		settings_sfxTitle = "Soundeffekte";
		settings_colorblind = "Farbe Hilfe";
		pause_Resume = "Fortsetzen";
		pause_Restart = "Neustart";
		pause_Home = "Startseite";
		pause_Sound = "Klingen";
		pause_title = "PAUSIERT";
		profile_doble = "Doppelt";
		profile_triple = "Verdreifachen";
		profile_quattro = "Vervierfachen";
		bottomItms_tap = "Tippen";
		bottomItms_level = "Niveau";
		bottomItms_score = "Ergebnis";
		shop_purchase = "Kauf";
		shop_purchaseFailed = "Kauf gescheitert";
		shop_purchaseSuccess = "Erfolgreicher Kauf";
		shop_inAppConnectinErr = "Verbindung nicht möglich";
		shop_adfree = "Werbefrei";
		shop_videoAdTxt = "Kostenlos ... Sehen Sie ein Video";
		contLay_continue = "Fortsetzen?";
		targetLay_target = "Ziel";
		game_trgetInfo1 = "Sammle Zielgegenstände";
		game_gameInfo1 = "Tippen Sie im gleichen Rahmen auf Spworms";
		game_comingSoon = "Fortsetzung folgt...";
		gplay_signin = "Anmelden";
		gplay_signout = "Ausloggen";
		gplay_lead = "Bestenlisten";
		gplay_ach = "Erfolge";
		// Google Play is put unchanged in front of the German message, as in DEN and CHN, with no
		// getReverse step like AR's.
		gplay_ConnErr = "Google Play Verbindungsproblem";
		gplay_signErr = "Google Play Einloggen Fehler";
		gotoMarketError = "Die App konnte nicht gestartet werden";
		tap_Begin = "Berühren, um zu beginnen";
		wl_share = "Aktie";
		wl_replay = "Wiederholung";
		wl_next = "Nächster";
		wl_skip = "Überspringen";
		wl_levelPassed = "Ich bin gerade vergangen";
		wl_shareWith = "Teilen mit";
		tut_rFrame = "Zerstört jede Farbe Spworms";
		tut_rSpworm = "Kann von jedem Farbrahmen zerstört werden";
		tut_rTarget = "Sammle eine beliebige Farbe Spworms";
		tut_spwFinished = "Nicht mehr Spworms";
		tut_TapFinished = "Kein Tippen Klopfen";
		tut_TrgtMulti = "Zerstöre mehrere Spworms zur gleichen Zeit";
		tut_TrgtNoMult = "Zerstöre nicht gleichzeitig";
	}
}
