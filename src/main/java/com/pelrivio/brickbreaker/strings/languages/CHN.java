/*
 * Sets up the Chinese strings by assigning every String field declared by BaseStrings, so building
 * it replaces all values left by an earlier language. Its implicit super() call runs the
 * no-argument BaseStrings constructor, which loads allInOne.fnt into the shared fntFile before
 * these assignments.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStrings;

public class CHN extends BaseStrings {

	public CHN() {
		OK = "好";
		mainMenu_Level = "水平";
		mainMenu_Settings = "设置";
		mainMenu_Profile = "简介";
		mainMenu_Rate = "评分";
		mainMenu_More = "更多游戏";
		mainMenu_Shop = "商店";
		chLev_EnterLevel = "输入等级＃";
		chLev_setLevel = "设置级别";
		chLev_setCurrent = "当前";
		chLev_CantPlay = "选择一个级别之间";
		settings_mscTitle = "音乐";
		settings_sfxTitle = "声音特效";
		settings_colorblind = "颜色帮助";
		pause_Resume = "继续";
		pause_Restart = "重新开始";
		pause_Home = "首页";
		pause_Sound = "声音";
		pause_title = "暂停";
		profile_doble = "双";
		profile_triple = "三倍";
		profile_quattro = "四人间";
		bottomItms_tap = "触摸";
		bottomItms_level = "水平";
		bottomItms_score = "得分了";
		shop_purchase = "采购";
		shop_purchaseFailed = "购买失败";
		shop_purchaseSuccess = "成功购买";
		shop_inAppConnectinErr = "连接失败";
		shop_adfree = "无广告";
		shop_videoAdTxt = "免费...观看视频";
		contLay_continue = "继续？";
		targetLay_target = "目标";
		game_trgetInfo1 = "收集目标物品";
		// The term Spworms stays in Latin letters inside the Chinese text, as in the tutorial
		// strings below.
		game_gameInfo1 = "当在相同的颜色框架中触摸 Spworms";
		game_comingSoon = "未完待续";
		gplay_signin = "签到";
		gplay_signout = "登出";
		gplay_lead = "排行榜";
		gplay_ach = "成就";
		gplay_ConnErr = "Google Play 连接问题";
		gplay_signErr = "Google Play 登录错误";
		gotoMarketError = "无法启动应用程序";
		tap_Begin = "触摸开始";
		wl_share = "分享";
		wl_replay = "重播";
		wl_next = "下一个";
		wl_skip = "跳跃";
		wl_levelPassed = "我刚刚通过";
		wl_shareWith = "与某人分享";
		tut_rFrame = "销毁任何颜色 Spworms";
		tut_rSpworm = "可以被任何颜色的框架摧毁";
		tut_rTarget = "收集任何颜色 Spworms";
		tut_spwFinished = "没有更多的 Spworms";
		tut_TapFinished = "没有更多的触摸";
		tut_TrgtMulti = "同时销毁多个 Spworms";
		tut_TrgtNoMult = "不要同时毁坏";
	}
}
