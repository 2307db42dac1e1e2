/*
 * Extends CCSprite so it can carry the image path it came from, with static factories mirroring
 * its three constructors. Only the width and height constructor records the path. The other two
 * leave _filepath null until SetPath is called.
 */
package com.pelrivio.frmwrk.cocos2d.items.sprites;

import org.cocos2d.nodes.CCSprite;

public class SelectableScrollViewSprite extends CCSprite
{
	protected String _filepath;

	public static SelectableScrollViewSprite sprite(String filename)
	{
		return new SelectableScrollViewSprite(filename);
	}

	public static SelectableScrollViewSprite sprite(int w, int h, String filename)
	{
		return new SelectableScrollViewSprite(w, h, filename);
	}


	public static SelectableScrollViewSprite sprite(boolean useAA, String filename)
	{
		return new SelectableScrollViewSprite(useAA, filename);
	}

	public void SetPath(String path)
	{
		_filepath = path;
	}

	/**
	 * Returns what SetPath last stored, not anything read from the texture.
	 */
	public String getSpriteImagefilepath()
	{
		return _filepath;
	}

	protected SelectableScrollViewSprite(String filename)
	{
		super(filename);
	}

	protected SelectableScrollViewSprite(int w, int h, String filename)
	{
		super(w, h, filename);
		SetPath(filename);
	}

	protected SelectableScrollViewSprite(boolean useAA, String filename)
	{
		super(useAA, filename);
	}

}
