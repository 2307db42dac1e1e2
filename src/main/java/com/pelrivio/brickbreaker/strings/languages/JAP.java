/*
 * Supplies the Japanese text set, which is the one language class that passes a font file name to
 * the BaseStrings constructor, not relying on the no-argument form. After the superclass is built
 * with that name, the constructor assigns a fixed Japanese literal to each label field. The
 * Latin-script terms Spworms and Google Play stay embedded inside the Japanese text.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class JAP extends BaseStrings{
	/**
	 * Must be static: Java allows only static members in the argument of an explicit super call,
	 * since the instance is not yet built.
	 */
	private static final String fntName = "allInOne.fnt";

	public JAP(){
		// Has to be the first statement; the label assignments below run only after the superclass
		// is built with this font name.
		super(fntName);

		OK = 				"よし";
		mainMenu_Level  		= 	"レベル";
		mainMenu_Settings		= 	"設定";
		mainMenu_Profile		= 	"プロフィール";
		mainMenu_Rate			= 	"評価する";
		mainMenu_More			= 	"他のゲーム";
		mainMenu_Shop			= 	"格納";

		chLev_EnterLevel    	=   "レベル#を入力";
		chLev_setLevel      	=   "セットレベル";
		chLev_setCurrent    	=   "現在";
		chLev_CantPlay      	=   "レベルを選択する";

		settings_mscTitle		=	"音楽";
		settings_sfxTitle		=	"音響効果";
		settings_colorblind	=	"カラーヘルプ";

		pause_Resume			=	"持続する";
		pause_Restart			=	"再起動";
		pause_Home			=	"ホーム";
		pause_Sound			=	"音";
		pause_title			=	"途切れる";

		profile_doble  		= 	"ダブル";
		profile_triple  		= 	"トリプル";
		profile_quattro 		= 	"四倍";

		bottomItms_tap  		= 	"タッチ";
		bottomItms_level		= 	"レベル";
		bottomItms_score		= 	"スコア";

		shop_purchase  		= 	"購入";
		shop_purchaseFailed   = 	"購入に失敗しました";
		shop_purchaseSuccess  = 	"成功した購入";
		shop_inAppConnectinErr = 	"接続に失敗した";
		shop_adfree 			= 	"広告なし";
		shop_videoAdTxt 		= 	"無料...ビデオを見る";

		// Uses the full-width question mark instead of the ASCII one.
		contLay_continue   	= 	"持続する？";

		targetLay_target 		= 	"ターゲット";

		game_trgetInfo1 = "ターゲットアイテムを収集する";
		// Spworms stays in Latin script, with spaces separating it from the Japanese words.
		game_gameInfo1 = "同じ色のフレームで Spworms に触れる";
		game_comingSoon = "つづく...";

		gplay_signin			=	"サインイン";
		gplay_signout			=	"サインアウト";
		gplay_lead			=	"リーダーボード";
		gplay_ach				=	"実績";
		gplay_ConnErr			=	"Google Play 接続の問題";
		gplay_signErr			=	"Google Play ログインエラー";
		gotoMarketError		=		"アプリを起動できませんでした";

		tap_Begin   			= 	"タッチして始める";
		wl_share   			= 	"シェア";
		wl_replay    			= 	"リプレイ";
		wl_next  				= 	"次";
		wl_skip   				= 	"スキップ";
		wl_levelPassed		=		"私はちょうど過ぎた";
		wl_shareWith			=		"と共有する";

		tut_rFrame      = "任意の色 を破壊する Spworms";
		tut_rSpworm     = "任意のカラーフレームで破壊することができます";
		tut_rTarget     = "任意の色を収集する Spworms";
		tut_spwFinished  = "これ以上 Spworms";
		tut_TapFinished  = "もう触れない";

		tut_TrgtMulti  = "同時に複数の Spworms を破壊する";
		tut_TrgtNoMult  = "同時に破壊しないでください";
	}
}
