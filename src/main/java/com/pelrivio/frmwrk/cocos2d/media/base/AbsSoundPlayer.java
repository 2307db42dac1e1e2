/*
 * Common contract for sound back ends keyed by raw resource id, with shared volume and mute state.
 * A null volume means no override. mute saves the volume, applies zero, then sets the flag. unmute
 * clears the flag before restoring, because setVolume is ignored while muted.
 */
package com.pelrivio.frmwrk.cocos2d.media.base;

import android.content.Context;

public abstract class AbsSoundPlayer {
	
	protected Context ctx;
	protected Float prevVolume=null;
	protected Float volume=null;
	protected boolean mute;
	
    public abstract void preloadResource(int resID);
    
    public abstract void play(int resId);
    
    public abstract void playLoop(int resId);
    
    public abstract void play(int resId, Float volume, boolean isLooped);
    
    public abstract void stop(int sndId);
    
    public abstract void pause(int sndId);
    
    /**
     * Resume a paused slot which has been paused
     */
    public abstract boolean resume(int sndId);
    
    public abstract void releaseAResource(int rawID);
    
    public abstract void releaseAll();
    
    public void end(){
    	releaseAll();
    }
    
    public void setVolume(Float value){
    	if(mute)
    		return;
    	volume = value;
    }
    
    public Float getVolume(){
    	return volume;
    }
	
    public void mute(){
    	if(mute)
    		return;
    	prevVolume = volume;
    	setVolume(0f);
    	mute = true;
    }
    
    public void unmute(){
    	if(!mute)
    		return;
    	mute = false;
    	setVolume(prevVolume);
    }
    
    public boolean isMute(){
    	return mute;
    }
	
	
	public AbsSoundPlayer(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * The float is boxed to a Float, so this plays once at an explicit volume instead of the
	 * stored one.
	 */
	public void play(int resID, float volume) {
		play(resID, volume, false);
	}





	
	
}
