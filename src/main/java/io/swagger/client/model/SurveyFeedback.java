/*
 * Plain Gson data holder for a survey being answered: identifier, title, description and its list
 * of Question entries. Gson builds the Question objects from the nested Questions array, one entry
 * for each element.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyFeedback {
  @SerializedName("SurveyDiffId")
  private String surveyDiffId = null;
  @SerializedName("SurveyTitle")
  private String surveyTitle = null;
  @SerializedName("Description")
  private String description = null;
  @SerializedName("Questions")
  private List<Question> questions = null;

  public String getSurveyDiffId() {
    return surveyDiffId;
  }
  public void setSurveyDiffId(String surveyDiffId) {
    this.surveyDiffId = surveyDiffId;
  }

  public String getSurveyTitle() {
    return surveyTitle;
  }
  public void setSurveyTitle(String surveyTitle) {
    this.surveyTitle = surveyTitle;
  }

  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }

  public List<Question> getQuestions() {
    return questions;
  }
  public void setQuestions(List<Question> questions) {
    this.questions = questions;
  }
}
