/*
 * Plain Gson data holder for one points transaction: the item name and image, a creation date,
 * transaction and points types, an integer amount, and a credit flag. Gson maps each private field
 * by its annotation, and the accessors only copy references. The amount and the flag arrive as
 * separate keys and are not checked against each other here. Missing keys leave their fields null,
 * including the boxed Integer and Boolean.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class UserPointsHistory {
  @SerializedName("ItemName")
  private String itemName = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("CreatedDate")
  private String createdDate = null;
  @SerializedName("TransactionType")
  private String transactionType = null;
  @SerializedName("PointsType")
  private String pointsType = null;
  @SerializedName("Points")
  private Integer points = null;
  @SerializedName("IsCredit")
  private Boolean isCredit = null;

  public String getItemName() {
    return itemName;
  }
  public void setItemName(String itemName) {
    this.itemName = itemName;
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

  public String getTransactionType() {
    return transactionType;
  }
  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  public String getPointsType() {
    return pointsType;
  }
  public void setPointsType(String pointsType) {
    this.pointsType = pointsType;
  }

  public Integer getPoints() {
    return points;
  }
  public void setPoints(Integer points) {
    this.points = points;
  }

  public Boolean getIsCredit() {
    return isCredit;
  }
  public void setIsCredit(Boolean isCredit) {
    this.isCredit = isCredit;
  }
}
