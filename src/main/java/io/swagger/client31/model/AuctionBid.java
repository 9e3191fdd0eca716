/*
 * Holds one bid: an amount, the date it was placed, and the bidder's name, image and username.
 * Gson maps each field to the JSON key in its annotation.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class AuctionBid {

	/**
	 * This is a boxed Long, so a missing Amount stays null rather than zero, and unboxing it then
	 * throws.
	 */
	@SerializedName("Amount")
	private Long amount = null;
	/**
	 * The bid date is kept as the raw JSON string and is never parsed here.
	 */
	@SerializedName("BidDate")
	private String bidDate = null;
	@SerializedName("FullName")
	private String fullName = null;
	@SerializedName("ProfileImageUrl")
	private String profileImageUrl = null;
	@SerializedName("Username")
	private String username = null;

	public Long getAmount() {
		return amount;
	}
	public void setAmount(Long amount) {
		this.amount = amount;
	}
	public String getBidDate() {
		return bidDate;
	}
	public void setBidDate(String bidDate) {
		this.bidDate = bidDate;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getProfileImageUrl() {
		return profileImageUrl;
	}
	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
