/*
 * Plain Gson data holder for one leaderboard row: identity and display fields as strings, plus
 * rank, eligible points and badge count as integers. Gson fills the fields straight from the keys
 * named in each annotation, so renaming a Java field leaves the JSON name unchanged. No ordering
 * or ranking logic lives here, because rank arrives already computed in the payload.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class LeaderboardMember {
  @SerializedName("Email")
  private String email = null;
  @SerializedName("FullName")
  private String fullName = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("Position")
  private String position = null;
  @SerializedName("PointType")
  private String pointType = null;
  @SerializedName("Rank")
  private Integer rank = null;
  @SerializedName("EligiblePoints")
  private Integer eligiblePoints = null;
  @SerializedName("BadgeCount")
  private Integer badgeCount = null;

  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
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

  public String getPointType() {
    return pointType;
  }
  public void setPointType(String pointType) {
    this.pointType = pointType;
  }

  public Integer getRank() {
    return rank;
  }
  public void setRank(Integer rank) {
    this.rank = rank;
  }

  public Integer getEligiblePoints() {
    return eligiblePoints;
  }
  public void setEligiblePoints(Integer eligiblePoints) {
    this.eligiblePoints = eligiblePoints;
  }

  public Integer getBadgeCount() {
    return badgeCount;
  }
  public void setBadgeCount(Integer badgeCount) {
    this.badgeCount = badgeCount;
  }
}
