/*
 * Describes a poll: its question, creator, end date, state and vote limits. It also holds two
 * parallel lists, the offered options as PollOption and the tallied results as PollVote. Gson
 * fills both lists from JSON arrays, and each is null when its key is absent.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Poll {

	/**
	 * A boxed Integer, and nothing here enforces it against how many votes a user casts.
	 */
	@SerializedName("AllowedVotes")
	private Integer allowedVotes = null;
	@SerializedName("CreatedBy")
	private String createdBy = null;
	@SerializedName("EndDate")
	private String endDate = null;
	/**
	 * This is tri-state, so null means the JSON omitted HasVoted rather than that the user has not
	 * voted.
	 */
	@SerializedName("HasVoted")
	private Boolean hasVoted = null;
	@SerializedName("Id")
	private String id = null;
	/**
	 * The options and the votes are separate lists; nothing here matches a PollVote to a
	 * PollOption, and PollVote carries only an answer string, not an option Id.
	 */
	@SerializedName("Options")
	private List<PollOption> options = null;
	@SerializedName("Question")
	private String question = null;
	/**
	 * State is a free string with no enum, so any value from the JSON is kept.
	 */
	@SerializedName("State")
	private String state = null;
	/**
	 * UniqueUsers is reported by the JSON and is not derived from the Votes counts.
	 */
	@SerializedName("UniqueUsers")
	private Integer uniqueUsers = null;
	@SerializedName("Votes")
	private List<PollVote> votes = null;

	public Integer getAllowedVotes() {
		return allowedVotes;
	}
	public void setAllowedVotes(Integer allowedVotes) {
		this.allowedVotes = allowedVotes;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public Boolean getHasVoted() {
		return hasVoted;
	}
	public void setHasVoted(Boolean hasVoted) {
		this.hasVoted = hasVoted;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public List<PollOption> getOptions() {
		return options;
	}
	public void setOptions(List<PollOption> options) {
		this.options = options;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public Integer getUniqueUsers() {
		return uniqueUsers;
	}
	public void setUniqueUsers(Integer uniqueUsers) {
		this.uniqueUsers = uniqueUsers;
	}
	public List<PollVote> getVotes() {
		return votes;
	}
	public void setVotes(List<PollVote> votes) {
		this.votes = votes;
	}
}
