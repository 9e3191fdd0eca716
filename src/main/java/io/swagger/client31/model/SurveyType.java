/*
 * Holds three nullable survey fields that Gson reads and writes under the JSON names IsJSF,
 * SurveyId and TypeId, using plain getters and setters with no checks.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class SurveyType {

	@SerializedName("IsJSF")
	private Boolean isJSF = null;
	@SerializedName("SurveyId")
	private String surveyId = null;
	@SerializedName("TypeId")
	private String typeId = null;

	public Boolean getIsJSF() {
		return isJSF;
	}
	public void setIsJSF(Boolean isJSF) {
		this.isJSF = isJSF;
	}
	public String getSurveyId() {
		return surveyId;
	}
	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}
	public String getTypeId() {
		return typeId;
	}
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
}
