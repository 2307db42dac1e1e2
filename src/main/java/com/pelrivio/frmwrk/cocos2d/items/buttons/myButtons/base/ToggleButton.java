/*
 * Keeps an on/off button in step with a boolean string stored in the app config under key.
 * initialButtonSettings loads the stored value. Each press then flips the stored value, updates
 * state, and calls onStateChanged and the listeners in that order. When key is null, loading and
 * toggling both do nothing and getState stays false.
 */
package com.pelrivio.frmwrk.cocos2d.items.buttons.myButtons.base;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.frmwrk.cocos2d.items.buttons.MyButton;
import com.pelrivio.frmwrk.cocos2d.items.buttons.base.ButtonListener;
import com.pelrivio.frmwrk.common.utility.ConfigUtil;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGSize;

public abstract class ToggleButton extends MyButton {

	protected String key;
	protected Boolean state; // on=true, off=false
	private List<ButtonListener> listener;
	/**
	 * Fallback used when key has no stored value; call setDefaultKey before initialButtonSettings
	 * for it to affect the loaded state.
	 */
	private Boolean defaultKey=true;

	public ToggleButton(String path, CGSize size) {
		super(path, size, true);
	}

	public void initialButtonSettings() {
		if(key==null)
			return;
		// Only the exact string "true" counts as on; any other stored text loads as off.
		this.state = (Boolean.valueOf(ConfigUtil.GetStringFromConfig(MyConfig.getConfig(),
				key, defaultKey.toString()).toString().equals(Boolean.TRUE.toString())));
		onInitialized();
	}

	protected abstract void onInitialized();

	@Override
	public void doButtonJob() {
		super.doButtonJob();
		toggleItem();
	}

	private void toggleItem() {
		if(key==null)
			return;
		// Reads the config again rather than trusting state, so the flip follows the stored value
		// even if it was changed elsewhere.
		if (ConfigUtil.GetStringFromConfig(MyConfig.getConfig(),
				key, defaultKey.toString()).equals(Boolean.TRUE.toString()))// on
		{
			// turnoff config
			MyConfig.setKey(key, Boolean.FALSE.toString());
			state = false;

		} else // turnoff
		{
			// turnon config
			MyConfig.setKey(key, Boolean.TRUE.toString());
			state = true;
		}
		onStateChanged();
		notifyListeners();
	}

	protected void setStateConfig() {
		// if you need to override...
	}

	protected void onStateChanged() {
		// if you need to override...
	}

	public void addListener(ButtonListener listener) {
		if (this.listener == null)
			this.listener = new ArrayList<ButtonListener>();
		// Duplicates are kept, so a listener added twice is notified twice per toggle.
		this.listener.add(listener);
	}

	public void notifyListeners() {
		if (this.listener == null || this.listener.size() == 0)
			return;
		for (ButtonListener buttListener : this.listener)
			buttListener.onButtonStateChanged(getState());
	}
	
	public boolean getState()
	{
		// Off until initialButtonSettings has loaded a state.
		return state != null && state;
	}
	
	public void setDefaultKey(boolean defaultState)
	{
		defaultKey=defaultState;
	}
	
}
