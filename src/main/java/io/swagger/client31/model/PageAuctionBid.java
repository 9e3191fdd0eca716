/*
 * Wraps the JSON Result array as a list of AuctionBid, which is null when Result is absent.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageAuctionBid {

	@SerializedName("Result")
	private List<AuctionBid> result = null;

	public List<AuctionBid> getResult() {
		return result;
	}
	public void setResult(List<AuctionBid> result) {
		this.result = result;
	}
}
