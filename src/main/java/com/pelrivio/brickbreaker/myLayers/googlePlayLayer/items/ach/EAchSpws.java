/*
 * Defines nine fixed AchItem constants. Each is built from its own identifier string and marked
 * TYPE_INCREMENTAL, so isIncremental returns true for every one. Callers reach the item through
 * the IAch interface.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.ach;

import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base.AchItem;
import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base.IAch;

public enum EAchSpws implements IAch {

	Item10(new AchItem("CgkI28GFtLYcEAIQAA").setType(AchItem.TYPE_INCREMENTAL)),

	Item30(new AchItem("CgkI28GFtLYcEAIQAQ").setType(AchItem.TYPE_INCREMENTAL)),
	Item60(new AchItem("CgkI28GFtLYcEAIQAg").setType(AchItem.TYPE_INCREMENTAL)),
	Item100(new AchItem("CgkI28GFtLYcEAIQAw").setType(AchItem.TYPE_INCREMENTAL)),

	Item200(new AchItem("CgkI28GFtLYcEAIQBA").setType(AchItem.TYPE_INCREMENTAL)),
	Item300(new AchItem("CgkI28GFtLYcEAIQBQ").setType(AchItem.TYPE_INCREMENTAL)),
	Item400(new AchItem("CgkI28GFtLYcEAIQBg").setType(AchItem.TYPE_INCREMENTAL)),
	Item500(new AchItem("CgkI28GFtLYcEAIQBw").setType(AchItem.TYPE_INCREMENTAL)),
	Item600(new AchItem("CgkI28GFtLYcEAIQCA").setType(AchItem.TYPE_INCREMENTAL));

	/**
	 * Set once by the constructor. The same AchItem instance comes back from every getAchItem
	 * call, so anything changed through its setters is seen by all callers.
	 */
	private AchItem achItem;

	private EAchSpws(AchItem achItem) {
		this.achItem = achItem;
	}

	@Override
	public AchItem getAchItem() {
		return achItem;
	}
}
