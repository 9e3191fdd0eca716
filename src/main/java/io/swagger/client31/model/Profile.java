/*
 * Holds a user's email, full name and image URL as nullable strings. Gson maps each to its
 * annotated JSON key.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class Profile {

	@SerializedName("Email")
	private String email = null;
	@SerializedName("FullName")
	private String fullName = null;
	/**
	 * The image URL is a plain string here, apart from the separate ProfileImage type.
	 */
	@SerializedName("ImageUrl")
	private String imageUrl = null;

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
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
