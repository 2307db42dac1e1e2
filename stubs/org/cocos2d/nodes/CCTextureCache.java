// Stand-in for the cocos2d-android engine class CCTextureCache.
package org.cocos2d.nodes;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache instance = new CCTextureCache();
	private final HashMap<String, WeakReference<CCTexture2D>> textures_ = new HashMap<String, WeakReference<CCTexture2D>>();

	public static CCTextureCache sharedTextureCache() {
		return instance;
	}

	public CCTexture2D addImage(String path) {
		CCTexture2D tex = getTextureFromCache(path);
		if (tex == null) {
			// Builds the texture by reading only the image bounds; the engine's cache decodes the
			// image and uploads it to GL.
			tex = new CCTexture2D(path);
			textures_.put(path, new WeakReference<CCTexture2D>(tex));
		}
		return tex;
	}

	public CCTexture2D addImage(Bitmap image, String key) {
		CCTexture2D tex = getTextureFromCache(key);
		if (tex == null) {
			tex = new CCTexture2D();
			tex.initWithImage(image);
			textures_.put(key, new WeakReference<CCTexture2D>(tex));
		}
		return tex;
	}

	public CCTexture2D getTextureFromCache(String key) {
		WeakReference<CCTexture2D> ref = textures_.get(key);
		return ref == null ? null : ref.get();
	}

	public Map<String, WeakReference<CCTexture2D>> getTextures() {
		return textures_;
	}
}
