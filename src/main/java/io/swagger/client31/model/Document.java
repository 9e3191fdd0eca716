/*
 * Holds a document's name, description and URL as three nullable strings, each mapped by Gson to
 * its annotated JSON key.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class Document {

	@SerializedName("Description")
	private String description = null;
	@SerializedName("Name")
	private String name = null;
	@SerializedName("Url")
	private String url = null;

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
