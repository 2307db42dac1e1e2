/*
 * Supplies the French text set: the constructor gives each inherited BaseStrings label field a
 * fixed French literal. No super call is written, so the superclass no-argument constructor runs
 * first. Accented letters such as È and é appear in several values, so the file encoding has to
 * preserve them.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class FR extends BaseStrings{
	public FR(){
		OK = 				"D'accord";
		mainMenu_Level  		= 	"NIVEAU";
		mainMenu_Settings		= 	"PARAMÈTRES";
		mainMenu_Profile		= 	"PROFIL";
		mainMenu_Rate			= 	"COMME";
		// Here the break falls after PLUS DE, and the spaces around JEUX pad the shorter second
		// row.
		mainMenu_More			= 	"PLUS DE\n  JEUX ";
		mainMenu_Shop			= 	"LE MAGASIN";

		chLev_EnterLevel    	=   "Entrez le niveau #";
		chLev_setLevel      	=   "Définir le niveau";
		chLev_setCurrent    	=   "Actuel";
		// Only the lead-in phrase; the level bounds are not part of this string.
		chLev_CantPlay      	=   "Choisissez un niveau entre";

		settings_mscTitle		=	"La musique";
		settings_sfxTitle		=	"Effets sonores";
		settings_colorblind	=	"Aide de la couleur";

		pause_Resume			=	"Continuer";
		pause_Restart			=	"Redémarrer";
		pause_Home			=	"Accueil";
		pause_Sound			=	"Du son";
		pause_title			=	"PAUSER";

		profile_doble  		= 	"Double";
		profile_triple  		= 	"Tripler";
		profile_quattro 		= 	"Quadruple";

		bottomItms_tap  		= 	"Toucher";
		bottomItms_level		= 	"Niveau";
		bottomItms_score		= 	"But";

		shop_purchase  		= 	"Achat";
		shop_purchaseFailed   = 	"Achat raté";
		shop_purchaseSuccess  = 	"Achat réussi";
		shop_inAppConnectinErr = 	"Échec de connexion";
		// Unlike the English and Dutch values, this label carries a newline, so it shows on two
		// rows.
		shop_adfree 			= 	"Pas de \n Pubs";
		shop_videoAdTxt 		= 	"Gratuit ... Regarder une vidéo";

		contLay_continue   	= 	"Continuer?";

		targetLay_target 		= 	"Cible";

		game_trgetInfo1 = "Collecter les éléments cibles";
		game_gameInfo1 = "Appuyez sur Spworms dans le même cadre de couleur";
		game_comingSoon = "À suivre...";

		gplay_signin			=	"Se connecter";
		gplay_signout			=	"Déconnexion";
		gplay_lead			=	"Classements";
		gplay_ach				=	"Réalisations";
		// The platform name comes first, followed by the French message.
		gplay_ConnErr			=	"Google Play Problème de connexion";
		gplay_signErr			=	"Google Play Connexion Erreur";
		gotoMarketError		=		"Impossible de lancer l'application";

		tap_Begin   			= 	"Toucher pour commencer";
		wl_share   			= 	"Partager";
		wl_replay    			= 	"Rejouer";
		wl_next  				= 	"Prochain";
		wl_skip   				= 	"Sauter";
		// Ends without a level number, so the passed level is not part of this text.
		wl_levelPassed		=		"Je viens de passer";
		wl_shareWith			=		"Partager avec";

		tut_rFrame      = "Détruit toute couleur Spworms";
		tut_rSpworm     = "Peut être détruit par n'importe quel cadre de couleur";
		tut_rTarget     = "Recueillir n'importe quelle couleur Spworms";
		tut_spwFinished  = "Plus de Spworms";
		// Reuses the same word as bottomItms_tap for a tap.
		tut_TapFinished  = "Plus de Toucher";

		tut_TrgtMulti  = "Détruire plusieurs numéros de Spworms en même temps";
		tut_TrgtNoMult  = "Ne pas détruire en même temps";
	}
}
