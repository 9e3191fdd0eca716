/*
 * Holds one announcement as read from or written to JSON through Gson. Each private field is bound
 * by @SerializedName to a capitalized JSON key and exposed through a plain getter and setter pair.
 * All fields start as null, so keys missing from the JSON stay null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Announcement {
  /**
   * The JSON key "Id" differs in case from the field name, and the annotation is what links the
   * two. Renaming the field keeps the mapping.
   */
  @SerializedName("Id")
  private String id = null;
  @SerializedName("Title")
  private String title = null;
  @SerializedName("Message")
  private String message = null;
  /**
   * Both dates are kept as raw strings with no parsing, so any format checks belong to the caller.
   */
  @SerializedName("EffectiveDate")
  private String effectiveDate = null;
  @SerializedName("ExpiryDate")
  private String expiryDate = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("Status")
  private String status = null;

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  public String getEffectiveDate() {
    return effectiveDate;
  }
  public void setEffectiveDate(String effectiveDate) {
    this.effectiveDate = effectiveDate;
  }

  public String getExpiryDate() {
    return expiryDate;
  }
  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }
}
