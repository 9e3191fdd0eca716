/*
 * Plain Gson data holder for one survey entry: two identifiers, title text, description, image,
 * created and due dates, and a status. Every field is a String and is filled directly from the key
 * named in its annotation, so no date or status parsing happens here. A key missing from the JSON
 * leaves its field null, and the setters store values without any checks.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Survey {
  @SerializedName("SurveyId")
  private String surveyId = null;
  @SerializedName("AssignId")
  private String assignId = null;
  @SerializedName("Title")
  private String title = null;
  @SerializedName("TargetTitle")
  private String targetTitle = null;
  @SerializedName("Description")
  private String description = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("CreatedDate")
  private String createdDate = null;
  @SerializedName("DueDate")
  private String dueDate = null;
  @SerializedName("Status")
  private String status = null;

  public String getSurveyId() {
    return surveyId;
  }
  public void setSurveyId(String surveyId) {
    this.surveyId = surveyId;
  }

  public String getAssignId() {
    return assignId;
  }
  public void setAssignId(String assignId) {
    this.assignId = assignId;
  }

  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  public String getTargetTitle() {
    return targetTitle;
  }
  public void setTargetTitle(String targetTitle) {
    this.targetTitle = targetTitle;
  }

  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }

  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getCreatedDate() {
    return createdDate;
  }
  public void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }

  public String getDueDate() {
    return dueDate;
  }
  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }
}
