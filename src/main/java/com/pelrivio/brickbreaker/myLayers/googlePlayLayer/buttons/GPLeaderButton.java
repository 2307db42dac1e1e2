/*
 * Leaderboards button with a left icon and a label; a press runs the base button job, then opens
 * the leaderboards view if a GooglePlay instance exists.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.buttons;

import com.pelrivio.brickbreaker.strings.MyStrings;
import com.pelrivio.frmwrk.android.googlePlay.GooglePlay;
import com.pelrivio.frmwrk.common.asset.AssetPath;

import org.cocos2d.types.CGSize;

public class GPLeaderButton extends AbsGplayButton {

	public GPLeaderButton(CGSize sizeIm) {
		super(sizeIm);
		AddIconLeftToButton(AssetPath.GPLAY_LEAD);
		AddTextToButton(MyStrings.gplay_lead, false);
	}
	
	@Override
	public void doButtonJob() {
		super.doButtonJob();
		if (GooglePlay.getInstance() != null)
			GooglePlay.getInstance().showLeaderboards();	
	}
}
