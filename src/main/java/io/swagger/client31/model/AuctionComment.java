/*
 * Holds one comment on an auction: its text, creation date and the author's name, image and
 * username. Gson maps each field to its annotated JSON key.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class AuctionComment {

	@SerializedName("Content")
	private String content = null;
	/**
	 * The creation date stays the raw JSON string; nothing here parses or orders it.
	 */
	@SerializedName("CreateDate")
	private String createDate = null;
	@SerializedName("FullName")
	private String fullName = null;
	@SerializedName("ProfileImageUrl")
	private String profileImageUrl = null;
	/**
	 * Username is a separate string from FullName, and nothing here ties the two together.
	 */
	@SerializedName("Username")
	private String username = null;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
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
