/*
 * Carries one survey response as Gson maps it from JSON: the respondent, question and response
 * identifiers, the answer text, three yes/no flags and the completion time. Gson writes the fields
 * directly by reflection, the getter and setter pairs give callers the same access, and toString
 * prints all eleven fields for debugging. Every field starts as null, so any key missing from the
 * JSON stays null after parsing.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * represents information about feedback detail.
 **/
@ApiModel(description = "represents information about feedback detail.")
public class FeedbackDetail {
	
	@SerializedName("RespondentId")
	private String respondentId = null;
	@SerializedName("QuestionId")
	private String questionId = null;
	/**
	 * Boolean flags are boxed and have three states: true, false, or null when the JSON left out
	 * the key. Using the getter result directly in an if can therefore throw NullPointerException.
	 */
	@SerializedName("IsAccept")
	private Boolean isAccept = null;
	@SerializedName("EnableShare")
	private Boolean enableShare = null;
	@SerializedName("Feedback")
	private String feedback = null;
	@SerializedName("ResponseContent")
	private String responseContent = null;
	@SerializedName("ResponseId")
	private String responseId = null;
	@SerializedName("NotDecided")
	private Boolean notDecided = null;
	/**
	 * The completion time is kept as the raw JSON string. This class does no date parsing or
	 * format check, so callers that need a date must parse it themselves.
	 */
	@SerializedName("CompletedDate")
	private String completedDate = null;
	@SerializedName("Question")
	private String question = null;
	@SerializedName("SurveyTitle")
	private String surveyTitle = null;

	/**
	 * the respondent id.
	 */
	@ApiModelProperty(value = "the respondent id.")
	public String getRespondentId() {
		return respondentId;
	}

	/**
	 * Setters assign without checks, so null or empty strings pass through unchanged.
	 */
	public void setRespondentId(String respondentId) {
		this.respondentId = respondentId;
	}

	/**
	 * the question id.
	 */
	@ApiModelProperty(value = "the question id.")
	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	/**
	 * Gson ignores getter names and uses the field and its annotation, so renaming this accessor
	 * does not change the JSON key IsAccept.
	 */
	@ApiModelProperty(value = "")
	public Boolean getIsAccept() {
		return isAccept;
	}

	public void setIsAccept(Boolean isAccept) {
		this.isAccept = isAccept;
	}

	/**
	 * determine whether it's share enabled or not.
	 */
	@ApiModelProperty(value = "determine whether it's share enabled or not.")
	public Boolean getEnableShare() {
		return enableShare;
	}

	public void setEnableShare(Boolean enableShare) {
		this.enableShare = enableShare;
	}

	/**
	 * the feedback.
	 */
	@ApiModelProperty(value = "the feedback.")
	public String getFeedback() {
		return feedback;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	/**
	 * the response content.
	 */
	@ApiModelProperty(value = "the response content.")
	public String getResponseContent() {
		return responseContent;
	}

	public void setResponseContent(String responseContent) {
		this.responseContent = responseContent;
	}

	/**
	 * the response id.
	 */
	@ApiModelProperty(value = "the response id.")
	public String getResponseId() {
		return responseId;
	}

	public void setResponseId(String responseId) {
		this.responseId = responseId;
	}

	/**
	 * determine whether the feedback is not decided yet or not.
	 */
	@ApiModelProperty(value = "determine whether the feedback is not decided yet or not.")
	public Boolean getNotDecided() {
		return notDecided;
	}

	public void setNotDecided(Boolean notDecided) {
		this.notDecided = notDecided;
	}

	/**
	 * the date and time the survey feedback was given.
	 */
	@ApiModelProperty(value = "the date and time the survey feedback was given.")
	public String getCompletedDate() {
		return completedDate;
	}

	public void setCompletedDate(String completedDate) {
		this.completedDate = completedDate;
	}

	/**
	 * the question the feedback has given upon.
	 */
	@ApiModelProperty(value = "the question the feedback has given upon.")
	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	/**
	 * the survey title the feedback is given to.
	 */
	@ApiModelProperty(value = "the survey title the feedback is given to.")
	public String getSurveyTitle() {
		return surveyTitle;
	}

	public void setSurveyTitle(String surveyTitle) {
		this.surveyTitle = surveyTitle;
	}


	/**
	 * Prints the fields in declaration order with a two-space indent. For an object with only
	 * questionId "q1" and notDecided true set, those lines read questionId: q1 and notDecided:
	 * true, while the other nine read null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class FeedbackDetail {\n");

		sb.append("  respondentId: ").append(respondentId).append("\n");
		sb.append("  questionId: ").append(questionId).append("\n");
		sb.append("  isAccept: ").append(isAccept).append("\n");
		sb.append("  enableShare: ").append(enableShare).append("\n");
		sb.append("  feedback: ").append(feedback).append("\n");
		sb.append("  responseContent: ").append(responseContent).append("\n");
		sb.append("  responseId: ").append(responseId).append("\n");
		sb.append("  notDecided: ").append(notDecided).append("\n");
		sb.append("  completedDate: ").append(completedDate).append("\n");
		sb.append("  question: ").append(question).append("\n");
		sb.append("  surveyTitle: ").append(surveyTitle).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
