/*
 * Keeps one popup at a time in the running scene, above a fading overlay, using two static fields
 * that all calls share. showPopup removes any earlier popup and calls
 * setIsTouchEnabledForePopup(false) on every layer in the scene tree. It then adds the overlay at
 * z 1000 and a new PopupLayer at 1001. removePopupLayer turns touch back on for layers whose
 * isTouchEnabledForePopup is true, fades the overlay out and removes the popup.
 */
package com.pelrivio.brickbreaker.myLayers.popupLayer;

import com.pelrivio.brickbreaker.myLayers.OpacLayer;
import com.pelrivio.frmwrk.cocos2d.items.tutorial.IPopUpListener;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.ccColor4B;

public class PopupUtil {

	private static PopupLayer popup;
	private static OpacLayer opacLayer;

	private static void AddOpacLay() {
		CCScene scene = CCDirector.sharedDirector().getRunningScene();

		opacLayer = OpacLayer.opacLayer(ccColor4B.ccc4(0, 0, 0, 0), 200, 0.2f);
		// z 1000 keeps the overlay below the popup, which is added at 1001.
		scene.addChild(opacLayer, 1000);
		opacLayer.fadeIn();
	}

	private static void removeOpacLayer() {

		// Guarded so removal before any overlay exists does nothing.
		if (opacLayer != null)
			opacLayer.fadeOutRemove();
	}

	/**
	 * removes the popUp layer
	 * 
	 * @return true if popup was not removed earlier
	 */
	public static boolean removePopupLayer() throws Exception {

		// Returns false when no popup is stored, so a second call does nothing. If
		// enableLayersUnder throws, the overlay and popup stay and the field is not cleared.
		if (popup == null)
			return false;
		enableLayersUnder();
		removeOpacLayer();

		popup.removeSelf();
		popup = null;

		return true;
	}

	/**
	 * Show popup with 'ok' button and calls the listener as soon the popup is
	 * removed If 'addExitButton' is true then the popup will have an Exit
	 * button, too. It disables layers under popup.
	 */
	public static PopupLayer ShowPopupLayer(String text, IPopUpListener sender, boolean addExitButton) {
		return showPopup(text, sender, addExitButton);
	}

	/**
	 * Show popup with 'ok' button It disables layers under popup.*/

	public static PopupLayer ShowPopupLayer(String text) {
		return showPopup(text, null, false);
	}

	private static PopupLayer showPopup(String text, IPopUpListener sender, boolean addExtButton) {
		// A throw from either call, such as when there is no running scene, is printed and the
		// popup is still built. If removePopupLayer throws, disableLayersUnder is skipped.
		try {
			// remove last one if it is not already removed
			removePopupLayer();
			// disable layers under this
			disableLayersUnder();
		} catch (final Exception e) {
			e.printStackTrace();
		}
		CCScene scene = CCDirector.sharedDirector().getRunningScene();

		AddOpacLay();

		popup = PopupLayer.createOkPopup(text);
		popup.listen(sender);
		if (addExtButton) {
			popup.createExtitButton();
		}

		scene.addChild(popup, 1001);
		return popup;
	}

	public static void enableLayersUnder() throws Exception {

		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		// Throws instead of iterating when there is no running scene or it has no children. The
		// callers here catch the exception and print it.
		if (scene == null || scene.getChildren() == null)
			throw new Exception("scene in transition..probabaly");

		for (CCNode n : scene.getChildren()) {
			if (n instanceof CCLayer) {
				CCLayer l = (CCLayer) n;

				// Only layers whose isTouchEnabledForePopup is true are switched on, and nothing
				// here switches touch off. Children are searched either way.
				if (l.isTouchEnabledForePopup() == true) {
					l.setIsTouchEnabled(true);
				}
				setLayersChildrenTouchEnable(l);
			}
		}
	}

	public static void disableLayersUnder() throws Exception {

		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene == null || scene.getChildren() == null)
			throw new Exception("scene in transition..probabaly");

		for (CCNode n : scene.getChildren()) {
			if (n instanceof CCLayer) {
				CCLayer l = (CCLayer) n;

				l.setIsTouchEnabledForePopup(false);
				setLayersChildrenTouchDisable(l);
			}
		}
	}

	/**
	 * Recurses through nested CCLayer children only, so a layer held inside a non-layer node is
	 * never reached.
	 */
	public static void setLayersChildrenTouchDisable(CCLayer layer) {
		if (layer.getChildren() == null)
			return;
		for (CCNode n : layer.getChildren()) {
			if (n instanceof CCLayer) {
				CCLayer l = (CCLayer) n;

				l.setIsTouchEnabledForePopup(false);
				setLayersChildrenTouchDisable(l);
			}
		}

	}

	public static void setLayersChildrenTouchEnable(CCLayer layer) {
		if (layer.getChildren() == null)
			return;
		for (CCNode n : layer.getChildren()) {
			if (n instanceof CCLayer) {
				CCLayer l = (CCLayer) n;

				if (l.isTouchEnabledForePopup() == true) {
					l.setIsTouchEnabled(true);
				}
				setLayersChildrenTouchEnable(l);
			}
		}

	}

	public static PopupLayer getPopupLayer() {
		return popup;
	}
}
