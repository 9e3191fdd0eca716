/*
 * Plain Gson data holder of a username and image URL, mapped to the JSON keys Username and
 * ImageUrl. Absent keys leave the fields null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class ParticipantInfo {
  @SerializedName("Username")
  private String username = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;

  public String getUsername() {
    return username;
  }
  public void setUsername(String username) {
    this.username = username;
  }

  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
}
