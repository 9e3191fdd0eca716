/*
 * Wraps the JSON Result array as a Feed list, which is null when Result is absent.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageFeed {

	@SerializedName("Result")
	private List<Feed> result = null;

	public List<Feed> getResult() {
		return result;
	}
	public void setResult(List<Feed> result) {
		this.result = result;
	}
}
