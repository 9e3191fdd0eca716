/*
 * Holds one reply: its text, creation time and the author's email, name, Id and image. All six
 * fields are nullable strings mapped by Gson to their annotated JSON keys.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class Reply {

	@SerializedName("Content")
	private String content = null;
	/**
	 * The creation time is the raw JSON string, never parsed here.
	 */
	@SerializedName("CreatedTime")
	private String createdTime = null;
	@SerializedName("Email")
	private String email = null;
	@SerializedName("FullName")
	private String fullName = null;
	/**
	 * Id identifies the reply itself; no parent comment reference is stored in this type.
	 */
	@SerializedName("Id")
	private String id = null;
	@SerializedName("ImageUrl")
	private String imageUrl = null;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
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
}
