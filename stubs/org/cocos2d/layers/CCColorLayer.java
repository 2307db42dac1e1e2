// Stand-in for the cocos2d-android engine class CCColorLayer.
package org.cocos2d.layers;

import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer implements CCRGBAProtocol {
	private ccColor3B color_;
	private int opacity_;
	private boolean opacityModifyRGB_;

	public CCColorLayer(ccColor4B color) {
		color_ = color.getColor3b();
		opacity_ = color.a;
	}

	public void setColor(ccColor3B color) {
		color_ = color;
	}

	public ccColor3B getColor() {
		return color_;
	}

	public int getOpacity() {
		return opacity_;
	}

	public void setOpacity(int opacity) {
		opacity_ = opacity;
	}

	public void setOpacityModifyRGB(boolean modify) {
		opacityModifyRGB_ = modify;
	}

	public boolean doesOpacityModifyRGB() {
		return opacityModifyRGB_;
	}
}
