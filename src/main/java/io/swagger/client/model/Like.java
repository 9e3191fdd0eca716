/*
 * Plain Gson data holder describing who liked something and when, with every field kept as a
 * string. The JSON key for the first field is matched exactly as spelled in its annotation, so
 * changing that spelling would stop the value from being read.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Like {
  @SerializedName("Uesrname")
  private String uesrname = null;
  @SerializedName("FullName")
  private String fullName = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("Position")
  private String position = null;
  @SerializedName("DateCreated")
  private String dateCreated = null;

  public String getUesrname() {
    return uesrname;
  }
  public void setUesrname(String uesrname) {
    this.uesrname = uesrname;
  }

  public String getFullName() {
    return fullName;
  }
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getPosition() {
    return position;
  }
  public void setPosition(String position) {
    this.position = position;
  }

  public String getDateCreated() {
    return dateCreated;
  }
  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }
}
