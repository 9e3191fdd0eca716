/*
 * Wraps the JSON Result array as a list of AuctionParticipant entries, which is null when Result
 * is absent.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageAuctionParticipant {

	@SerializedName("Result")
	private List<AuctionParticipant> result = null;

	public List<AuctionParticipant> getResult() {
		return result;
	}
	public void setResult(List<AuctionParticipant> result) {
		this.result = result;
	}
}
