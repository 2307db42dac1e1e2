// Stand-in for the cocos2d-android engine class CCBitmapFontConfiguration: reads a text .fnt's line height and glyph advances.
package org.cocos2d.opengl.bitmapFontAtlas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2d.nodes.CCDirector;

/**
 * Only lineHeight, the page image file and each char's id and xadvance are read. The engine's
 * configuration also keeps glyph rectangles, offsets and kerning.
 */
public class CCBitmapFontConfiguration {
	private static final Pattern PAGE_FILE = Pattern.compile(" file=\"([^\"]*)\"");

	int lineHeight;
	String imagePath;
	final HashMap<Integer, Integer> xAdvances = new HashMap<Integer, Integer>();

	public static CCBitmapFontConfiguration configuration(CCFntFile fnt) {
		return new CCBitmapFontConfiguration(fnt);
	}

	private CCBitmapFontConfiguration(CCFntFile fnt) {
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				CCDirector.sharedDirector().getActivity().getAssets().open(fnt.getFullPath()), "UTF-8"))) {
			for (String line; (line = r.readLine()) != null;) {
				if (line.startsWith("common "))
					lineHeight = value(line, "lineHeight");
				else if (line.startsWith("page ")) {
					Matcher m = PAGE_FILE.matcher(line);
					if (m.find()) {
						fnt.setImagePath(m.group(1));
						imagePath = fnt.getImagePath();
					}
				} else if (line.startsWith("char "))
					xAdvances.put(value(line, "id"), value(line, "xadvance"));
			}
		} catch (IOException e) {
			throw new RuntimeException("Can't read font " + fnt.getFullPath(), e);
		}
	}

	private static int value(String line, String key) {
		Matcher m = Pattern.compile(" " + key + "=(-?\\d+)").matcher(line);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}
}
