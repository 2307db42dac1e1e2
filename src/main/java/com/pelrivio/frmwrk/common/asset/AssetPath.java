/*
 * Maps every asset the game loads to a path relative to assets/: fixed art as constants grouped by
 * screen, and numbered series (decor panels, gifts, balls, bricks, levels) as small builders that
 * put the number into the file name. attachSubFolder and init belong to a per-screen folder
 * scheme, but with a single layout they leave every path as it is. GameLayTextureCache preloads
 * ten of the game/ paths from this class during the splash.
 */
package com.pelrivio.frmwrk.common.asset;

/**
 * Paths of the files under assets/, one folder per screen. The images are drawn at sizes taken
 * from their content size, so one set serves every screen.
 */
public class AssetPath {

	/**
	 * Splash-screen images.
	 */
	public static final String SPLASH_LOGO = "splash/logo.png";
	public static final String SPLASH_NAME = "splash/name.png";

	/**
	 * Main-menu images: background, header, the menu's buttons and the two coin pictures.
	 */
	public static final String MAINVIEW_BG_PATH = "menu/bg.png";
	public static final String HEADER = "menu/header.png";
	public static final String PLAY_BUT = "menu/play.png";
	public static final String MAINVIEW_GPlay = "menu/gplay.png";
	public static final String MAINVIEW_RATE = "menu/rate.png";
	public static final String MAINVIEW_LOGO = "menu/more.png";
	public static final String MAINVIEW_SETTINGS = "menu/settings.png";
	public static final String NEWGAME_ICON = "menu/newgame.png";
	public static final String COIN_H_PATH = "menu/coin_h.png";
	public static final String COIN_T_PATH = "menu/coin_t.png";

	/**
	 * UI pieces shared by several layers: panel backgrounds, plain and grey buttons, pause-menu
	 * icons, sign-in and leaderboard icons, and the settings toggles.
	 */
	public static final String LAYER_BG_PATH = "ui/layer_bg.png";
	public static final String LAYER_TOP_BG_PATH = "ui/layer_top_bg.png";
	public static final String UTIL_EXITBUT = "ui/exit.png";
	public static final String BUT_BG_PATH = "ui/button.png";
	public static final String BUT_BG_PATH_GRAY = "ui/button_gray.png";
	public static final String PAUSE_RESUME = "ui/resume.png";
	public static final String PAUSE_RESTART = "ui/restart.png";
	public static final String PAUSE_HOME = "ui/home.png";
	public static final String PAUSE_BACK = "ui/back.png";
	public static final String GPLAY_SIGN = "ui/gplay_sign.png";
	public static final String GPLAY_LEAD = "ui/gplay_lead.png";
	public static final String GPLAY_ACH = "ui/gplay_ach.png";
	public static final String SHOP_CART = "ui/cart.png";
	/**
	 * The music and effect toggles come in on/off pairs, and the effect pair's constants are named
	 * SETTINGS_EFFECT_ON and SETTINGS_EFFECT_OF.
	 */
	public static final String SETTINGS_MUSIC_ON = "ui/music_on.png";
	public static final String SETTINGS_MUSIC_OFF = "ui/music_off.png";
	public static final String SETTINGS_EFFECT_ON = "ui/effect_on.png";
	public static final String SETTINGS_EFFECT_OF = "ui/effect_off.png";
	public static final String SETTINGS_LANG_CHANGE_ARR = "ui/lang.png";
	/**
	 * Five parts of one slider item: frame, empty track, green and red fills, and the knob.
	 */
	public static final String SCROLL_ITEM_BG = "ui/slider_bg.png";
	public static final String SCROLL_ITEM_FILL_BG = "ui/slider_track.png";
	public static final String SCROLL_ITEM_FILL_GREEN = "ui/slider_green.png";
	public static final String SCROLL_ITEM_FILL_RED = "ui/slider_red.png";
	public static final String SCROLL_ITEM_BAR = "ui/slider_knob.png";
	public static final String SCROLL_BG = "ui/scroll_bg.png";
	public static final String SCROLL_BAR = "ui/scroll_bar.png";
	public static final String UTIL_STAR_ON = "ui/star_on.png";
	public static final String UTIL_STAR_OFF = "ui/star_off.png";
	public static final String UTIL_CIRCLE_BG_GREEN = "ui/circle_green.png";
	public static final String UTIL_CIRCLE_BG_RED = "ui/circle_red.png";
	public static final String UTIL_LOADING = "ui/loading.png";
	public static final String AD_VIDEO_BUT = "ui/ad_video.png";

	/**
	 * Shop backgrounds: the item, the two kinds of gift row and the ad-free offer.
	 */
	public static final String SHOP_ITEM_BG = "shop/item_bg.png";
	public static final String SHOP_GIFTITEM_BG_INAPP = "shop/row_inapp.png";
	public static final String SHOP_GIFTITEM_BG_GAME = "shop/row_game.png";
	public static final String SHOP_ADFREE_BG = "shop/adfree.png";

	/**
	 * Level-select tiles in three colours, plus the lock and indicator overlays.
	 */
	public static final String LEVEL_ITM_BLACK = "select/tile_black.png";
	public static final String LEVEL_ITM_GREEN = "select/tile_green.png";
	public static final String LEVEL_ITM_GOLD = "select/tile_gold.png";
	public static final String LEVEL_ITM_LOCK = "select/lock.png";
	public static final String LEVEL_ITM_INDICATOR = "select/indicator.png";

	/**
	 * GAME_FRAME through PAUSE_BUT are the ten paths that GameLayTextureCache loads and keeps for
	 * the game layer.
	 */
	public static final String GAME_FRAME = "game/frame.png";
	public static final String GAME_GROUND = "game/ground.png";
	public static final String GAME_CAR = "game/car.png";
	public static final String GAME_SHIELD = "game/shield.png";
	public static final String GAME_LASER = "game/laser.png";
	public static final String GAME_HEART = "game/heart.png";
	public static final String GAME_BRICK_OPAC = "game/brick_armour.png";
	public static final String GAME_BRICK_OPAC_CIRCLE = "game/brick_armour_circle.png";
	public static final String GAME_POWERUP_SHOW = "game/powerup_show.png";
	public static final String PAUSE_BUT = "game/pause.png";
	/**
	 * The continue yes/no images are not in that preloaded list.
	 */
	public static final String GAME_CONT_YES = "game/cont_yes.png";
	public static final String GAME_CONT_NO = "game/cont_no.png";

	/** Cache key of the row background that ProfileItem draws itself; no file. */
	public static final String PROFILE_ITEMBG = "profile/item_bg";

	// Only code that nothing reaches names these, so no file is shipped for them.
	public static final String MAINVIEW_LEVEL = "menu/level.png";
	public static final String Util_ENTER = "ui/enter.png";
	public static final String WINLOSE_SHARE = "ui/share.png";
	public static final String UTIL_TAP_PATH = "ui/tap.png";
	public static final String UTIL_WHITE_WARN_PATH = "ui/warn.png";
	public static final String UTIL_TUTORIAL_ARROW = "ui/arrow.png";
	public static final String GAME_BALL_HITSPLASH = "game/hit_splash.png";

	/** One layout serves every screen, so there is no sub-folder to choose. */
	public static void init() {
	}

	/**
	 * Identity mapping, so wrapping any path in this call changes nothing.
	 */
	public static String attachSubFolder(String path) {
		return path;
	}

	/**
	 * The trailing slash lets a caller append a bare font file name.
	 */
	public static String getFONTS_FOLDER() {
		return "fonts/";
	}

	/** Panel backgrounds, e.g. (2, 1) gives "decor/2_1.png". */
	public static String getDecorFromFolder(int folder, int index) {
		// Neither number is range-checked, so the method returns a path for any int, whether or
		// not a matching file exists.
		return "decor/" + folder + "_" + index + ".png";
	}

	public static String getGiftPath(int giftType) {
		// The gift type becomes the file name, e.g. 3 gives "gift/3.png", so each type needs an
		// image with that number.
		return "gift/" + giftType + ".png";
	}

	public static String getBallPath(int ballType) {
		// Same scheme for balls, e.g. 2 gives "ball/2.png".
		return "ball/" + ballType + ".png";
	}

	public static String getBrickPath(int brickType) {
		// Same scheme for bricks, e.g. 5 gives "brick/5.png".
		return "brick/" + brickType + ".png";
	}

	/** Levels 1 to LevelFactory.TOTALLEVELS, e.g. "level/7.txt". */
	public static String getLevelPath(int levelNo) {
		// No zero padding: level 121 reads "level/121.txt".
		return "level/" + levelNo + ".txt";
	}
}
