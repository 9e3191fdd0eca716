/*
 * Groups Document entries under a named, described folder. Gson builds the Documents list from the
 * JSON array under that key.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Folder {

	@SerializedName("Description")
	private String description = null;
	/**
	 * The list is null when Documents is absent, and the getter and setter share its reference
	 * without copying.
	 */
	@SerializedName("Documents")
	private List<Document> documents = null;
	@SerializedName("Name")
	private String name = null;

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public List<Document> getDocuments() {
		return documents;
	}
	public void setDocuments(List<Document> documents) {
		this.documents = documents;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
