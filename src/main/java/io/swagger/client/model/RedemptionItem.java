/*
 * Plain Gson data holder for an item that can be redeemed: identity and display fields, a points
 * figure, and two boolean flags. The points figure and the eligibility flag are separate keys
 * filled independently, and nothing here derives the flag from the figure or keeps the two
 * consistent. Any of the seven fields may be null when its key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class RedemptionItem {
  @SerializedName("Id")
  private String id = null;
  @SerializedName("Name")
  private String name = null;
  @SerializedName("Description")
  private String description = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("EligiblePoints")
  private Integer eligiblePoints = null;
  @SerializedName("IsEligiblePoints")
  private Boolean isEligiblePoints = null;
  @SerializedName("RedeemMethod")
  private Boolean redeemMethod = null;

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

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

  public Integer getEligiblePoints() {
    return eligiblePoints;
  }
  public void setEligiblePoints(Integer eligiblePoints) {
    this.eligiblePoints = eligiblePoints;
  }

  public Boolean getIsEligiblePoints() {
    return isEligiblePoints;
  }
  public void setIsEligiblePoints(Boolean isEligiblePoints) {
    this.isEligiblePoints = isEligiblePoints;
  }

  public Boolean getRedeemMethod() {
    return redeemMethod;
  }
  public void setRedeemMethod(Boolean redeemMethod) {
    this.redeemMethod = redeemMethod;
  }
}
