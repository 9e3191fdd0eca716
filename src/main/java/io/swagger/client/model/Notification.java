/*
 * Plain Gson data holder of a message body and its creation time, both held as strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Notification {
  @SerializedName("Content")
  private String content = null;
  @SerializedName("CreatedTime")
  private String createdTime = null;

  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }

  public String getCreatedTime() {
    return createdTime;
  }
  public void setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
  }
}
