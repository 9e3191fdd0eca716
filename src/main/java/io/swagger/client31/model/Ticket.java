package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

/**
 * Upload ticket: SASUrl is a blob URL with a shared access signature query, opened with CloudBlockBlob.
 */
public class Ticket {

	/**
	 * The wire name is "SASUrl", so renaming the Java field leaves the JSON unchanged.
	 */
	@SerializedName("SASUrl")
	private String sasUrl = null;

	public String getSASUrl() {
		return sasUrl;
	}
	public void setSASUrl(String sasUrl) {
		this.sasUrl = sasUrl;
	}
}
