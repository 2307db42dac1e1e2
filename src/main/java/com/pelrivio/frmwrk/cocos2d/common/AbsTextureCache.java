/*
 * Base for a texture set: subclasses fill list in load and free it in release, and callers poll
 * isAllLoaded.
 */
package com.pelrivio.frmwrk.cocos2d.common;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.opengl.CCTexture2D;

public abstract class AbsTextureCache {
	protected List<CCTexture2D> list = new ArrayList<CCTexture2D>();

	public abstract void load();

	public boolean isAllLoaded() {

		// An empty list counts as fully loaded.
		for (CCTexture2D ccTexture2D : list) {
			if (!ccTexture2D.isLoaded())
				return false;
		}

		return true;
	}

	public abstract void release();

}
