/*
 * Holds one feed post and is the richest model here. It carries author details, content, counters,
 * an image list, and three optional nested parts: a Poll, a LinkPreview and a list of Space
 * entries. Gson builds the nested objects from the matching JSON keys. Any key absent from the
 * JSON leaves its field null, so each nested part must be null-checked before it is read.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feed {

	/**
	 * Counters are boxed Integers, so null means the key was absent, and unboxing it throws.
	 */
	@SerializedName("CommentCount")
	private Integer commentCount = null;
	@SerializedName("Content")
	private String content = null;
	@SerializedName("DateCreated")
	private String dateCreated = null;
	@SerializedName("Email")
	private String email = null;
	/**
	 * FeedImageUrl is one string kept apart from the Images list below; nothing here relates the
	 * two.
	 */
	@SerializedName("FeedImageUrl")
	private String feedImageUrl = null;
	@SerializedName("FullName")
	private String fullName = null;
	@SerializedName("Id")
	private String id = null;
	/**
	 * The getter returns this list directly, so edits by callers change the feed's state.
	 */
	@SerializedName("Images")
	private List<String> images = null;
	@SerializedName("LikeCount")
	private Integer likeCount = null;
	/**
	 * This is tri-state, so treat null as distinct from false when the JSON omits Liked.
	 */
	@SerializedName("Liked")
	private Boolean liked = null;
	/**
	 * The Poll is null unless the JSON carries a Poll object.
	 */
	@SerializedName("Poll")
	private Poll poll = null;
	/**
	 * The link preview is null unless the JSON carries a Preview object.
	 */
	@SerializedName("Preview")
	private LinkPreview preview = null;
	/**
	 * A list of nested Space objects, each with its own Id and Name.
	 */
	@SerializedName("Spaces")
	private List<Space> spaces = null;
	/**
	 * Type is a free string, and no field here is required or forbidden based on its value.
	 */
	@SerializedName("Type")
	private String type = null;
	@SerializedName("Url")
	private String url = null;
	@SerializedName("UserImageUrl")
	private String userImageUrl = null;

	public Integer getCommentCount() {
		return commentCount;
	}
	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}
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
	public String getFeedImageUrl() {
		return feedImageUrl;
	}
	public void setFeedImageUrl(String feedImageUrl) {
		this.feedImageUrl = feedImageUrl;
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
	public List<String> getImages() {
		return images;
	}
	public void setImages(List<String> images) {
		this.images = images;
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
	public Poll getPoll() {
		return poll;
	}
	public void setPoll(Poll poll) {
		this.poll = poll;
	}
	public LinkPreview getPreview() {
		return preview;
	}
	public void setPreview(LinkPreview preview) {
		this.preview = preview;
	}
	public List<Space> getSpaces() {
		return spaces;
	}
	public void setSpaces(List<Space> spaces) {
		this.spaces = spaces;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUserImageUrl() {
		return userImageUrl;
	}
	public void setUserImageUrl(String userImageUrl) {
		this.userImageUrl = userImageUrl;
	}
}
