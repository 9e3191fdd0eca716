/*
 * Holds the title, description, image URL and target URL of a link preview as four nullable
 * strings. Gson maps each to its annotated JSON key.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class LinkPreview {

	@SerializedName("Description")
	private String description = null;
	@SerializedName("ImageUrl")
	private String imageUrl = null;
	@SerializedName("Title")
	private String title = null;
	/**
	 * The URL is stored as given, and nothing here validates or normalises it.
	 */
	@SerializedName("Url")
	private String url = null;

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
