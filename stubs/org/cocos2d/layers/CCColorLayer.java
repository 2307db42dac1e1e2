// Stand-in for the cocos2d-android engine class CCColorLayer.
package org.cocos2d.layers;

import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer implements CCRGBAProtocol {
	public CCColorLayer(ccColor4B color) {
		setColor(color.getColor3b());
		setOpacity(color.a);
	}
}
