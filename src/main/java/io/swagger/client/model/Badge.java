/*
 * Holds one badge bound to JSON by Gson through @SerializedName keys such as "CategoryName".
 * Fields start as null and have only plain getters and setters, with no validation.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Badge {
  @SerializedName("Name")
  private String name = null;
  @SerializedName("Description")
  private String description = null;
  @SerializedName("CategoryName")
  private String categoryName = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  /**
   * Boxed Integer and Boolean let a missing "Count" or "IsUnlocked" stay null instead of turning
   * into 0 or false. Callers must check for null before unboxing.
   */
  @SerializedName("Count")
  private Integer count = null;
  @SerializedName("IsUnlocked")
  private Boolean isUnlocked = null;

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

  public String getCategoryName() {
    return categoryName;
  }
  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public Integer getCount() {
    return count;
  }
  public void setCount(Integer count) {
    this.count = count;
  }

  public Boolean getIsUnlocked() {
    return isUnlocked;
  }
  public void setIsUnlocked(Boolean isUnlocked) {
    this.isUnlocked = isUnlocked;
  }
}
