/*
 * Sets up the Arabic strings. The implicit super() runs the BaseStringsReverse constructor first.
 * The constructor then assigns the shared static fields and calls reverse() as its last step.
 * mainMenu_More is the one field not assigned here, so it keeps whatever an earlier language or
 * clearAll left, or null if nothing set it.
 */
package com.pelrivio.brickbreaker.strings.languages;

import com.pelrivio.brickbreaker.strings.base.BaseStringsReverse;

public class AR extends BaseStringsReverse {

	public AR() {
		OK = "حسنا";
		mainMenu_Level = "مستوى";
		mainMenu_Settings = "إعدادات";
		mainMenu_Profile = "الملف الشخصي";
		mainMenu_Rate = "مثل";
		mainMenu_Shop = "متجر";
		chLev_EnterLevel = "أدخل المستوى #";
		chLev_setLevel = "تعيين مستوى";
		chLev_setCurrent = "تيار";
		chLev_CantPlay = "اختر مستوى بين";
		settings_mscTitle = "موسيقى";
		settings_sfxTitle = "مؤثرات صوتية";
		settings_colorblind = "مساعدة اللون";
		pause_Resume = "استمر";
		pause_Restart = "إعادة بدء";
		pause_Home = "الصفحة الرئيسية";
		pause_Sound = "صوت";
		pause_title = "توقف";
		profile_doble = "مزدوج";
		profile_triple = "ثلاثي";
		profile_quattro = "رباعي";
		bottomItms_tap = "لمس";
		bottomItms_level = "مستوى";
		bottomItms_score = "أحرز هدفاً";
		shop_purchase = "شراء";
		shop_purchaseFailed = "الشراء لم ينجح";
		shop_purchaseSuccess = "الشراء الناجح";
		shop_inAppConnectinErr = "فشل الاتصال";
		shop_adfree = "خالية من الاعلانات";
		shop_videoAdTxt = "مجانا ... مشاهدة فيديو";
		contLay_continue = "استمر؟";
		targetLay_target = "استهداف";
		game_trgetInfo1 = "جمع العناصر المستهدفة";
		game_gameInfo1 = "Tap Spworms when in Same Color Frame";
		game_comingSoon = "يتبع";
		gplay_signin = "تسجيل الدخول";
		gplay_signout = "خروج";
		gplay_lead = "المتصدرين";
		gplay_ach = "الإنجازات";
		// The Google Play name goes through getReverse on its own before being joined to the
		// Arabic text, as does the whole wl_shareWith value below.
		gplay_ConnErr = getReverse("Google Play") + " مشكلة الاتصال";
		gplay_signErr = getReverse("Google Play") + " تسجيل الدخول تسجيل الدخول";
		gotoMarketError = "تعذر تشغيل التطبيق";
		tap_Begin = "لمسة للبدء";
		wl_share = "شارك";
		wl_replay = "إعادة";
		wl_next = "التالى";
		wl_skip = "تخطى";
		wl_levelPassed = "ı مرت للتو";
		wl_shareWith = getReverse("شارك مع");
		tut_rFrame = "Spworms يدمر أي لون";
		tut_rSpworm = "يمكن تدميرها من قبل أي لون الإطار";
		tut_rTarget = "Spwormsجمع أي لون ";
		tut_spwFinished = "Spworms لا أكثر";
		tut_TapFinished = "لا مزيد من اللمس";
		tut_TrgtMulti = "تدمير عدد كبير من Spworms في نفس الوقت";
		tut_TrgtNoMult = "لا تدمر في نفس الوقت";
		// Placed after every assignment above, so no field here is set after it runs.
		reverse();
	}
}
