package com.pelrivio.frmwrk.cocos2d.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.pelrivio.frmwrk.cocos2d.media.base.AbsSoundPlayer;

import org.cocos2d.utils.collections.IntMap;

/**
 * Keeps one MediaPlayer per resource id, and starting a sound pauses the previously played one.
 */
public class MyMediaPlayerPool extends AbsSoundPlayer {
	
	
	  private int lastSndId;
	

	IntMap<MediaPlayer> soundsMap = new IntMap<MediaPlayer>();


	public MyMediaPlayerPool(Context context) {
		super(context);
	}
	
	@Override
	public void setVolume(Float value) {
		// While muted, volume changes are ignored, so unmute can restore the level saved before
		// muting.
		if(mute)
			return;
		volume = value;
		// A null volume puts each player back at its own full level, as when it was created.
		float level = value == null ? 1f : value;
		for (IntMap.Entry<MediaPlayer> entry : soundsMap) {
			MediaPlayer  sp = entry.getValue();
			if(sp != null){
				sp.setVolume(level, level);
			}
		}
	}

	@Override
	public void preloadResource(int resID) {
		synchronized (soundsMap) {
			MediaPlayer mediaPlayer = soundsMap.get(resID);
			if (mediaPlayer !=null)
				return;
			mediaPlayer = MediaPlayer.create(ctx, resID);
			soundsMap.put(resID, mediaPlayer);
		}

	}

	@Override
	public void play(int resId) {
		play(resId, volume, false);
	}

	@Override
	public void playLoop(int resId) {
		play(resId, volume, true);
	}
	

	@Override
	public void play(int sndId, Float volume, boolean isLooped) {
		// The previous player is paused first, so only one player is heard at a time.
		if(lastSndId != -1)
			pause(lastSndId);
		MediaPlayer sp;
		synchronized (soundsMap) {
			sp = soundsMap.get(sndId);
			// Players are created on first play and cached for later plays.
			if(sp == null){
				try {
					sp = MediaPlayer.create(ctx, sndId);
					// MediaPlayer.create returns null when the resource cannot be opened, and
					// nothing plays then.
					if(sp== null)
						return;
				
					soundsMap.put(sndId, sp);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
		}
		lastSndId = sndId;
		sp.start();
		if(volume != null)
			sp.setVolume(volume, volume);
		sp.setLooping(isLooped);
	}

	@Override
	public void stop(int resId) {
		// Stop, pause and resume act on the most recently played player; resId only chooses what
		// stop releases.
		if(lastSndId == -1)
			return;
		MediaPlayer mP;
		synchronized (soundsMap) {
			mP = soundsMap.get(lastSndId);
			if(mP == null)
				return;
		}
		mP.stop();
		releaseAResource(resId);
	}

	@Override
	public void pause(int resId) {
		if(lastSndId == -1)
			return;
		MediaPlayer mP;
		synchronized (soundsMap) {
			mP = soundsMap.get(lastSndId);
			if(mP == null)
				return ;
		}
		mP.pause();
	}

	@Override
	public boolean resume(int resId) {
		if(lastSndId == -1)
			return false;
		MediaPlayer mP;
		synchronized (soundsMap) {
			mP = soundsMap.get(lastSndId);
			if(mP == null)
				return false;
		}
		mP.start();
		return true;
	}
	
	public void stop() {
		if(lastSndId == -1)
			return;
		MediaPlayer mP;
		synchronized (soundsMap) {
			mP = soundsMap.get(lastSndId);
			if(mP == null)
				return;
		}
		mP.stop();
		// A stopped player cannot start again unprepared, so it is released and the next play
		// creates a new one.
		releaseAResource(lastSndId);
	}
	


	@Override
	public void releaseAResource(int resId) {

		synchronized (soundsMap) {

			MediaPlayer mS = soundsMap.get(resId);
			if(mS != null){
				mS.release();
				soundsMap.remove(resId);
			}
		}
		
	}

	@Override
	public void releaseAll() {

		// Every cached player is released, so none can be used after this.
		for (IntMap.Entry<MediaPlayer> entry : soundsMap) {
			MediaPlayer  sp = entry.getValue();
			sp.release();
		}
		soundsMap.clear();
	}

}
