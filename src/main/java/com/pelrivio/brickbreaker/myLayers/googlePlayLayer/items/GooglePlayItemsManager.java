/*
 * Singleton enum that sends the player's progress to Google Play: leaderboard scores from the
 * saved config, and achievement unlocks or increments. updateAll and unlockSingleAch return at
 * once unless GooglePlay is connected; updateLeads does no such check. A single achievement is
 * unlocked at most once, guarded by a config flag that is saved before the unlock call.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items;

import com.pelrivio.brickbreaker.config.config.MyConfig;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.ach.EAchSpws;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base.AchItem;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base.IAch;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.lead.ELeaders;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.common.utility.ConfigUtil;

import java.util.EnumSet;

public enum GooglePlayItemsManager {
	instance;
	
	public static GooglePlayItemsManager getInstance() {
		return instance;
	}
	
	public void updateAll(int starsAchieved) {
		if (!GooglePlay.getInstance().isConnected()) return;
		updateLeads();
		updateAches(starsAchieved);
	}
	
	public void unlockSingleAch(IAch ach) {
		if (!GooglePlay.getInstance().isConnected()) return;
		// A missing config entry counts as "false", so a never-unlocked achievement goes ahead.
		if (ConfigUtil.GetBooleanFromConfig(MyConfig.getConfig(), ach.getAchItem().getConfigName(), "false"))
			return;
		MyConfig.getConfig().put(ach.getAchItem().getConfigName(), "true");
		GooglePlay.getInstance().unlockAch(ach.getAchItem().getId());
	}
	
	private void updateAches(int num) {
		// A star count of zero or less sends no increments.
		if (num <=0) return;
		updateAch(EAchSpws.class,num);
	}
	
	/**
	 * Each constant of the enum is cast to IAch, so the enum must implement it or the cast throws.
	 * Only incremental achievements are changed; for example, num 3 adds 3 to each of them.
	 */
	private <E extends Enum<E>> void updateAch(Class<E> enumClass, int num) {
		for (E targ : EnumSet.allOf(enumClass)) {
			AchItem achItem = ((IAch)targ).getAchItem();
			if (achItem.isIncremental())
				GooglePlay.getInstance().incrementAch(achItem.getId(),num);
		}
	}
	
	/**
	 * Three boards are sent: total stars, current level and total points, each read from the saved
	 * config.
	 */
	public void updateLeads() {
		GooglePlay.getInstance().updateLeaderboard(ELeaders.LeadStars.getId(), MyConfig.getTotNumStars());
		GooglePlay.getInstance().updateLeaderboard(ELeaders.LeadLevel.getId(), MyConfig.getcurrlevel());
		GooglePlay.getInstance().updateLeaderboard(ELeaders.LeadScore.getId(), MyConfig.gettotalpts());
	}
}
