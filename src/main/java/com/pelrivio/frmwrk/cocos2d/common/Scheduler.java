/*
 * Pairs a scheduler name with its tick interval in seconds. The factories and constructors differ
 * only in whether the interval is given.
 */
package com.pelrivio.frmwrk.cocos2d.common;

public class Scheduler {

	static public final float TICK_TIME = 1.0F / 60.0F;

	private String name;
	private float tickTime;

	public static Scheduler scheduler(String name) {
		return new Scheduler(name);
	}

	public static Scheduler scheduler(String name, float tickTime) {
		return new Scheduler(name, tickTime);
	}

	public Scheduler(String name) {
		this.name = name;
		tickTime = TICK_TIME;
	}

	/**
	 * this(name) first sets the default interval, which the next line then replaces with the given
	 * one.
	 */
	public Scheduler(String name, float tickTime) {
		this(name);
		this.tickTime = tickTime;
	}

	public String getName() {
		return name;
	}

	public float getTickTime() {
		return tickTime;
	}

	/**
	 * set tick time
	 * 
	 * default value is 1/60 sec
	 * 
	 * @param tickTime
	 *            tick time
	 */
	public void setTickTime(float tickTime) {
		this.tickTime = tickTime;
	}

}
