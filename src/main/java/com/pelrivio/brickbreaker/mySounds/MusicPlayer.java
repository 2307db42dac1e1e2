/*
 * Plays the single background track fixed at construction. play and playLoop ignore their
 * resourceId argument and always use bgmusic, while stop uses the id it is given. The play, loop,
 * pause and resume calls all return early unless isPlayable holds.
 */
package com.pelrivio.brickbreaker.mySounds;

import com.pelrivio.frmwrk.cocos2d.media.base.AbsSoundPlayer;

public class MusicPlayer extends AbsPlayer 
{
	private int bgmusic;
	
	public MusicPlayer(String configName,String configPercentName,int music, AbsSoundPlayer soundPlayer) 
	{
		super(configName, configPercentName, soundPlayer);
		bgmusic= music;
		soundPlayer.setVolume(volume);
	}
	
	@Override
	public void play(int resourceId) {
		if(!isPlayable())
		{
			return;
		}
		soundPlayer.play(bgmusic);
	}
	@Override
	public void play(int resourceID, float pitch) 
	{
		if(!isPlayable())
		{
			return;
		}
		soundPlayer.play(bgmusic,pitch);
	}
	
	@Override
	public void playLoop(int resourceId) {
		if(!isPlayable())
		{
			return;
		}
		soundPlayer.playLoop(bgmusic);
	}
	@Override
	public void pause() {
		if(!isPlayable())
		{
			return;
		}
		soundPlayer.pause(bgmusic);
	}
	@Override
	public void resume() {
		if(!isPlayable())
		{
			return;
		}
		// When resume reports false, the track is started again as a loop.
		if(!soundPlayer.resume(bgmusic)) {
			soundPlayer.playLoop(bgmusic);
		}
	}

	@Override
	public void stop(int resourceId) {
		soundPlayer.stop(resourceId);
	}
	
	@Override
	public void preload() 
	{
		soundPlayer.preloadResource(bgmusic);
	}
}
