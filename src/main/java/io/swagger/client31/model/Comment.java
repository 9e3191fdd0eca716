/*
 * Holds one comment with its text, date, author details, a feed reference, and like and reply
 * counters. Gson maps each field to its annotated JSON key, and every value is nullable because
 * all fields are boxed or object types.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class Comment {

	@SerializedName("Content")
	private String content = null;
	@SerializedName("DateCreated")
	private String dateCreated = null;
	@SerializedName("Email")
	private String email = null;
	/**
	 * FeedId is a plain string, and no Feed object is nested here.
	 */
	@SerializedName("FeedId")
	private String feedId = null;
	@SerializedName("FullName")
	private String fullName = null;
	@SerializedName("Id")
	private String id = null;
	/**
	 * Both counters are boxed Integers, so an absent count reads as null, not 0, and auto-unboxing
	 * it throws NullPointerException.
	 */
	@SerializedName("LikeCount")
	private Integer likeCount = null;
	/**
	 * This has three states: true, false, or null when the JSON omits Liked, so test it with
	 * Boolean.TRUE.equals rather than by unboxing.
	 */
	@SerializedName("Liked")
	private Boolean liked = null;
	/**
	 * The reply count is reported by the JSON; nothing here counts Reply objects.
	 */
	@SerializedName("RepliesCount")
	private Integer repliesCount = null;
	@SerializedName("UserImageUrl")
	private String userImageUrl = null;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getFeedId() {
		return feedId;
	}
	public void setFeedId(String feedId) {
		this.feedId = feedId;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Integer getLikeCount() {
		return likeCount;
	}
	public void setLikeCount(Integer likeCount) {
		this.likeCount = likeCount;
	}
	public Boolean getLiked() {
		return liked;
	}
	public void setLiked(Boolean liked) {
		this.liked = liked;
	}
	public Integer getRepliesCount() {
		return repliesCount;
	}
	public void setRepliesCount(Integer repliesCount) {
		this.repliesCount = repliesCount;
	}
	public String getUserImageUrl() {
		return userImageUrl;
	}
	public void setUserImageUrl(String userImageUrl) {
		this.userImageUrl = userImageUrl;
	}
}
