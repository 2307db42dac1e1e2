/*
 * Base for the win and lose button rows. The first row holds a gray back button plus whatever
 * subclasses append, laid out horizontally and centered. After layout, an optional third button
 * from the subclass is placed below the first two, and the background is stretched down to cover
 * it. The layer slides in from the left, runs a tapped button's job before notifying, and reports
 * its background as its size so it can sit inside a parent menu.
 */
package com.pelrivio.brickbreaker.myLayers.winLose.buttonsLayers;

import com.pelrivio.brickbreaker.buttons.pauseLayer.BackButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.layers.base.IMenuLayerItem;
import com.pelrivio.frmwrk.cocos2d.layers.base.orderedLayers.AbsHorizontalOrderedLayer;
import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import java.util.ArrayList;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public abstract class AbsButtonsLayer extends AbsHorizontalOrderedLayer implements IMenuLayerItem
{
	/**
	 * Initial size only; createMenuItems replaces it with a 0.2 width factor before any button is
	 * built.
	 */
	protected CGSize BUTTONScaledSize = CGSize.make(0.17f * 512 * Screen.hypotScalefactor, 0.31f * 128
			* Screen.hypotScalefactor);
	protected MyButton thirdButton;

	public AbsButtonsLayer()
	{
		isCentered = true;
		isTouchablesToParent = true;
	}

	@Override
	public AbsButtonsLayer createLayer()
	{
		// Set before super.createLayer(), which builds and lays out the row.
		setButtonSync(true);
		super.createLayer();
		// Runs after base layout because placing the third button reads the first two items' final
		// positions and the background's size.
		addNextButtonBelow();
		backIm_.setVisible(false);
		return this;
	}

	// *************main back button at the top***************
	@Override
	protected void createMenuItems()
	{
		// Subclasses call this first and then reuse the field, so all first-row buttons share this
		// size: 102.4 by 39.68 units before scaling.
		BUTTONScaledSize = CGSize.make(0.2f * 512 * Screen.hypotScalefactor, 0.31f * 128 * Screen.hypotScalefactor);
		listItems = new ArrayList<IMenuLayerItem>();
		listItems.add(BackButton.button(BUTTONScaledSize).setButtonBG(AssetPath.BUT_BG_PATH_GRAY));
		// ****spacing between the items is 0.3 of an item's height****
		itemSpace = Math.round(listItems.get(0).getScaledSize().height * 0.3f);

	}

	// *******add the third button below the first row**********
	private void addNextButtonBelow()
	{
		MyButton but = createThirdButton(CGSize.make(0.25f * 512 * Screen.widthScalefactor, BUTTONScaledSize.height));
		if (but == null)
			return;
		// Needs at least two items; the third button is centered between the first two.
		float posX = (listItems.get(0).getPosition().x + listItems.get(1).getPosition().x) / 2;
		// With item height 40 and itemSpace 12, the button's center lands 64 below the first row's
		// center.
		but.setPosition(posX, listItems.get(0).getPosition().y
				- listItems.get(0).getScaledSize().height - itemSpace * 2);

		// *******change the back image pos and size according to this value***
		float extraHeight = backIm_.getPosition().y - backIm_.getScaledSize().height / 2
				- (but.getPosition().y - but.getScaledSize().height / 2) + itemSpace;
		// extraHeight is the gap from the background's bottom edge to the button's bottom edge,
		// plus one itemSpace; for content height 100, scaled height 80 and extra 50, scaleY
		// becomes 130/100 = 1.3.
		float newHeight = (extraHeight + backIm_.getScaledSize().height);
		backIm_.setScaleY(newHeight / backIm_.getContentSize().height);

		// Recentered halfway between the first row and the third button so the stretched
		// background spans both.
		backIm_.setPositionWithoutListeners(CGPoint.make(backIm_.getPosition().x,
				(listItems.get(0).getPosition().y + but.getPosition().y) / 2));

		add(but);
		listItems.add(but);
	}

	@Override
	protected void animateOpening()
	{
		// The method is found by name, so the string must match a method on this layer.
		CCCallFuncN afterShown = CCCallFuncN.action(this, "afterLayerShown");
		// Starts one full screen width to the left, moves to x = 0 in 0.2 seconds, waits
		// touchEnableDelay, then fires the callback.
		setPosition(CGPoint.ccp(-Screen.screenSize.width, getPosition().y));
		CCSequence seq = CCSequence.actions(CCMoveTo.action(0.2f, CGPoint.ccp(0.f, getPosition().y)),
				CCDelayTime.action(touchEnableDelay), afterShown);
		runAction(seq);
	}
	
	@Override
	public boolean SelectAccordingtoScene(MyButton node)
	{
		// The button's job runs before notifyButton, and true marks the touch as handled.
		node.doButtonJob();
		notifyButton(node);
		return true;
	}

	// ***********override from IMenuLayerItem********
	@Override
	public CGSize getScaledSize()
	{
		return backIm_.getScaledSize();
	}

	@Override
	public void setMenuPosition(CCSprite back, CGPoint pos)
	{
		// The back argument is ignored; only the background is moved.
		backIm_.setPosition(pos);
	}
	
	@Override
	public CGSize getPositionOffset()
	{
		// Half the background width horizontally, no vertical offset.
		return CGSize.make(backIm_.getScaledSize().width / 2, 0.f);
	}

	/**
	 * Returning null skips the third row and leaves the background unstretched.
	 */
	protected abstract MyButton createThirdButton(CGSize BUTSize);
}
