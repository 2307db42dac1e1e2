// Stand-in for the cocos2d-android engine class CCSprite: its content size is the texture's pixel size.
package org.cocos2d.nodes;

import java.nio.FloatBuffer;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode implements CCRGBAProtocol {
	protected FloatBuffer texCoords, vertexes, colors;
	protected CCTexture2D texture_;


	public CCSprite() {
		anchorPoint_.set(0.5f, 0.5f);
	}

	private CCSprite(CCTexture2D texture) {
		this();
		texture_ = texture;
		contentSize_.set(texture.pixelsWide(), texture.pixelsHigh());
	}

	public CCSprite(String path) {
		this(CCTextureCache.sharedTextureCache().addImage(path));
	}

	public CCSprite(int w, int h, String path) {
		this(path);
		contentSize_.set(w, h);
	}

	public CCSprite(boolean useAA, String path) {
		this(path);
	}

	public static CCSprite sprite(String path) {
		return new CCSprite(path);
	}

	public static CCSprite sprite(CCTexture2D texture) {
		return new CCSprite(texture);
	}

	public void init(CCTexture2D texture, CGRect rect) {
		texture_ = texture;
		contentSize_.set(rect.size);
	}

	public CCTexture2D getTexture() {
		return texture_;
	}

	// The content size (the texture rect) stays as it was.
	public void setTexture(CCTexture2D texture) {
		texture_ = texture;
	}

	// Mirroring is only for drawing.
	public void setFlipX(boolean flip) {
	}

	// Quad geometry is only for drawing.
	public void setVertexArray(float[] vertices) {
	}

	public void setTextureCoordQuad() {
	}

	public void setTextureArray(float[] coords) {
	}
}
