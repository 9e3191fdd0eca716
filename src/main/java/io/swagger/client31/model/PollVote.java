/*
 * Holds one tallied poll result: an answer string, its vote count and a percentage. The count and
 * the percentage both come straight from the JSON.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class PollVote {

	@SerializedName("Answer")
	private String answer = null;
	@SerializedName("Count")
	private Integer count = null;
	/**
	 * The percentage is stored, not computed, so nothing keeps it equal to Count divided by a
	 * total; 3 of 12 would be 25.0 only if the JSON says so.
	 */
	@SerializedName("Percentage")
	private Double percentage = null;

	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public Double getPercentage() {
		return percentage;
	}
	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}
}
