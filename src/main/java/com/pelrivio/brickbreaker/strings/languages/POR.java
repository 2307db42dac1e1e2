/*
 * Supplies the Portuguese interface text, assigning the inherited string fields of BaseStrings one
 * by one in the constructor. The implicit no-argument base constructor runs before these lines, so
 * each assignment replaces the value it left. Two labels hold embedded line breaks.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class POR extends BaseStrings {

    /**
     * Each line sets a different field, so nothing here depends on order and lines can be moved
     * freely.
     */
    public POR() {

        OK = "Está bem";
        mainMenu_Level = "NÍVEL";
        mainMenu_Settings = "CONFIGURAÇÕES";
        mainMenu_Profile = "PERFIL";
        mainMenu_Rate = "GOSTAR";
        // The \n splits this into two lines, and the two leading spaces pad the shorter first word
        // against the longer second one.
        mainMenu_More = "  MAIS \nJOGOS";
        mainMenu_Shop = "LOJA";
        chLev_EnterLevel = "Digite o Nível #";
        chLev_setLevel = "Definir Nível";
        chLev_setCurrent = "Atual";
        // Ends open, so the text reads as the start of a sentence naming a range of levels.
        chLev_CantPlay = "Escolha um nível entre";
        settings_mscTitle = "Música";
        settings_sfxTitle = "Efeitos sonoros";
        settings_colorblind = "Ajuda de cores";
        pause_Resume = "Continuar";
        pause_Restart = "Reiniciar";
        pause_Home = "Página inicial";
        pause_Sound = "Som";
        pause_title = "PAUSADO";
        profile_doble = "Duplo";
        profile_triple = "Triplo";
        profile_quattro = "Quadruplicars";
        bottomItms_tap = "Tocar";
        bottomItms_level = "Nível";
        bottomItms_score = "Ponto";
        shop_purchase = "Compra";
        shop_purchaseFailed = "A compra falhou";
        shop_purchaseSuccess = "Compra bem sucedida";
        shop_inAppConnectinErr = "Falhou ao conectar";
        // Same two-line layout as the menu label above, here with the padding before the second,
        // shorter word.
        shop_adfree = "Anúncio \n  grátis";
        shop_videoAdTxt = "Grátis ... Assista a um vídeo";
        contLay_continue = "Continuar?";
        targetLay_target = "Alvo";
        game_trgetInfo1 = "Coletar itens de destino";
        game_gameInfo1 = "Toque em Spworms no mesmo quadro de cores";
        game_comingSoon = "Continua...";
        gplay_signin = "Assinar em";
        gplay_signout = "Sair";
        gplay_lead = "Tabelas de classificação";
        gplay_ach = "Realizações";
        gplay_ConnErr = "Google Play problema de conexão";
        gplay_signErr = "Google Play Iniciar Sessão de erro";
        gotoMarketError = "Não foi possível iniciar o aplicativo";
        tap_Begin = "Toque para começar";
        wl_share = "Compartilhar";
        wl_replay = "Repetição";
        wl_next = "Próximo";
        wl_skip = "Pular";
        wl_levelPassed = "acabei de passar";
        wl_shareWith = "Compartilhar com";
        tut_rFrame = "Destrói qualquer cor Spworms";
        tut_rSpworm = "Pode ser destruído por qualquer quadro de cores";
        tut_rTarget = "Recolher qualquer cor Spworms";
        tut_spwFinished = "Não mais Spworms";
        tut_TapFinished = "Nada mais Tocar";
        tut_TrgtMulti = "Destrua o número múltiplo de Spworms ao mesmo tempo";
        tut_TrgtNoMult = "Não destrua ao mesmo tempo";
    }
}
