package com.pelrivio.frmwrk.common;

/**
 * Build switches.
 */
public class AppConfig {

	/** True runs the debug cheats on every launch, shows the FPS and asks for test ads. */
	public static final boolean DEBUG = false;

	/** AdMob test-device id; put the hashed id of a test phone here. */
	public static final String TESTDEV1 = "YOUR_TEST_DEVICE_ID";

	/** False forces English whatever the saved or device language is. */
	public static final boolean SUPPORT_LANGUAGES = true;
}
