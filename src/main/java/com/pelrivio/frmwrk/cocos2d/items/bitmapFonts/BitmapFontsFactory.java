package com.pelrivio.frmwrk.cocos2d.items.bitmapFonts;

import com.pelrivio.brickbreaker.strings.MyStrings;

import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.opengl.bitmapFontAtlas.CCFntFile;

public class BitmapFontsFactory
{
	// creates a text with default font assets
	public static CCBitmapFontAtlas createText(CharSequence text)
	{
		// A null text is shown as the literal word "null" rather than being passed on to the
		// atlas.
		CharSequence shown = text == null ? "null" : text;
		return new CCBitmapFontAtlas(shown, MyStrings.fntFile);
	}

	// creates a text with default font assets, the given font file is not used
	public static CCBitmapFontAtlas createText(CharSequence text,
			CCFntFile fntFile)
	{
		CharSequence shown = text == null ? "null" : text;

		return new CCBitmapFontAtlas(shown, MyStrings.fntFile);

	}

	public static void setConfiguration(CCBitmapFontAtlas bmf)
	{
		bmf.setConfiguration(MyStrings.fntFile);
	}

	// /////////////////////////////////// NUMBER
	// ///////////////////////////////////////////////

	// creates a text with default number font assets
	public static CCBitmapFontAtlas createNumber(String number)
	{
		// A null number is shown as the "-00-" placeholder, using the number font rather than the
		// text font.
		String shown = number == null ? "-00-" : number;

		return new CCBitmapFontAtlas(shown, MyStrings.numFntFile);
	}
}
