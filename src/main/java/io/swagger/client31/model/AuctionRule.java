package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps one rule description string, read from the JSON key Description.
 */
public class AuctionRule {

	@SerializedName("Description")
	private String description = null;

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
