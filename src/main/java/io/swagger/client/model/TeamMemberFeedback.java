/*
 * Describes the answers to one survey question: the question text, two counts and the collected
 * free-text feedbacks, filled by Gson from the keys in @SerializedName. Each field is null when
 * its key is absent. The class relates neither count to the other nor to the length of feedbacks,
 * so none of them can be relied on to match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * represents the information of survey of team member.
 */
@ApiModel(description = "represents the information of survey of team member.")
public class TeamMemberFeedback {
  
  @SerializedName("Question")
  private String question = null;
  /**
   * To get a completion ratio such as 3 completed of 4 participants, giving 0.75, check both
   * values for null and the divisor for zero, then divide as double, because integer division 3 /
   * 4 gives 0.
   */
  @SerializedName("TotalParticipants")
  private Integer totalParticipants = null;
  @SerializedName("TotalCompleted")
  private Integer totalCompleted = null;
  @SerializedName("Feedbacks")
  private List<String> feedbacks = null;

  /**
   * the question of the survey.
   **/
  @ApiModelProperty(value = "the question of the survey.")
  public String getQuestion() {
    return question;
  }
  public void setQuestion(String question) {
    this.question = question;
  }

  /**
   * the total number of participants for that question.
   **/
  @ApiModelProperty(value = "the total number of participants for that question.")
  public Integer getTotalParticipants() {
    return totalParticipants;
  }
  public void setTotalParticipants(Integer totalParticipants) {
    this.totalParticipants = totalParticipants;
  }

  /**
   * the total number completed.
   **/
  @ApiModelProperty(value = "the total number completed.")
  public Integer getTotalCompleted() {
    return totalCompleted;
  }
  public void setTotalCompleted(Integer totalCompleted) {
    this.totalCompleted = totalCompleted;
  }

  /**
   * the feedbacks on that question.
   **/
  @ApiModelProperty(value = "the feedbacks on that question.")
  public List<String> getFeedbacks() {
    return feedbacks;
  }
  /**
   * Keeps the list reference exactly as passed, so the caller and this object share one list.
   */
  public void setFeedbacks(List<String> feedbacks) {
    this.feedbacks = feedbacks;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TeamMemberFeedback {\n");
    
    sb.append("  question: ").append(question).append("\n");
    sb.append("  totalParticipants: ").append(totalParticipants).append("\n");
    sb.append("  totalCompleted: ").append(totalCompleted).append("\n");
    sb.append("  feedbacks: ").append(feedbacks).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
