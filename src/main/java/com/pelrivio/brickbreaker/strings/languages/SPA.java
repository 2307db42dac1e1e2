/*
 * Sets the Spanish text for the UI strings inherited from BaseStrings, all in the constructor. It
 * covers the main menu, level picker, settings, pause, profile, shop, in-game hints, sign-in,
 * win/lose screen and tutorial. The object holds only these assigned values, which callers read as
 * fields after construction.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class SPA extends BaseStrings{

	/**
	 * Every value is a plain assignment, so there is no order to keep; a field left unassigned
	 * here keeps whatever BaseStrings gives it.
	 */
	public SPA() {

		OK = "DE ACUERDO";
		mainMenu_Level = "NIVEL";
		mainMenu_Settings = "AJUSTES";
		mainMenu_Profile = "PERFIL";
		mainMenu_Rate = "CALIFICAR";
		mainMenu_More = "MÁS JUEGOS";
		mainMenu_Shop = "ALMACENAR";

		chLev_EnterLevel = "Ingresa el nivel #";
		chLev_setLevel = "Establecer nivel";
		chLev_setCurrent = "Corriente";
		chLev_CantPlay = "Elige un nivel entre";

		settings_mscTitle = "Música";
		// The embedded newline and leading spaces split this label over two centred lines, unlike
		// the single-line Swedish text; editing them changes how the label wraps.
		settings_sfxTitle = "Efectos de \n   sonido";
		settings_colorblind = "Color Ayuda";

		pause_Resume = "Continuar";
		pause_Restart = "Reiniciar";
		pause_Home = "Inicio";
		pause_Sound = "Sonar";
		pause_title = "PAUSADO";

		profile_doble = "Doble";
		profile_triple = "Triple";
		profile_quattro = "Cuadruplicar";

		bottomItms_tap = "Toque";
		bottomItms_level = "Nivel";
		bottomItms_score = "Puntuación";

		shop_purchase = "Compra";
		shop_purchaseFailed = "La compra falló";
		shop_purchaseSuccess = "Compra exitosa";
		shop_inAppConnectinErr = "Error al conectar";
		// Same two-line layout trick as the sound-effects label: spaces pad the shorter first word
		// so both lines sit roughly centred.
		shop_adfree = "   Sin\nAnuncios";
		shop_videoAdTxt = "Gratis ... Ver un video";
		
		contLay_continue = "¿Continuar?";
		targetLay_target = "Objetivo";

		game_trgetInfo1 = "Recoge objetos objetivo";
		// The game term Spworms is left untranslated here and in the tutorial strings below.
		game_gameInfo1 = "Toque Spworms cuando esté en el mismo marco de color";

		game_comingSoon = "Continuará...";

		gplay_signin = "Registrarse";
		gplay_signout = "Desconectar";
		gplay_lead = "Marcadores";
		gplay_ach = "Logros";
		// The store name stays first and untranslated, with the Spanish error text appended after
		// it.
		gplay_ConnErr = "Google Play Problema de conexión";
		gplay_signErr = "Google Play Iniciar sesión error";
		gotoMarketError = "No se pudo iniciar la aplicación";

		tap_Begin = "Toque para comenzar";
		wl_share = "Compartir";
		wl_replay = "Repetición";
		wl_next = "Siguiente";
		wl_skip = "Omitir";
		wl_levelPassed = "Acabo de pasar";
		wl_shareWith = "Compartir con";

		tut_rFrame = "Destruye cualquier color Spworms";
		tut_rSpworm = "Puede ser destruido por cualquier marco de color";
		tut_rTarget = "Recoge cualquier color Spworms";
		tut_spwFinished = "No más Spworms";
		tut_TapFinished = "No más Toque";
		tut_TrgtMulti = "Destruye múltiples números de Spworms al mismo tiempo";
		tut_TrgtNoMult = "No destruir al mismo tiempo";
	}
}
