/*
 * Wraps only an identifier, passed unchanged to the GooglePlayItem constructor.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base;

public class LeadItem extends GooglePlayItem {

	public LeadItem(String id) {
		super(id);
	}
}
