/*
 * Supplies the Korean text for the game's interface by filling the inherited string fields of
 * BaseStrings inside its constructor. The font file name goes to the base constructor first, and
 * only after that call returns are the fields assigned, so these values replace any defaults set
 * there.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class KOR extends BaseStrings {
    /**
     * Static, so it can be passed to super() in the constructor; an instance field could not be
     * read before the base constructor has run.
     */
    private static final String fntName = "allInOne.fnt";

    public KOR() {
        // Of the four language classes here, only this one passes a font name up; the others rely
        // on the implicit no-argument base constructor.
        super(fntName);
        OK = "승인";
        mainMenu_Level = "수평";
        mainMenu_Settings = "설정";
        mainMenu_Profile = "윤곽";
        mainMenu_Rate = "처럼";
        mainMenu_More = "더 많은 게임";
        mainMenu_Shop = "저장";
        chLev_EnterLevel = "레벨 입력 #";
        chLev_setLevel = "레벨 설정";
        chLev_setCurrent = "흐름";
        // Ends open, reading as a prefix to a range of levels.
        chLev_CantPlay = "사이의 레벨 선택";
        settings_mscTitle = "음악";
        settings_sfxTitle = "음향 효과";
        settings_colorblind = "색상 도움말";
        pause_Resume = "잇다";
        pause_Restart = "재시작";
        pause_Home = "홈";
        pause_Sound = "소리";
        pause_title = "일시 중지 된";
        profile_doble = "더블";
        profile_triple = "삼루타";
        profile_quattro = "네 배로";
        bottomItms_tap = "탭하기";
        bottomItms_level = "수평";
        bottomItms_score = "점수";
        shop_purchase = "매수";
        shop_purchaseFailed = "구매 실패";
        shop_purchaseSuccess = "성공적인 구매";
        shop_inAppConnectinErr = "연결 실패";
        shop_adfree = "광고없는";
        shop_videoAdTxt = "무료 ... 비디오보기";
        contLay_continue = "잇다?";
        targetLay_target = "목표";
        game_trgetInfo1 = "대상 항목 수집";
        game_gameInfo1 = "같은 색 프레임에있을 때 Spworms 를 만진다.";
        game_comingSoon = "계속하려면...";
        gplay_signin = "로그인";
        gplay_signout = "로그 아웃";
        gplay_lead = "리더 보드";
        gplay_ach = "업적";
        gplay_ConnErr = "Google Play 연결 문제";
        gplay_signErr = "Google Play 로그인 오류";
        gotoMarketError = "앱을 시작할 수 없습니다.";
        tap_Begin = "터치하여 시작하십시오.";
        wl_share = "몫";
        wl_replay = "다시 하다";
        wl_next = "다음 것";
        wl_skip = "버킷";
        wl_levelPassed = "ı 방금 지나갔습니다.";
        wl_shareWith = "와 주";
        tut_rFrame = "모든 색을 파괴합니다 Spworms";
        tut_rSpworm = "모든 색상 프레임으로 파괴 될 수 있음";
        tut_rTarget = "모든 색상 모으기Spworms";
        tut_spwFinished = "더 이상 Spworms";
        tut_TapFinished = "더 이상 만지지 마라.";
        tut_TrgtMulti = "동시에 여러 Spworms 번호를 파괴하십시오.";
        tut_TrgtNoMult = "같은 시간에 파괴하지 마라.";
    }
}
