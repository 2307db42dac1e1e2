/*
 * Plays short effects by whatever resource id the caller passes, as long as isPlayable holds.
 * pause and resume do nothing.
 */
package com.pelrivio.brickbreaker.mySounds;

import com.pelrivio.frmwrk.cocos2d.media.base.AbsSoundPlayer;

public class SFXPlayer extends AbsPlayer 
{
	public SFXPlayer(String configName, String configPercentName,AbsSoundPlayer soundPlayer) 
	{
		super(configName, configPercentName,soundPlayer);
	}

	@Override
	public void play(int resourceId) 
	{
		if(!isPlayable())
		{
			return;
		}
		soundPlayer.play(resourceId);
	}
	
	@Override
	public void play(int resourceID, float pitch)
	{
		if(!isPlayable())
		{
			return;
		}
		soundPlayer.play(resourceID,pitch);
	}
	
	@Override
	public void playLoop(int resourceId) {
		if(!isPlayable())
		{
			return;
		}
		soundPlayer.playLoop(resourceId);
	}
	
	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() 
	{
	}

	@Override
	public void stop(int resourceId) {
		soundPlayer.stop(resourceId);
	}
	
	@Override
	public void preload() {
		// Each SFX constant except SFX_NONE is preloaded, so ids shared by two constants are
		// requested twice.
		for(SFX sfx : SFX.class.getEnumConstants()) 
		{
			if(sfx!=SFX.SFX_NONE)
			{
				soundPlayer.preloadResource(sfx.getResourceId());
			}
		}
	}
}
