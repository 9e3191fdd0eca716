/*
 * Carries one announcement record as seven nullable strings. Gson binds each field to the
 * capitalised JSON key named in its annotation, and each field has a plain getter and setter.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class Announcement {

	/**
	 * Both dates stay raw strings, so nothing here parses them or checks that the effective date
	 * comes before the expiry date.
	 */
	@SerializedName("EffectiveDate")
	private String effectiveDate = null;
	@SerializedName("ExpiryDate")
	private String expiryDate = null;
	@SerializedName("Id")
	private String id = null;
	@SerializedName("ImageUrl")
	private String imageUrl = null;
	@SerializedName("Message")
	private String message = null;
	/**
	 * Status is a free string, not an enum, so any value the JSON holds is kept unchanged.
	 */
	@SerializedName("Status")
	private String status = null;
	@SerializedName("Title")
	private String title = null;

	public String getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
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
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
