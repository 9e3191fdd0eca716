/*
 * Plain Gson data holder carrying two free-text strings, Status and Feedback. Neither value is
 * checked or constrained here.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackRate {
  @SerializedName("Status")
  private String status = null;
  @SerializedName("Feedback")
  private String feedback = null;

  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }

  public String getFeedback() {
    return feedback;
  }
  public void setFeedback(String feedback) {
    this.feedback = feedback;
  }
}
