// Stand-in for the cocos2d-android engine class ccColor4B.
package org.cocos2d.types;

import android.graphics.Color;

public class ccColor4B {
	public int r, g, b, a;

	private ccColor4B(int r, int g, int b, int a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	public static ccColor4B ccc4(int r, int g, int b, int a) {
		return new ccColor4B(r, g, b, a);
	}

	public static ccColor4B ccc4(int r, int g, int b) {
		return new ccColor4B(r, g, b, 255);
	}

	public ccColor4B setOpacity(int opacity) {
		a = opacity;
		return this;
	}

	public int getColorCode() {
		return Color.argb(a, r, g, b);
	}

	public ccColor3B getColor3b() {
		return new ccColor3B(r, g, b);
	}
}
