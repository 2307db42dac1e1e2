/*
 * A horizontal slider tied to one config key. It starts from the key's stored value, read through
 * ConfigUtil with 100 as the fallback argument. On every drag and on release it writes its
 * position back as a 0–100 value and sets the attached player's volume to the same fraction.
 * onButtonStateChanged lets a toggle button enable the slider or dim it.
 */
package com.pelrivio.brickbreaker.myLayers.settings;

import android.view.MotionEvent;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.mySounds.AbsPlayer;
import com.pelrivio.brickbreaker.mySounds.SFX;
import com.pelrivio.brickbreaker.mySounds.SoundManager;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonListener;
import com.pelrivio.frmwrk.cocos2d.items.scrolls.HorizontalScroller;
import com.pelrivio.frmwrk.common.utility.ConfigUtil;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.bitmapFontAtlas.CCBitmapFontAtlas;
import org.cocos2d.types.CGSize;

public class SoundAndEffectScroll extends HorizontalScroller  implements ButtonListener{
	
	private String configName_;
	private String iconPath_;
	private AbsPlayer absPlayer;
	
	
	public SoundAndEffectScroll(CGSize scrollSize,String icnPath,String txt,String cfgNm)
	{
		super(scrollSize,ConfigUtil.GetFloatFromConfig( MyConfig.getConfig(), cfgNm,100));
		iconPath_ = icnPath;
		configName_ = cfgNm;
	}
	

	public void setPlayer(AbsPlayer player)
	{
		absPlayer = player;
	}
	
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		super.ccTouchesMoved(event);
		// Saves after super has moved the slider, so the stored value matches the new position.
		updatePercent();
		return true;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Only a touch that began on this scroller saves and plays the click; the flag is read
		// before super.ccTouchesEnded runs.
		if(isTouchBegan)
		{
			updatePercent();
			SoundManager.getInstance().playEffect(SFX.SFX_BUTTON);
		}
		super.ccTouchesEnded(event);
		return true;
	}
	
	private void updatePercent()
	{
		// getPercent is a 0–1 fraction saved as 0–100 text, e.g. 0.75 becomes "75.0".
		MyConfig.setKey(configName_, getPercent()*100+"");
		// With no player set, only the config changes.
		if(absPlayer!= null)
		{
			absPlayer.setVolume(getPercent());
		}
	}


	public void onButtonStateChanged(boolean state) {
		
		// When disabled, touches are off and sprite and text children are drawn at opacity 100 of
		// 255; enabling restores 255.
		setIsTouchEnabled(state);
		
		int op = 255;
		if (!state) {
			op =100;
		}
		
		 for (CCNode ccNode : getChildren()) {
			if(ccNode instanceof CCSprite)
			{
				((CCSprite)ccNode).setOpacity(op);
			}
			if(ccNode instanceof CCBitmapFontAtlas)
			{
				((CCBitmapFontAtlas)ccNode).setOpacity(op);
			}
		}
		
		
	}

}
