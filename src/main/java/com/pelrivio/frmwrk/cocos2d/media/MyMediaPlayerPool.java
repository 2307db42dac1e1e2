/*
 * Plays sounds through one MediaPlayer per resource id, cached in soundsMap and created on preload
 * or on first play. Only the last played id is tracked: play pauses that player first, and stop,
 * pause and resume look up lastSndId rather than their argument. Map access is synchronized while
 * the player calls run outside the lock. Stopping releases the player, so a later play builds a
 * new one.
 */
package com.pelrivio.frmwrk.cocos2d.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.pelrivio.frmwrk.cocos2d.media.base.AbsSoundPlayer;

import org.cocos2d.utils.collections.IntMap;

public class MyMediaPlayerPool extends AbsSoundPlayer {
	
	
	  /**
	   * Id of the most recently played resource, which stop, pause and resume use instead of the
	   * id passed to them.
	   */
	  private int lastSndId;
	

	IntMap<MediaPlayer> soundsMap = new IntMap<MediaPlayer>();


	public MyMediaPlayerPool(Context context) {
		super(context);
	}
	
	@Override
	public void setVolume(Float value) {
		// Ignored while muted; mute sets zero before raising the flag, and unmute clears it before
		// restoring, so both still reach this code.
		if(mute)
			return;
		volume = value;
		// A null volume puts each player back at its own full level, as when it was created.
		float level = value == null ? 1f : value;
		for (IntMap.Entry<MediaPlayer> entry : soundsMap) {
			MediaPlayer  player = entry.getValue();
			if(player != null){
				player.setVolume(level, level);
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
		// Only one sound plays at a time: the previous one is paused before the new one starts.
		if(lastSndId != -1)
			pause(lastSndId);
		MediaPlayer player;
		synchronized (soundsMap) {
			player = soundsMap.get(sndId);
			if(player == null){
				try {
					player = MediaPlayer.create(ctx, sndId);
					if(player== null)
						return;
				
					soundsMap.put(sndId, player);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
		}
		lastSndId = sndId;
		player.start();
		// A null volume leaves the player at its current level; otherwise both channels get the
		// given value.
		if(volume != null)
			player.setVolume(volume, volume);
		player.setLooping(isLooped);
	}

	@Override
	public void stop(int resId) {
		if(lastSndId == -1)
			return;
		MediaPlayer player;
		synchronized (soundsMap) {
			player = soundsMap.get(lastSndId);
			if(player == null)
				return;
		}
		player.stop();
		releaseAResource(resId);
	}

	@Override
	public void pause(int resId) {
		if(lastSndId == -1)
			return;
		MediaPlayer player;
		synchronized (soundsMap) {
			player = soundsMap.get(lastSndId);
			if(player == null)
				return ;
		}
		player.pause();
	}

	@Override
	public boolean resume(int resId) {
		if(lastSndId == -1)
			return false;
		MediaPlayer player;
		synchronized (soundsMap) {
			player = soundsMap.get(lastSndId);
			if(player == null)
				return false;
		}
		player.start();
		return true;
	}
	
	public void stop() {
		if(lastSndId == -1)
			return;
		MediaPlayer player;
		synchronized (soundsMap) {
			player = soundsMap.get(lastSndId);
			if(player == null)
				return;
		}
		player.stop();
		// A stopped player cannot start again unprepared, so it is released and the next play
		// creates a new one.
		releaseAResource(lastSndId);
	}
	


	@Override
	public void releaseAResource(int resId) {

		synchronized (soundsMap) {

			MediaPlayer player = soundsMap.get(resId);
			if(player != null){
				// The released player is also removed, so a later play or preload creates a new
				// one.
				player.release();
				soundsMap.remove(resId);
			}
		}
		
	}

	@Override
	public void releaseAll() {

		for (IntMap.Entry<MediaPlayer> entry : soundsMap) {
			MediaPlayer  player = entry.getValue();
			player.release();
		}
		soundsMap.clear();
	}

}
