/*
 * Wraps the JSON Result array as a list of AuctionComment entries, which is null when Result is
 * absent.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageAuctionComment {

	@SerializedName("Result")
	private List<AuctionComment> result = null;

	public List<AuctionComment> getResult() {
		return result;
	}
	public void setResult(List<AuctionComment> result) {
		this.result = result;
	}
}
