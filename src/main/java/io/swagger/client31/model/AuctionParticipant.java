/*
 * Records one user who joined an auction: name, join date, image and username, each mapped by Gson
 * to its annotated JSON key.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class AuctionParticipant {

	@SerializedName("FullName")
	private String fullName = null;
	/**
	 * The join date is kept as the raw JSON string.
	 */
	@SerializedName("JoinDate")
	private String joinDate = null;
	@SerializedName("ProfileImageUrl")
	private String profileImageUrl = null;
	@SerializedName("Username")
	private String username = null;

	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getJoinDate() {
		return joinDate;
	}
	public void setJoinDate(String joinDate) {
		this.joinDate = joinDate;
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
