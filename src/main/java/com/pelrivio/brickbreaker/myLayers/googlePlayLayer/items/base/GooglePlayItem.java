package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base;

/**
 * Holds the Google Play id of one achievement or leaderboard.
 */
public class GooglePlayItem {

	private String id;

	public GooglePlayItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
