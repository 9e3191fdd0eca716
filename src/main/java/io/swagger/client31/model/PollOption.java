/*
 * Pairs one poll option's Id with its Answer text, both nullable strings.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class PollOption {

	@SerializedName("Answer")
	private String answer = null;
	@SerializedName("Id")
	private String id = null;

	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
}
