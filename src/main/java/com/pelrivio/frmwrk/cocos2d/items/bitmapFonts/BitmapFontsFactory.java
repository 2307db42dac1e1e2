package com.pelrivio.frmwrk.cocos2d.items.bitmapFonts;

import com.pelrivio.brickbreaker.strings.MyStrings;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.opengl.bitmapFontAtlas.CCFntFile;

public class BitmapFontsFactory
{
	// creates a text with default font assets
	public static CCBitmapFontAtlas createText(CharSequence str)
	{
		// A null text is shown as the literal word "null" rather than being passed on to the
		// atlas.
		CharSequence b = str == null ? "null" : str;
		return new CCBitmapFontAtlas(b, MyStrings.fntFile);
	}

	// creates a text with default font assets, the given font file is not used
	public static CCBitmapFontAtlas createText(CharSequence str,
			CCFntFile fntFile)
	{
		CharSequence b = str == null ? "null" : str;

		return new CCBitmapFontAtlas(b, MyStrings.fntFile);

	}

	public static void setConfiguration(CCBitmapFontAtlas bmf)
	{
		bmf.setConfiguration(MyStrings.fntFile);
	}

	// /////////////////////////////////// NUMBER
	// ///////////////////////////////////////////////

	// creates a text with default number font assets
	public static CCBitmapFontAtlas createNumber(String str)
	{
		// A null number is shown as the "-00-" placeholder, using the number font rather than the
		// text font.
		String b = str == null ? "-00-" : str;

		return new CCBitmapFontAtlas(b, MyStrings.numFntFile);
	}
}
