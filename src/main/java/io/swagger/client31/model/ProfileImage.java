/*
 * Wraps one Url string read from the JSON key Url.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class ProfileImage {

	@SerializedName("Url")
	private String url = null;

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
