/*
 * Wraps the JSON Result array as a list of AuctionItem, which is null when Result is absent.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageAuctionItem {

	@SerializedName("Result")
	private List<AuctionItem> result = null;

	public List<AuctionItem> getResult() {
		return result;
	}
	public void setResult(List<AuctionItem> result) {
		this.result = result;
	}
}
