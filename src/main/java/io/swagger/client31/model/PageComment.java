/*
 * Wraps the JSON Result array as a Comment list, which is null when Result is absent.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageComment {

	@SerializedName("Result")
	private List<Comment> result = null;

	public List<Comment> getResult() {
		return result;
	}
	public void setResult(List<Comment> result) {
		this.result = result;
	}
}
