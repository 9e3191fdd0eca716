/*
 * Holds one badge record for a user: three text fields bound by Gson from the keys Point,
 * PointType and UnlockDate, with getters, setters and a multi-line toString. Unset fields stay
 * null and print as null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * represents the information of User Badge.
 */
@ApiModel(description = "represents the information of User Badge.")
public class UserBadge {
  
  /**
   * Point is a String rather than a number, so summing or comparing badges needs an explicit parse
   * such as Integer.parseInt, which throws NumberFormatException on non-numeric text.
   */
  @SerializedName("Point")
  private String point = null;
  @SerializedName("PointType")
  private String pointType = null;
  /**
   * Kept as unparsed text whose format comes from the service.
   */
  @SerializedName("UnlockDate")
  private String unlockDate = null;

  /**
   * the points earned by the user.
   **/
  @ApiModelProperty(value = "the points earned by the user.")
  public String getPoint() {
    return point;
  }
  public void setPoint(String point) {
    this.point = point;
  }

  /**
   * the points type of the badge.
   **/
  @ApiModelProperty(value = "the points type of the badge.")
  public String getPointType() {
    return pointType;
  }
  public void setPointType(String pointType) {
    this.pointType = pointType;
  }

  /**
   * the unlock date of the badge by user.
   **/
  @ApiModelProperty(value = "the unlock date of the badge by user.")
  public String getUnlockDate() {
    return unlockDate;
  }
  public void setUnlockDate(String unlockDate) {
    this.unlockDate = unlockDate;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserBadge {\n");
    
    sb.append("  point: ").append(point).append("\n");
    sb.append("  pointType: ").append(pointType).append("\n");
    sb.append("  unlockDate: ").append(unlockDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
