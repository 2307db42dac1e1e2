/*
 * Supplies the Russian interface text by setting each inherited string field of BaseStrings inside
 * the constructor. Because the implicit no-argument base constructor completes first, these
 * assignments take precedence over any values it stored. Three labels carry embedded line breaks;
 * the rest are single-line.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class RU extends BaseStrings {

    /**
     * Each field is assigned once, so the order of the lines carries no meaning; a field left out
     * keeps whatever the base constructor set.
     */
    public RU() {
        OK = "ХОРОШО";
        mainMenu_Level = "УРОВЕНЬ";
        mainMenu_Settings = "НАСТРОЙКИ";
        mainMenu_Profile = "ПРОФИЛЬ";
        mainMenu_Rate = "КАК";
        mainMenu_More = "БОЛЬШЕ ИГР";
        mainMenu_Shop = "МАГАЗИН";
        // Ends with '#', so the label reads as a lead-in to a number.
        chLev_EnterLevel = "Введите уровень #";
        chLev_setLevel = "Установить уровень";
        chLev_setCurrent = "Текущий";
        chLev_CantPlay = "Выберите уровень между";
        settings_mscTitle = "Музыка";
        // The \n breaks this after the first word; the space after it starts the second line
        // indented by one character.
        settings_sfxTitle = "Звуковые \n эффекты";
        settings_colorblind = "Цветная справка";
        pause_Resume = "Продолжать";
        pause_Restart = "Перезапуск";
        // Same split as the sound-effects title, one word per line.
        pause_Home = "Домашняя \n страница";
        pause_Sound = "звук";
        pause_title = "ПАУЗА";
        profile_doble = "двойной";
        profile_triple = "тройной";
        profile_quattro = "четверной";
        bottomItms_tap = "потрогать";
        bottomItms_level = "уровень";
        bottomItms_score = "Гол";
        shop_purchase = "покупка";
        shop_purchaseFailed = "Ошибка покупки";
        shop_purchaseSuccess = "Успешная покупка";
        shop_inAppConnectinErr = "Не удалось подключиться";
        // Four leading spaces widen the short first line toward the length of the second.
        shop_adfree = "    без \nрекламы";
        shop_videoAdTxt = "Бесплатно ... Смотреть видео";
        contLay_continue = "Продолжать?";
        targetLay_target = "цель";
        game_trgetInfo1 = "Сбор целевых объектов";
        game_gameInfo1 = "коснитесь Spworms когда в том же цветовом кадре";
        game_comingSoon = "Продолжение следует...";
        gplay_signin = "Войти в систему";
        gplay_signout = "Выход";
        gplay_lead = "Лидеры";
        gplay_ach = "достижения";
        gplay_ConnErr = "Google Play Проблема подключения";
        gplay_signErr = "Google Play Ошибка входа в систему";
        gotoMarketError = "Не удалось запустить приложение.";
        tap_Begin = "коснуться, чтобы начать";
        wl_share = "Поделиться";
        wl_replay = "переигровка";
        wl_next = "следующий";
        wl_skip = "Пропускать";
        wl_levelPassed = "ı только что прошел";
        wl_shareWith = "Поделиться с";
        tut_rFrame = "Уничтожает любой цвет Spworms";
        tut_rSpworm = "Может быть уничтожен любой цветовой рамкой";
        tut_rTarget = "Соберите любой цвет Spworms";
        tut_spwFinished = "Больше нет Spworms";
        tut_TapFinished = "больше не касаться";
        tut_TrgtMulti = "Уничтожьте сразу несколько Spworms одновременно";
        tut_TrgtNoMult = "Не уничтожайте одновременно";
    }
}
