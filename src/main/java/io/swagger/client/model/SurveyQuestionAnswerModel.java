/*
 * Plain Gson data holder for one answer to a survey question, naming the question, the chosen
 * option and column, and free-text content. All four fields are independent strings, and nothing
 * here requires any combination of them to be set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class SurveyQuestionAnswerModel {
  @SerializedName("QuestionId")
  private String questionId = null;
  @SerializedName("OptionId")
  private String optionId = null;
  @SerializedName("ColumnId")
  private String columnId = null;
  @SerializedName("Content")
  private String content = null;

  public String getQuestionId() {
    return questionId;
  }
  public void setQuestionId(String questionId) {
    this.questionId = questionId;
  }

  public String getOptionId() {
    return optionId;
  }
  public void setOptionId(String optionId) {
    this.optionId = optionId;
  }

  public String getColumnId() {
    return columnId;
  }
  public void setColumnId(String columnId) {
    this.columnId = columnId;
  }

  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }
}
