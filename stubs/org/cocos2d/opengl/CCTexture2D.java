// Stand-in for the cocos2d-android engine class CCTexture2D: keeps the image's pixel size, uploads nothing.
package org.cocos2d.opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.nodes.CCDirector;

public class CCTexture2D implements GLResourceHelper.Resource {
	private static int lastName_;

	private final int name_ = ++lastName_;
	private int width_, height_;
	private boolean loaded_;

	public CCTexture2D() {
	}

	// Reads the size of an image in the assets; a missing or unreadable file throws.
	public CCTexture2D(String assetPath) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, o);
		} catch (IOException e) {
			throw new RuntimeException("Can't load texture " + assetPath, e);
		}
		if (o.outWidth <= 0 || o.outHeight <= 0)
			throw new RuntimeException("Can't decode texture " + assetPath);
		width_ = o.outWidth;
		height_ = o.outHeight;
		loaded_ = true;
	}

	public void setLoader(GLResourceHelper.GLResourceLoader loader) {
		loader.load(this);
	}

	public void initWithImage(Bitmap image) {
		width_ = image.getWidth();
		height_ = image.getHeight();
		loaded_ = true;
	}

	public boolean isLoaded() {
		return loaded_;
	}

	public int name() {
		return name_;
	}

	public int pixelsWide() {
		return width_;
	}

	public int pixelsHigh() {
		return height_;
	}
}
