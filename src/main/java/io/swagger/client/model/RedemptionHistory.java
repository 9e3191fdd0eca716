/*
 * Plain Gson data holder for one past redemption: what was redeemed (name, description, image),
 * when, its status, and the points type and amount. Gson maps each private field by its annotation
 * name and ignores the accessors. Dates and statuses stay as raw strings, so nothing here checks
 * or orders them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class RedemptionHistory {
  @SerializedName("Name")
  private String name = null;
  @SerializedName("Description")
  private String description = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("DateCreated")
  private String dateCreated = null;
  @SerializedName("Status")
  private String status = null;
  @SerializedName("PointType")
  private String pointType = null;
  @SerializedName("Point")
  private Integer point = null;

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

  public String getDateCreated() {
    return dateCreated;
  }
  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }

  public String getPointType() {
    return pointType;
  }
  public void setPointType(String pointType) {
    this.pointType = pointType;
  }

  public Integer getPoint() {
    return point;
  }
  public void setPoint(Integer point) {
    this.point = point;
  }
}
