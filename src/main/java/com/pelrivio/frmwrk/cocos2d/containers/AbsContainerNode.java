/*
 * Base cocos2d node for containers, centre-anchored and sized to the screen by default or to a
 * given size. Subclasses define how wrapContent resizes them and may add a background sprite
 * stretched over the whole area.
 */
package com.pelrivio.frmwrk.cocos2d.containers;

import com.pelrivio.frmwrk.common.asset.AssetPath;
import com.pelrivio.frmwrk.common.screen.Screen;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public abstract class AbsContainerNode extends CCNode {

	protected AbsContainerNode() {
		this(Screen.screenSize);
	}

	protected CCSprite backIm;

	protected AbsContainerNode(CGSize size) {
		setContentSize(size);
		setAnchorPoint(.5f, .5f);
	}

	@Override
	public CGSize getScaledSize() {
		// Returns the unscaled content size, so getScaledSize gives the same value whatever the
		// node's scale.
		return contentSize_;
	}

	public abstract void wrapContent();

	protected void addBackIm(String path, CGSize size) {
		backIm = CCSprite.sprite(path);
		// Each axis is scaled separately so the image fills size exactly; a 100x50 image into
		// 200x200 gets scale 2 by 4.
		backIm.setScaleX(size.width / backIm.getContentSize().width);
		backIm.setScaleY(size.height / backIm.getContentSize().height);
		// Half the size in node space centres the sprite inside this node.
		backIm.setPosition(size.width * .5f, size.height * .5f);
		this.addChild(backIm);
	}

	protected void addBackIm(CGSize size) {
		addBackIm(AssetPath.getDecorFromFolder(4, 1), size);
	}

}
