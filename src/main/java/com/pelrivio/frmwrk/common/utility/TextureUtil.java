/*
 * Looks up cocos2d textures in the shared texture cache and loads them through addImage when they
 * are absent.
 */
package com.pelrivio.frmwrk.common.utility;

import java.lang.ref.WeakReference;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class TextureUtil {

	// returns the cached texture for the path, loading it if it is not cached
    public static CCTexture2D GetTextureFromPath(String texturePath){
        CCTexture2D texture  = null;
        WeakReference<CCTexture2D> wr = CCTextureCache.sharedTextureCache().getTextures().get(texturePath);
        // The cache holds weak references, so an entry can exist but be cleared; a null from get
        // also falls through to addImage.
        if(wr != null)
        	texture = wr.get();
        if(texture == null)
            texture = CCTextureCache.sharedTextureCache().addImage(texturePath);

        return texture;
    } 
    
    /**
     * Skips the weak-reference check and calls addImage directly.
     */
    public static CCTexture2D MakeTexture(String texturePath){
        return CCTextureCache.sharedTextureCache().addImage(texturePath);
    }     
}
