/*
 * Starts the real activity as Android does on launch, checks that the splash scene is running
 * first and that the main menu has replaced it after 2.5 s of game time, and prints the running
 * scene and every visible main-menu button type.
 */
package com.pelrivio.brickbreaker.mainActivity;

import static org.junit.Assert.assertEquals;

import com.pelrivio.brickbreaker.GameDriver;
import com.pelrivio.brickbreaker.common.OrderAndTag;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: what Android does on launch. Run alone, it shows the main menu (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsTheMainMenu() {
		GameDriver d = new GameDriver();
		System.out.println("running scene: " + d.scene().getClass().getSimpleName() + " (tag " + d.sceneTag() + ")");
		assertEquals(OrderAndTag.SPLASH_SCENE_TAG, d.sceneTag());
		// MenuJobsTest.start shows that the switch to the menu falls between 1.3 s and 2.5 s.
		d.idle(2.5f);
		System.out.println("running scene: " + d.scene().getClass().getSimpleName() + " (tag " + d.sceneTag() + ")");
		assertEquals(OrderAndTag.MAINMENU_SCENE_TAG, d.sceneTag());
		for (MyButton b : d.findAll(MyButton.class))
			if (b.getVisible())
				System.out.println("main menu button: " + b.getButtonType());
	}
}
