/*
 * Adds a type code and a config name to a GooglePlayItem identifier. The setters return this so
 * they can be chained, as the enum constants do. Type stays 0, which is not incremental, until
 * setType is called.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base;

public class AchItem extends GooglePlayItem {

	public static final int TYPE_INCREMENTAL = 1;
	private String configName;
	private int type;

	public AchItem(String id) {
		super(id);
	}

	public AchItem setType(int type) {
		this.type = type;
		return this;
	}

	public int getType() {
		return type;
	}

	public boolean isIncremental() {
		return type == AchItem.TYPE_INCREMENTAL;
	}

	public String getConfigName() {
		return configName;
	}

	public AchItem setConfigName(String configName) {
		this.configName = configName;
		return this;
	}

}
