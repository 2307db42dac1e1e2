/*
 * Contract shared by the music and effect players: playback by resource id, pause, resume, volume
 * and preloading.
 */
package com.pelrivio.brickbreaker.mySounds;

public interface IPlayer 
{
	void play	(int resourceID);
	void play	(int resourceID,float pitch);
	void playLoop(int resourceID);
	void pause	();
	void resume	();
	void stop	(int resourceID);
	void end	();
	float getVolume();
	void  setVolume(float volume);
	void  initVolume();
    void preload();
}
