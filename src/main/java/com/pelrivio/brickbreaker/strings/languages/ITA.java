/*
 * Supplies the Italian text set by assigning a fixed Italian literal to each inherited BaseStrings
 * label field in the constructor. The superclass is set up through its implicit no-argument
 * constructor before these assignments run. The field names match those of the other language
 * classes, so each label has an Italian counterpart here.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class ITA extends BaseStrings{
	public ITA(){
		OK = 				"OK";
		mainMenu_Level  		= 	"LIVELLO";
		mainMenu_Settings		= 	"IMPOSTAZIONI";
		mainMenu_Profile		= 	"PROFILO";
		mainMenu_Rate			= 	"PIACE";
		// No newline here, so unlike the Dutch, English, Finnish and French values this label is a
		// single row.
		mainMenu_More			= 	"PIÙ GIOCHI";
		mainMenu_Shop			= 	"NEGOZIO";

		chLev_EnterLevel    	=   "Inserisci il # di livello";
		chLev_setLevel      	=   "Imposta livello";
		chLev_setCurrent    	=   "Attuale";
		// Lead-in text only; the level range is not part of this string.
		chLev_CantPlay      	=   "Scegli un livello tra";

		settings_mscTitle		=	"Musica";
		settings_sfxTitle		=	"Effetti sonori";
		settings_colorblind	=	"Aiuto colore";

		pause_Resume			=	"Continua";
		pause_Restart			=	"Ricomincia";
		pause_Home			=	"Pagina Principale";
		pause_Sound			=	"Suono";
		pause_title			=	"PAUSA";

		profile_doble  		= 	"Doppio";
		profile_triple  		= 	"Triplicare";
		profile_quattro 		= 	"Quadruplicare";

		bottomItms_tap  		= 	"Tocco";
		bottomItms_level		= 	"Livello";
		bottomItms_score		= 	"Punto";

		shop_purchase  		= 	"Acquista";
		shop_purchaseFailed   = 	"Acquisto fallito";
		shop_purchaseSuccess  = 	"Acquisto riuscito";
		shop_inAppConnectinErr = 	"Connessione fallita";
		// The newline splits this label over two rows.
		shop_adfree 			= 	"Senza \nPubblicità";
		shop_videoAdTxt 		= 	"Guarda ... Guarda un video";

		contLay_continue   	= 	"Continua?";

		targetLay_target 		= 	"Bersaglio";

		game_trgetInfo1 = "Raccogli oggetti target";
		// Spworms stays untranslated, as in the other language classes.
		game_gameInfo1 = "Tocca Spworms quando nella stessa cornice di colori";
		game_comingSoon = "Continua...";

		gplay_signin			=	"Registrati";
		gplay_signout			=	"Disconnessione";
		gplay_lead			=	"Classifiche";
		gplay_ach				=	"Realizzazioni";
		gplay_ConnErr			=	"Google Play Problema di connessione";
		gplay_signErr			=	"Google Play Accedi Errore";
		gotoMarketError		=		"Impossibile avviare l'app";

		tap_Begin   			= 	"Tocca per iniziare";
		wl_share   			= 	"Condividere";
		wl_replay    			= 	"Replay";
		wl_next  				= 	"Il prossimo";
		wl_skip   				= 	"Salta";
		// Stops before any level number, so the passed level is not included here.
		wl_levelPassed		=		"sono appena passato";
		wl_shareWith			=		"Condividi con";

		tut_rFrame      = "Distrugge qualsiasi colore Spworms";
		tut_rSpworm     = "Può essere distrutto da qualsiasi cornice di colore";
		tut_rTarget     = "Colleziona qualsiasi colore Spworms";
		tut_spwFinished  = "Non più Spworms";
		// Like the other "no more" messages, this one uses its own wording rather than reusing
		// bottomItms_tap.
		tut_TapFinished  = "Basta toccare";

		tut_TrgtMulti  = "Distruggi più numeri di Spworms allo stesso tempo";
		tut_TrgtNoMult  = "Non distruggere allo stesso tempo";
	}
}
