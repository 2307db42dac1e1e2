/*
 * Plays short sounds through one SoundPool of at most five streams. Each resource is loaded once
 * into a sound id kept in mapResource. Each play stores the returned stream id in mapStreams, so
 * stop, pause and resume act on the latest stream of that resource. Releasing a resource unloads
 * its sound and forgets both ids; releaseAll frees the pool itself and leaves sp null.
 */
package com.pelrivio.frmwrk.cocos2d.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.pelrivio.frmwrk.cocos2d.media.base.AbsSoundPlayer;

import org.cocos2d.utils.collections.IntMap;

public class MySoundPool extends AbsSoundPlayer {
	
	/**
     * Maps a resource to the id of its loaded sound.
     */
	private IntMap<Integer> mapResource;
	
    /**
     * Maps a resource to the stream id of its last play.
     */
	private IntMap<Integer> mapStreams;
	
	private SoundPool sp;
	
	public MySoundPool(Context context) {
		super(context);
		initSp();
		mapResource = new IntMap<Integer>();
		mapStreams = new IntMap<Integer>();
	}
	
    @TargetApi(21)
    private void initSp() {
    	// Below API 21 the older constructor takes the stream type; later versions use the builder
    	// with game audio attributes.
    	if(android.os.Build.VERSION.SDK_INT < 21){
    		sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
			return;
		}
    	AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
    	sp = new SoundPool.Builder()
        .setMaxStreams(5)
        .setAudioAttributes(attributes)
        .build();
	}

    /**
     * Checks the recommended sample rate for the device.
     */
    @TargetApi(17)
    public int getDEviceAudioSampleRate() {
    	// Returns 44100 below API 17 or when the device reports no rate; otherwise the reported
    	// property is parsed as an integer.
    	if(android.os.Build.VERSION.SDK_INT < 17) return 44100;
    	AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
    	String rate = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
    	int sampleRate = 44100;
    	if(rate != null)
    		sampleRate = Integer.parseInt(rate);
    	return sampleRate;
    }
    
	
	@Override
	public void preloadResource(int resID) {
		synchronized (mapResource) {
			Integer sID=  mapResource.get(resID);
			if( sID!=null)
				return;
			// SoundPool loads asynchronously, so preloading gives the sample time to be ready
			// before its first play.
			sID = sp.load(ctx,resID, 0);
			
			mapResource.put(resID, sID);
		}
	}

	@Override
	public void play(int resID){
		play(resID, volume, false);
	}

	@Override
	public void playLoop(int resID){	
		play(resID, volume, true);
	}


	@Override
	public void play(int resID, Float volume, boolean isLooped) {
		// SoundPool takes -1 to loop until stopped and 0 to play once.
		int nbrLoops = isLooped? -1 : 0;
			Integer sID= -1;
			synchronized (mapResource) {
				sID= mapResource.get(resID);
				if(sID==null){
					// load resource
					sID = sp.load(ctx, resID, 0);
					mapResource.put(resID, sID);
				}
			}
			// Starts at full left and right volume, priority 0 and normal rate 1.0; a non-null
			// volume then replaces both sides.
			int streamId = sp.play(sID , 1, 1, 0, nbrLoops, 1.0f);
			if(volume != null)
				sp.setVolume(streamId, volume, volume);
			// Only the newest stream per resource is kept, so an earlier overlapping play of the
			// same sound can no longer be reached by its id.
			mapStreams.put(resID, streamId);
	}

	@Override
	public void stop(int resID) {
		Integer streamID = mapStreams.get(resID);
		if( streamID!=null){
			sp.stop(streamID);
		}
	}

	@Override
	public void pause(int resID) {
		Integer streamID = mapStreams.get(resID);
		if( streamID!=null){
			sp.pause(streamID);
		}
	}
	
	@Override
	public boolean resume(int resID) {
		Integer streamID = mapStreams.get(resID);
		if( streamID!=null){
			sp.resume(streamID);
			return true;
		}
		return false;
	}
	
	@Override
	public void releaseAResource(int rawID){

		Integer streamID = mapStreams.get(rawID);

		// The check uses the stream map, so a resource that was preloaded but never played is not
		// unloaded here.
		if(streamID !=null ){
			// SoundPool unloads by sound id, not by resource id
			Integer soundID = mapResource.get(rawID);
			if(soundID != null)
				sp.unload(soundID);
			mapResource.remove(rawID);
			mapStreams.remove(rawID);
		}
	}
	
	@Override
	public void releaseAll() {
		sp.release();
		sp =null;
		mapStreams.clear();
		mapResource.clear();
	}

	@Override
	public void end() {
		releaseAll();
		sp = null;
	}




	
}
