// Stand-in for the cocos2d-android engine class CCBitmapFontAtlas: a label whose content size is its text measured with the .fnt.
package org.cocos2d.opengl.bitmapFontAtlas;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCBitmapFontAtlas extends CCNode implements CCRGBAProtocol {
	private CCBitmapFontConfiguration configuration_;
	private CCTexture2D texture_;
	private String string_;
	private int lines_;
	private List<Integer> notFoundFonts_;

	public CCBitmapFontAtlas(CharSequence text, CCFntFile fnt) {
		anchorPoint_.set(0.5f, 0.5f);
		string_ = text.toString();
		configure(fnt);
	}

	public void setConfiguration(CCFntFile fnt) {
		configure(fnt);
	}

	private void configure(CCFntFile fnt) {
		configuration_ = CCBitmapFontConfigurationCache.getInstance().addConfig(fnt);
		texture_ = CCTextureCache.sharedTextureCache().addImage(configuration_.imagePath);
		layout();
	}

	public void setString(String text) {
		string_ = text;
		layout();
	}

	// Width of the widest line by glyph advances; height of one font line per text line.
	private void layout() {
		notFoundFonts_ = new ArrayList<Integer>();
		int width = 0, lineWidth = 0;
		lines_ = 1;
		for (int i = 0; i < string_.length();) {
			int c = string_.codePointAt(i);
			i += Character.charCount(c);
			if (c == '\n') {
				width = Math.max(width, lineWidth);
				lineWidth = 0;
				lines_++;
				continue;
			}
			Integer advance = configuration_.xAdvances.get(c);
			if (advance == null)
				notFoundFonts_.add(c);
			else
				lineWidth += advance;
		}
		contentSize_.set(Math.max(width, lineWidth), lines_ * configuration_.lineHeight);
	}

	// One uniform scale that fits maxHeight, or maxWidth if the text would be wider.
	public void setTxtScale(float maxHeight, float maxWidth) {
		CGSize size = getContentSize();
		float scale = maxHeight / size.height;
		if (size.width * scale > maxWidth)
			scale = maxWidth / size.width;
		setScale(scale);
	}

	public int getQuantityOfLines() {
		return lines_;
	}

	public List<Integer> getNotFoundFonts() {
		return notFoundFonts_;
	}

	public CCBitmapFontAtlas setColor(ccColor4B color) {
		setColor(color.getColor3b());
		setOpacity(color.a);
		return this;
	}
}
