/*
 * Checks that a counter reads back only while its value matches the stored digest, and otherwise
 * falls back to its default.
 */
package com.pelrivio.brickbreaker.config.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrivio.brickbreaker.mainActivity.BIFMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hash check behind saved progress: what a tampered or missing value reads as. */
@RunWith(RobolectricTestRunner.class)
public class MyConfigTamperTest {
	@Test
	public void tamperedValuesFallBackAndMissingOnesAreSeeded() {
		// The activity is set up first, before any MyConfig call.
		Robolectric.buildActivity(BIFMainActivity.class).setup();
		MyConfig.setadFree();
		MyConfig.setcurrlevel(7);
		assertFalse(MyConfig.isAdsActive());
		assertEquals(7, MyConfig.getcurrlevel());

		// setKey stores raw values with no matching digest, so the reads return the defaults: ads
		// active and level 1 instead of 9.
		MyConfig.setKey("ads", "375");
		MyConfig.setKey("curlevel", "9");
		assertTrue(MyConfig.isAdsActive());
		assertEquals(1, MyConfig.getcurrlevel());

		// A removed key reads as 0 coins, and a later set stores a value that reads back.
		MyConfig.getConfig().remove("coins");
		assertEquals(0, MyConfig.getnumofcoins());
		MyConfig.setnumofcoins(40);
		assertEquals(40, MyConfig.getnumofcoins());
	}
}
