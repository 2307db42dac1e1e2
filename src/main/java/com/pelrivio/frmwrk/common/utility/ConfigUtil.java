/*
 * Typed getters over a string-to-string config map. Each getter that takes a default writes that
 * default into the map when the key is missing, so later reads and a saved map see it. The stored
 * text is then parsed, and a non-numeric value makes the parse throw.
 */
package com.pelrivio.frmwrk.common.utility;

import java.util.HashMap;

public class ConfigUtil {
	public static boolean GetBooleanFromConfig(HashMap<String, String> config,
			String keyOfBool, String defaultValue) {
		if (config.get(keyOfBool) == null) {
			config.put(keyOfBool, defaultValue);
		}
		// Only the exact text true gives true; TRUE or yes give false.
		return (config.get(keyOfBool).equals("true"));
	}

	public static int GetIntegerFromConfig(HashMap<String, String> config,
			String keyOfInt, int defaultValue) {
		if (config.get(keyOfInt) == null) {
			config.put(keyOfInt, "" + defaultValue);
		}
		return Integer.parseInt(config.get(keyOfInt));
	}

	public static long GetLongFromConfig(HashMap<String, String> config,
			String keyOfInt, long defaultValue) {
		if (config.get(keyOfInt) == null) {
			config.put(keyOfInt, "" + defaultValue);
		}
		return Long.parseLong(config.get(keyOfInt));
	}
	
	public static long GetLongFromConfig(HashMap<String, String> config,
			String keyOfInt) {
		//it is a bit dangerous to use it whithout any check but may be usefull too
		return Long.parseLong(config.get(keyOfInt));
	}

	public static float GetFloatFromConfig(HashMap<String, String> config,
			String keyOfFloat, float defaultValue) {
		String strVal = config.get(keyOfFloat);
		if (strVal == null) {
			strVal = "" + defaultValue;
			config.put(keyOfFloat, strVal);
		}
		float ret = Float.parseFloat(strVal);
		// Stored values are treated as percentages: a stored 50 returns 0.5, and a default of 50
		// is saved as 50.0 and also returns 0.5.
		ret/=100.0f;
		return ret;
	}

	public static String GetStringFromConfig(HashMap<String, String> config,
			String keyOfString, String defaultValue) {
		if (config.get(keyOfString) == null) {
			config.put(keyOfString, defaultValue);
		}
		return (config.get(keyOfString));
	}
	
	public static boolean isKeyCreated(HashMap<String, String> config,
			String keyOfXXX ) {
		if (config.get(keyOfXXX) != null)
			return true;
		else
			return false;
	}
}
