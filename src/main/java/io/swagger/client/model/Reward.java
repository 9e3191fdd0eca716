package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson data holder for a reward's name, description and image URL, each a string mapped by
 * its annotation. No field depends on another, and absent keys stay null.
 */
public class Reward {
  @SerializedName("Name")
  private String name = null;
  @SerializedName("Description")
  private String description = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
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
}
