/*
 * Maps three constants to LeadItem instances. getId delegates to the wrapped item, so callers get
 * its identifier string but never the item itself.
 */
package com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.lead;

import com.pelrivio.brickbreaker.myLayers.googlePlayLayer.items.base.LeadItem;

public enum ELeaders {
	LeadStars(new LeadItem("CgkI28GFtLYcEAIQCQ")),
	LeadLevel(new LeadItem("CgkI28GFtLYcEAIQCg")),
	LeadScore(new LeadItem("CgkI28GFtLYcEAIQCw"));

	private LeadItem lead;

	private ELeaders(LeadItem lead) {
		this.lead = lead;
	}

	public String getId() {
		return lead.getId();
	}
}
