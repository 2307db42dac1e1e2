/*
 * Lets a type hand out one AchItem, as each EAchSpws constant does.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base;

public interface IAch {
	public AchItem getAchItem();
}
