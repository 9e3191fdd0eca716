/*
 * Holds one survey question: its text, Id, a type string and a nested list of SurveyQuestionOption
 * entries built by Gson from the Options array.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyQuestion {

	@SerializedName("Content")
	private String content = null;
	@SerializedName("Id")
	private String id = null;
	/**
	 * The list is null when Options is absent, and the getter and setter share its reference
	 * without copying.
	 */
	@SerializedName("Options")
	private List<SurveyQuestionOption> options = null;
	/**
	 * Type is a free string, and nothing here ties the options' presence to its value.
	 */
	@SerializedName("Type")
	private String type = null;

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public List<SurveyQuestionOption> getOptions() {
		return options;
	}
	public void setOptions(List<SurveyQuestionOption> options) {
		this.options = options;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
