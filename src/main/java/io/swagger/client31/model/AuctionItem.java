/*
 * Describes one auction item: text fields, a time window, pricing, a status, a nested current bid
 * and a nested rule. Gson fills the nested objects from the JSON objects under CurrentBid and
 * Rule.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class AuctionItem {

	/**
	 * A nested AuctionBid that is null when the JSON has no CurrentBid, so callers must check it
	 * before reading its amount.
	 */
	@SerializedName("CurrentBid")
	private AuctionBid currentBid = null;
	@SerializedName("Description")
	private String description = null;
	/**
	 * Start and end dates are raw strings, so nothing here checks that the item's window is
	 * ordered or open.
	 */
	@SerializedName("EndDate")
	private String endDate = null;
	@SerializedName("Id")
	private String id = null;
	@SerializedName("ImageUrl")
	private String imageUrl = null;
	/**
	 * The increment is an Integer while StartPrice and bid amounts are Long; adding 50 to a start
	 * price of 1000 widens to long and gives 1050.
	 */
	@SerializedName("IncrementPerBid")
	private Integer incrementPerBid = null;
	@SerializedName("Name")
	private String name = null;
	/**
	 * A nested AuctionRule, left null when the JSON has no Rule key.
	 */
	@SerializedName("Rule")
	private AuctionRule rule = null;
	@SerializedName("StartDate")
	private String startDate = null;
	/**
	 * A boxed Long, so an absent StartPrice is null rather than zero.
	 */
	@SerializedName("StartPrice")
	private Long startPrice = null;
	/**
	 * Status is a plain string, with no enum or validation here.
	 */
	@SerializedName("Status")
	private String status = null;

	public AuctionBid getCurrentBid() {
		return currentBid;
	}
	public void setCurrentBid(AuctionBid currentBid) {
		this.currentBid = currentBid;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public Integer getIncrementPerBid() {
		return incrementPerBid;
	}
	public void setIncrementPerBid(Integer incrementPerBid) {
		this.incrementPerBid = incrementPerBid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public AuctionRule getRule() {
		return rule;
	}
	public void setRule(AuctionRule rule) {
		this.rule = rule;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public Long getStartPrice() {
		return startPrice;
	}
	public void setStartPrice(Long startPrice) {
		this.startPrice = startPrice;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
