/*
 * Holds one music player backed by a media player pool and one effects player backed by a sound
 * pool, both built on CCDirector.theApp, and offers start, stop, volume and preload helpers. Music
 * settings come from the "music" and "musicprcnt" keys, and effect settings from "sfx" and
 * "effectspercent". getInstance returns the most recently constructed manager, or null until one
 * has been built.
 */
package com.pelrivio.brickbreaker.mySounds;

import com.pelrivio.brick.breaker.giant.balls.R;
import com.pelrivio.frmwrk.cocos2d.media.MyMediaPlayerPool;
import com.pelrivio.frmwrk.cocos2d.media.MySoundPool;

import org.cocos2d.nodes.CCDirector;

public class SoundManager
{
	private static SoundManager instance;

	private MusicPlayer musicPlayer;
	private SFXPlayer sfxPlayer;
	private int bgmusic =R.raw.bgmusic;

	
	public SoundManager()
	{
		init();
		// instance is set only after init, so getInstance never returns a manager without players;
		// each new SoundManager replaces the previous one.
		instance = this;
	}


	public static SoundManager getInstance() { return instance; }	

	private void init()
	{
		MyMediaPlayerPool mediaPlayerPool= new MyMediaPlayerPool(CCDirector.theApp);
		MySoundPool soundPool = new  MySoundPool(CCDirector.theApp);
		
		musicPlayer = new MusicPlayer("music", "musicprcnt",bgmusic,mediaPlayerPool);
		sfxPlayer = new SFXPlayer("sfx","effectspercent",soundPool);
	}
	
	
	public MusicPlayer getMusicPlayer() {
		return musicPlayer;
	}
	
	
	public SFXPlayer getSfxPlayer()
	{
		return sfxPlayer;
	}

	public void setMusicVolume()
	{
		musicPlayer.initVolume();
		// After reloading from config, a volume of 0 stops the track that is playing.
		if(musicPlayer.getVolume()==0)
		{
			stopMusic();
		}
	}
	public void startMusic()
	{
		musicPlayer.playLoop(bgmusic);
	}

	public void pauseMusic()
	{
		musicPlayer.pause();
	}

	public void resumeMusic()
	{
		musicPlayer.resume();

	}

	public void stopMusic()
	{
		musicPlayer.stop(bgmusic);
	}

	public void endMusic()
	{
		musicPlayer.end();
	}

	public void setSFXVolume()
	{
		sfxPlayer.initVolume();
	}

	public void playEffect(SFX sfx)
	{
		// Each call starts its own thread, so the caller does not wait on playback.
		new Thread(new Runnable() {
			@Override
			public void run()
			{
				sfxPlayer.play(sfx.getResourceId());
			}
		}).start();
	}

	public void endSFX()
	{
		sfxPlayer.end();
	}

	public void endAll()
	{
		endMusic();
		endSFX();
	}


	public void preloadSFX()
	{
		sfxPlayer.preload();
	}	
	
	public void preloadMusic()
	{
		musicPlayer.preload();
	}

	
	public void playEffect(SFX sfx,float pitch)
	{
		// The pitch is scaled by the effects volume, so pitch 1.0 at volume 0.5 plays at 0.5.
		// Unlike the other playEffect, this overload plays on the caller's thread.
		pitch*=sfxPlayer.getVolume();
		sfxPlayer.play(sfx.getResourceId(),pitch);
	}


}
