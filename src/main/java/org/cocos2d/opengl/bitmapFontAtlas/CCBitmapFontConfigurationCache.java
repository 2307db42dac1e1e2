/*
 * Caches parsed bitmap font configurations in one enum singleton, keyed by each font file's full
 * path. Entries are held through soft references, so the garbage collector may drop a
 * configuration under memory pressure, and addConfig then parses the file again.
 */
package org.cocos2d.opengl.bitmapFontAtlas;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public enum CCBitmapFontConfigurationCache {
	instance;

	private HashMap<String, SoftReference<CCBitmapFontConfiguration>> mapConfig =
		new HashMap<String, SoftReference<CCBitmapFontConfiguration>>();

	// get shared instance of BitmapFontConfigurationCache
	public static CCBitmapFontConfigurationCache getInstance() {
		return instance;
	}

	// purge all cached bitmap font configurations
	public void purge() {
		getInstance().getMap().clear();
	}

	private HashMap<String, SoftReference<CCBitmapFontConfiguration>> getMap() {
		return mapConfig;
	}

	// add a BitmapFontConfiguration to the cache
	public CCBitmapFontConfiguration addConfig(final CCFntFile fntFile) {
		// A missing key and a cleared soft reference both leave config null, so both lead to a
		// fresh parse below.
		SoftReference<CCBitmapFontConfiguration> configReference = mapConfig.get(fntFile.getFullPath());
		CCBitmapFontConfiguration config = null;
		if (configReference != null)
			config = configReference.get();
		if (config != null)
			return config;
		config = CCBitmapFontConfiguration.configuration(fntFile);
		// Overwrites any cleared entry for the same path.
		mapConfig.put(fntFile.getFullPath(), new SoftReference<CCBitmapFontConfiguration>(config));
		return config;
	}
}
