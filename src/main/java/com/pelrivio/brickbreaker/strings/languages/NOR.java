/*
 * Supplies the Norwegian interface text by assigning each inherited string field of BaseStrings in
 * the constructor. No font name is passed, so the implicit no-argument base constructor runs
 * first, and the assignments below then overwrite whatever it set.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class NOR extends BaseStrings {

    /**
     * Every label is set here rather than in field initializers, so any field of BaseStrings not
     * assigned in this body keeps the value the base constructor left in it.
     */
    public NOR() {
        OK = "OK";
        mainMenu_Level = "NIVÅ";
        mainMenu_Settings = "INNSTILLINGER";
        mainMenu_Profile = "PROFIL";
        mainMenu_Rate = "SOM";
        mainMenu_More = "FLERE SPILL";
        mainMenu_Shop = "BUTIKK";
        // Ends with '#', so the label reads as a lead-in to a number.
        chLev_EnterLevel = "Skriv inn nivå #";
        chLev_setLevel = "Sett nivå";
        chLev_setCurrent = "Nåværende";
        // Ends without the two bounds it names, so on its own it is only the opening of a
        // sentence.
        chLev_CantPlay = "Velg et nivå mellom";
        settings_mscTitle = "Musikk";
        settings_sfxTitle = "Lydeffekter";
        settings_colorblind = "Farger Hjelp";
        pause_Resume = "Fortsette";
        pause_Restart = "Omstart";
        pause_Home = "Hjem";
        pause_Sound = "Lyd";
        pause_title = "bli stående";
        profile_doble = "Dobbelt";
        profile_triple = "Triple";
        profile_quattro = "Firemannsrom";
        bottomItms_tap = "Ta på";
        bottomItms_level = "Nivå";
        bottomItms_score = "Score";
        shop_purchase = "Kjøp";
        shop_purchaseFailed = "Kjøpet mislyktes";
        shop_purchaseSuccess = "Vellykket kjøp";
        shop_inAppConnectinErr = "Tilkobling mislyktes";
        shop_adfree = "Annonsefri";
        shop_videoAdTxt = "Gratis ... Se en video";
        contLay_continue = "Fortsette?";
        targetLay_target = "Mål";
        game_trgetInfo1 = "Samle målelementer";
        game_gameInfo1 = "Trykk på Spworms du er i samme fargeramme";
        game_comingSoon = "Fortsettelse følger...";
        gplay_signin = "Logg inn";
        gplay_signout = "Logg ut";
        gplay_lead = "Leaderboards";
        gplay_ach = "Prestasjoner";
        gplay_ConnErr = "Google Play Tilkoblingsproblem";
        gplay_signErr = "Google Play Logg inn Feil";
        gotoMarketError = "Kunne ikke starte appen";
        tap_Begin = "Trykk for å begynne";
        wl_share = "Dele";
        wl_replay = "Replay";
        wl_next = "Neste";
        wl_skip = "Hopp";
        // Stops before its object, as does the next line, so each reads as the opening of a longer
        // message.
        wl_levelPassed = "Jeg har nettopp passert";
        wl_shareWith = "Del med";
        tut_rFrame = "Ødelegger hvilken som helst farge Spworms";
        tut_rSpworm = "Kan bli ødelagt av hvilken som helst fargeramme";
        tut_rTarget = "Samle hvilken som helst farge Spworms";
        tut_spwFinished = "Ikke mer Spworms";
        tut_TapFinished = "Ingen flere Ta på";
        tut_TrgtMulti = "Ødeleg antall ganger Spworms samtidig";
        tut_TrgtNoMult = "Ikke ødelegge samtidig";


    }
}
