/*
 * Lists the game's sound effects, each of which maps to an Android raw resource id through
 * getResourceId. SFX_NONE returns -1 and is the only constant that preloading skips. Any new
 * constant has to supply a getResourceId body, because the method is abstract.
 */
package com.pelrivio.brickbreaker.mySounds;

import com.pelrivio.brick.breaker.giant.balls.R;

public enum SFX 
{
	/**
	 * -1 is not a resource id; SFXPlayer.preload skips this constant, but SFXPlayer.play does not
	 * filter it out.
	 */
	SFX_NONE			{@Override public int getResourceId(){ return -1; }},
	SFX_BUTTON			{@Override public int getResourceId(){ return R.raw.buttonclick; }},
	SFX_GAME_START		{@Override public int getResourceId(){ return R.raw.intro; }},
	SFX_WIN				{@Override public int getResourceId(){ return R.raw.win; }},
	SFX_COIN			{@Override public int getResourceId(){ return R.raw.coin; }},

	//bricks
	SFX_BRICK_BREAK_DEF	{@Override public int getResourceId(){ return R.raw.brickbreakwreck; }},
	/**
	 * This shares its resource with SFX_BALL_EDGE.
	 */
	SFX_BALL_HURDLE		{@Override public int getResourceId(){ return R.raw.balledge; }},
	SFX_BALL_BRICK		{@Override public int getResourceId(){ return R.raw.balltobrick; }},

	//powerups
	SFX_BALL_BLAST		{@Override public int getResourceId(){ return R.raw.ballblast; }},
	SFX_GIANT_BALL		{@Override public int getResourceId(){ return R.raw.ballbig; }},
	SFX_TINY_BALL		{@Override public int getResourceId(){ return R.raw.ballsmall; }},
	SFX_BALL_SPEED_UP	{@Override public int getResourceId(){ return R.raw.ballspeedup; }},
	SFX_WIDE_CAR		{@Override public int getResourceId(){ return R.raw.barexpand; }},

	//items
	SFX_NARROW_CAR		{@Override public int getResourceId(){ return R.raw.barnarrow; }},
	SFX_BALL_CAR		{@Override public int getResourceId(){ return R.raw.ballcar; }},
	SFX_BULLETS			{@Override public int getResourceId(){ return R.raw.gun; }},
	SFX_LASER			{@Override public int getResourceId(){ return R.raw.laser; }},
	/**
	 * Because preload goes through every constant, this resource is preloaded once for this
	 * constant and again for SFX_BALL_HURDLE.
	 */
	SFX_BALL_EDGE		{@Override public int getResourceId(){ return R.raw.balledge; }},

	SFX_BALL_HIDE		{@Override public int getResourceId(){ return R.raw.ballinvisible; }},

	SFX_STAREFFECT		{@Override public int getResourceId(){ return R.raw.stareffect; }}

	;

	public abstract int getResourceId();
 }
