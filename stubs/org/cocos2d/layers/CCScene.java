// Stand-in for the cocos2d-android engine class CCScene.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	public CCScene() {
		isRelativeAnchorPoint_ = false;
		anchorPoint_.set(0.5f, 0.5f);
		contentSize_.set(CCDirector.sharedDirector().winSize());
	}
}
