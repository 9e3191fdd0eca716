/*
 * Describes a survey: its description, due date, Id, type Id and who it targets. Gson maps each
 * field to its annotated JSON key, and absent keys leave fields null.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Survey {

	@SerializedName("Description")
	private String description = null;
	/**
	 * The due date stays a raw string, so nothing here compares it with the current time.
	 */
	@SerializedName("DueDate")
	private String dueDate = null;
	/**
	 * The identifier is read from SurveyId, not from an Id key as in most other models.
	 */
	@SerializedName("SurveyId")
	private String surveyId = null;
	/**
	 * TargetedAudience is a list and TargetedUser a single string; nothing here requires one or
	 * the other to be set.
	 */
	@SerializedName("TargetedAudience")
	private List<String> targetedAudience = null;
	@SerializedName("TargetedUser")
	private String targetedUser = null;
	@SerializedName("TypeId")
	private String typeId = null;

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDueDate() {
		return dueDate;
	}
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}
	public String getSurveyId() {
		return surveyId;
	}
	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}
	public List<String> getTargetedAudience() {
		return targetedAudience;
	}
	public void setTargetedAudience(List<String> targetedAudience) {
		this.targetedAudience = targetedAudience;
	}
	public String getTargetedUser() {
		return targetedUser;
	}
	public void setTargetedUser(String targetedUser) {
		this.targetedUser = targetedUser;
	}
	public String getTypeId() {
		return typeId;
	}
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
}
