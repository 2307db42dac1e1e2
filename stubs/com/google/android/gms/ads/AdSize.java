// Stand-in for the ads SDK's banner size: keeps each size in dp; SMART_BANNER is screen-wide, its height set by the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50), FULL_BANNER = new AdSize(468, 60),
			LARGE_BANNER = new AdSize(320, 100), LEADERBOARD = new AdSize(728, 90),
			SMART_BANNER = new AdSize(-1, -2); // -1: full width, -2: height by screen

	private final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getWidthInPixels(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return width == -1 ? dm.widthPixels : Math.round(width * dm.density);
	}

	public int getHeightInPixels(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float screenDp = dm.heightPixels / dm.density;
		int dp = height != -2 ? height : screenDp <= 400 ? 32 : screenDp <= 720 ? 50 : 90;
		return Math.round(dp * dm.density);
	}
}
