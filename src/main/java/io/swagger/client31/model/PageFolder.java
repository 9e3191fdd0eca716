package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Not in JsonUtil; ApiInvoker.deserialize reads it by its own class.
 */
public class PageFolder {

	/**
	 * An empty JSON array yields an empty list; a missing key leaves null.
	 */
	@SerializedName("Result")
	private List<Folder> result = null;

	public List<Folder> getResult() {
		return result;
	}
	public void setResult(List<Folder> result) {
		this.result = result;
	}
}
