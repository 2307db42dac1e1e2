/*
 * Base class for sound players. It reads an on/off flag and a volume from MyConfig under the given
 * key names, passes the volume on to the wrapped AbsSoundPlayer, and gates playback through
 * isPlayable. initVolume runs inside this constructor, so fields that subclasses assign in their
 * own constructors are not set yet at that point.
 */
package com.pelrivio.brickbreaker.mySounds;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.frmwrk.cocos2d.media.base.AbsSoundPlayer;
import com.pelrivio.frmwrk.common.utility.ConfigUtil;

public abstract class AbsPlayer implements IPlayer{

	protected boolean isEnabled;
	protected float volume;
	protected String configName;
	private String configPercentName;
	
	protected AbsSoundPlayer soundPlayer;
	
	public AbsPlayer(String configName, String configPercentName, AbsSoundPlayer soundPlayer) 
	{
		this.configName=configName;
		this.configPercentName=configPercentName;
		this.soundPlayer= soundPlayer;
		initVolume();
	}
	
	@Override
	public float getVolume() 
	{
		return volume;
	}

	@Override
	public void setVolume(float volume) 
	{
		// Volumes under 0.01 are snapped to 0: 0.005 gives 0.5, which is below 1, so isPlayable
		// then returns false.
		if(volume*100<1)
		{
			volume=0.0f;
		}
		this.volume = volume;
		soundPlayer.setVolume(volume);
	}

	@Override
	public void initVolume()
	{
		// With no config loaded, the volume is forced to 0 and isEnabled keeps its current value,
		// so nothing can play.
		if ( MyConfig.getConfig() == null ) 
		{
			setVolume(0.0f);
			return;
		}

		isEnabled = ConfigUtil.GetBooleanFromConfig(MyConfig.getConfig(),configName,"true");
		setVolume(ConfigUtil.GetFloatFromConfig(MyConfig.getConfig(), configPercentName, 1.0f*100));

	}
	
	protected boolean isPlayable()
	{
		return isEnabled && volume>0;
	}

	public void playLoop()
	{

	}

	public void setEnabled(Boolean value)
	{
		isEnabled = value;
	}
	
	@Override
	public void end() 
	{
		soundPlayer.end();
	}
}
