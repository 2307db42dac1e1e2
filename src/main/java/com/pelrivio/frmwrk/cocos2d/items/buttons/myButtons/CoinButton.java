package com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons;

import com.pelrivio.frmwrk.common.asset.AssetPath;

import java.nio.Buffer;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.opengl.androidGl.AbsAndroidGL;
import org.cocos2d.opengl.androidGl.AndroidGL10;
import org.cocos2d.opengl.androidGl.CCgl;
import org.cocos2d.opengl.androidGl.GlUtil;
import org.cocos2d.types.CGSize;
import org.cocos2d.utils.BufferProvider;
import org.cocos2d.utils.BufferUtils;

public class CoinButton extends MVButton{

//*****************FIELDS****************
	protected CCTexture2D texHead; 
	protected CCTexture2D texTail;
	/**
	 * Four components per texture coordinate for the quad program, two for the simple one.
	 */
	private int coordsPerTexture = 4;//when using AndroidGL10 we need 2, otherwise we need 4
    
   //****************CONSTRUCTORS*******************
	
	
    protected CoinButton(String path)
    {
		super(path);
        // Both faces are loaded through the shared cache, so FaceA and FaceB only swap textures.
        initTextures();
        if(CCgl.gl instanceof AndroidGL10)//should be changed to something more flexible, runtime knowing
        	coordsPerTexture = 2;
        else{
        	// 4 vertices times 4 components gives 16 floats.
        	texCoords=BufferProvider.createFloatBuffer(coordsPerTexture * 4);//not allocated  for AGL10 case
        	initTexCoords();
        }        
	}

    public static CoinButton initWithSize(CGSize size){
    	CoinButton cb = new CoinButton(AssetPath.COIN_T_PATH);
    	cb.setInitialScale(CGSize.make(size.width / cb.getContentSize().width, size.height / cb.getContentSize().height));//careful with order of PATHS!!!
    	return cb;
    }
    
    protected CoinButton(CGSize size)
    {
    	// Unlike initWithSize, size here is taken as scale factors, not a target pixel size.
    	this(AssetPath.COIN_H_PATH);
        setInitialScale(size);
	}
					
	private void initTextures()
    {
        texTail = CCTextureCache.sharedTextureCache().addImage(AssetPath.COIN_T_PATH);        
        texHead = CCTextureCache.sharedTextureCache().addImage(AssetPath.COIN_H_PATH);
    }
	
    public void FaceA()
    {
    	setTexture(texTail);
    }
    
  public void FaceB()
    {
	  setTexture(texHead);
    }
  
    public void flipX()
    {
    	setFlipX(true);    	
    }
    
    public void unflipX()
    {
    	setFlipX(false);    	
    }
    
  //TODO: changing setTexture seems not to change texCoords property if current gl is AndroidGl10
  //so replace this with their draw if we use not AndroidGl10???
  @Override
  public void draw(AbsAndroidGL gl10){
		
	  	// The program must match coordsPerTexture. Vertices are 4 points of 3 components each.
	  	if(coordsPerTexture == 2)
	  		gl10.drawWithSimpleTex2dProg(mScratchMatrix, vertexes, 0, 4, 3, 0, GlUtil.IDENTITY_MATRIX, coordsPerTexture, texCoords, texture_.name(), 0, colors);
		else
			gl10.drawWithQuadTex2dProg(mScratchMatrix, vertexes, 0, 4, 3, 0, GlUtil.IDENTITY_MATRIX, coordsPerTexture, texCoords, texture_.name(), 0, colors);
			
	}  
  
  @Override
  
  public void setTextureArray(float[] coords)
  {  
	  // Rewinding to 0 makes GL read from the first coordinate. The cast to Buffer keeps the call
	  // bound to Buffer.position across Java versions.
	  BufferUtils.copyFloats(coords, 0, texCoords, coords.length);//not allocated for AGL10 case
	  ((Buffer) texCoords).position(0);	  
  } 
  

    protected void initTexCoords()
	{    	   	 
       // The full texture, one (s, t, 0, 1) per corner, to match 4 components per coordinate.
       setTextureArray(new float[]{0, 0, 0, 1,
		        					 0, 1, 0, 1,
		        					 1, 0, 0, 1,
		        					 1, 1, 0, 1});		
	}		
}
