/*
 * Holds one Content string, set by callers and mapped to the JSON key Content.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class MIBAnswer {

	@SerializedName("Content")
	private String content = null;

	public void setContent(String content) {
		this.content = content;
	}
}
