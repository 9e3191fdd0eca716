/*
 * Holds one user's achievement record, filled by Gson from a JSON object whose PascalCase keys are
 * bound to fields through @SerializedName, and offers bean-style getters and setters plus a
 * multi-line toString for logging. Every field starts as null, so any key missing from the JSON
 * leaves its field null after parsing. The counters are boxed Integer, so null can mark an absent
 * value, and code that unboxes one into int throws NullPointerException when it is missing.
 * Nothing here checks the point counters or relates them to each other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * represents the information of achievement for a given user.
 */
@ApiModel(description = "represents the information of achievement for a given user.")
public class Achievement {
  
  /**
   * The annotation fixes the JSON key, so the Java field can be renamed without changing the wire
   * format, but editing the quoted key breaks the mapping for both parsing and writing.
   */
  @SerializedName("Id")
  private String id = null;
  @SerializedName("LevelName")
  private String levelName = null;
  /**
   * A boxed Integer rather than int: null means the key was absent or null in the JSON, while 0 is
   * a real value sent by the service.
   */
  @SerializedName("UnlockPoints")
  private Integer unlockPoints = null;
  @SerializedName("AccumulativeNormalPoints")
  private Integer accumulativeNormalPoints = null;
  @SerializedName("AccumulativeEligiblePoints")
  private Integer accumulativeEligiblePoints = null;
  @SerializedName("AvailableEligiblePoints")
  private Integer availableEligiblePoints = null;
  @SerializedName("AvailableNormalPoints")
  private Integer availableNormalPoints = null;
  @SerializedName("TotalBadges")
  private Integer totalBadges = null;
  @SerializedName("PositionLevel")
  private Integer positionLevel = null;
  /**
   * PositionLevel arrives as a number but NextLevel is text, so code that compares the current
   * level with the next one has to convert one side first.
   */
  @SerializedName("NextLevel")
  private String nextLevel = null;
  /**
   * Kept as a plain String; it is neither checked nor parsed as a URL here.
   */
  @SerializedName("ImageUrl")
  private String imageUrl = null;

  /**
   * the id of achievement.
   **/
  @ApiModelProperty(value = "the id of achievement.")
  public String getId() {
    return id;
  }
  /**
   * Gson reads and writes the fields directly by reflection rather than through these setters, so
   * checks added to a setter would not run on parsed data.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * the level name.
   **/
  @ApiModelProperty(value = "the level name.")
  public String getLevelName() {
    return levelName;
  }
  public void setLevelName(String levelName) {
    this.levelName = levelName;
  }

  /**
   * the number of unlocked point.
   **/
  @ApiModelProperty(value = "the number of unlocked point.")
  public Integer getUnlockPoints() {
    return unlockPoints;
  }
  public void setUnlockPoints(Integer unlockPoints) {
    this.unlockPoints = unlockPoints;
  }

  /**
   * the number of accumulative normal points.
   **/
  @ApiModelProperty(value = "the number of accumulative normal points.")
  public Integer getAccumulativeNormalPoints() {
    return accumulativeNormalPoints;
  }
  public void setAccumulativeNormalPoints(Integer accumulativeNormalPoints) {
    this.accumulativeNormalPoints = accumulativeNormalPoints;
  }

  /**
   * the number of accumulative eligible points.
   **/
  @ApiModelProperty(value = "the number of accumulative eligible points.")
  public Integer getAccumulativeEligiblePoints() {
    return accumulativeEligiblePoints;
  }
  public void setAccumulativeEligiblePoints(Integer accumulativeEligiblePoints) {
    this.accumulativeEligiblePoints = accumulativeEligiblePoints;
  }

  /**
   * the available eligible points.
   **/
  @ApiModelProperty(value = "the available eligible points.")
  public Integer getAvailableEligiblePoints() {
    return availableEligiblePoints;
  }
  public void setAvailableEligiblePoints(Integer availableEligiblePoints) {
    this.availableEligiblePoints = availableEligiblePoints;
  }

  /**
   * the available normal points.
   **/
  @ApiModelProperty(value = "the available normal points.")
  public Integer getAvailableNormalPoints() {
    return availableNormalPoints;
  }
  public void setAvailableNormalPoints(Integer availableNormalPoints) {
    this.availableNormalPoints = availableNormalPoints;
  }

  /**
   * the total number of badges.
   **/
  @ApiModelProperty(value = "the total number of badges.")
  public Integer getTotalBadges() {
    return totalBadges;
  }
  public void setTotalBadges(Integer totalBadges) {
    this.totalBadges = totalBadges;
  }

  /**
   * the number of position level.
   **/
  @ApiModelProperty(value = "the number of position level.")
  public Integer getPositionLevel() {
    return positionLevel;
  }
  public void setPositionLevel(Integer positionLevel) {
    this.positionLevel = positionLevel;
  }

  /**
   * the next level that the user could open.
   **/
  @ApiModelProperty(value = "the next level that the user could open.")
  public String getNextLevel() {
    return nextLevel;
  }
  public void setNextLevel(String nextLevel) {
    this.nextLevel = nextLevel;
  }

  /**
   * the image url of the current level.
   **/
  @ApiModelProperty(value = "the image url of the current level.")
  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }


  /**
   * Each line is a two-space indent, the label, the value and a newline, and
   * StringBuilder.append(Object) writes "null" for unset fields. For example, an Achievement with
   * only id "a1" set prints "class Achievement {", then "  id: a1", then "  levelName: null" and
   * so on through imageUrl, and finally "}". With Gson's default settings, the same null fields
   * are instead left out of JSON output.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Achievement {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  levelName: ").append(levelName).append("\n");
    sb.append("  unlockPoints: ").append(unlockPoints).append("\n");
    sb.append("  accumulativeNormalPoints: ").append(accumulativeNormalPoints).append("\n");
    sb.append("  accumulativeEligiblePoints: ").append(accumulativeEligiblePoints).append("\n");
    sb.append("  availableEligiblePoints: ").append(availableEligiblePoints).append("\n");
    sb.append("  availableNormalPoints: ").append(availableNormalPoints).append("\n");
    sb.append("  totalBadges: ").append(totalBadges).append("\n");
    sb.append("  positionLevel: ").append(positionLevel).append("\n");
    sb.append("  nextLevel: ").append(nextLevel).append("\n");
    sb.append("  imageUrl: ").append(imageUrl).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
