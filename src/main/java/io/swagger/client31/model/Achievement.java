/*
 * Holds one user's achievement data as received from a JSON service. Gson fills the private fields
 * by reflection, using the capitalized keys in the @SerializedName annotations. The getters and
 * setters read and replace those fields one at a time, and toString dumps every field for logging.
 * Each field is a boxed or reference type that starts as null, so a key missing from the JSON
 * leaves its field null rather than zero. No method validates, copies or derives a value; the
 * object is a plain mutable holder shared by whoever holds the reference.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * represents the information of achievement for a given user.
 **/
@ApiModel(description = "represents the information of achievement for a given user.")
public class Achievement {
	
	/**
	 * Gson matches this field to the JSON key exactly as written, capital letter included.
	 * Renaming the Java field does not change the mapping, but changing the annotation value
	 * breaks it.
	 */
	@SerializedName("Id")
	private String id = null;
	@SerializedName("LevelName")
	private String levelName = null;
	@SerializedName("UnlockPoints")
	private Integer unlockPoints = null;
	/**
	 * The point counters are Integer, not int, so callers must check for null before unboxing or
	 * doing arithmetic, or a NullPointerException is thrown.
	 */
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
	@SerializedName("NextLevel")
	private String nextLevel = null;
	@SerializedName("ImageUrl")
	private String imageUrl = null;

	
	/**
	 * the id of achievement.
	 */
	@ApiModelProperty(value = "the id of achievement.")
	public String getId() {
		return id;
	}
	/**
	 * Setters store the value as given, null included, with no range or format check.
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * the level name.
	 */
	@ApiModelProperty(value = "the level name.")
	public String getLevelName() {
		return levelName;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	/**
	 * the number of unlocked point.
	 */
	@ApiModelProperty(value = "the number of unlocked point.")
	public Integer getUnlockPoints() {
		return unlockPoints;
	}
	public void setUnlockPoints(Integer unlockPoints) {
		this.unlockPoints = unlockPoints;
	}
	/**
	 * the number of accumulative normal points.
	 */
	@ApiModelProperty(value = "the number of accumulative normal points.")
	public Integer getAccumulativeNormalPoints() {
		return accumulativeNormalPoints;
	}
	public void setAccumulativeNormalPoints(Integer accumulativeNormalPoints) {
		this.accumulativeNormalPoints = accumulativeNormalPoints;
	}
	/**
	 * the number of accumulative eligible points.
	 */
	@ApiModelProperty(value = "the number of accumulative eligible points.")
	public Integer getAccumulativeEligiblePoints() {
		return accumulativeEligiblePoints;
	}
	public void setAccumulativeEligiblePoints(Integer accumulativeEligiblePoints) {
		this.accumulativeEligiblePoints = accumulativeEligiblePoints;
	}
	/**
	 * the available eligible points.
	 */
	@ApiModelProperty(value = "the available eligible points.")
	public Integer getAvailableEligiblePoints() {
		return availableEligiblePoints;
	}
	public void setAvailableEligiblePoints(Integer availableEligiblePoints) {
		this.availableEligiblePoints = availableEligiblePoints;
	}
	/**
	 * the available normal points.
	 */
	@ApiModelProperty(value = "the available normal points.")
	public Integer getAvailableNormalPoints() {
		return availableNormalPoints;
	}
	public void setAvailableNormalPoints(Integer availableNormalPoints) {
		this.availableNormalPoints = availableNormalPoints;
	}
	/**
	 * the total number of badges.
	 */
	@ApiModelProperty(value = "the total number of badges.")
	public Integer getTotalBadges() {
		return totalBadges;
	}
	public void setTotalBadges(Integer totalBadges) {
		this.totalBadges = totalBadges;
	}
	/**
	 * the number of position level.
	 */
	@ApiModelProperty(value = "the number of position level.")
	public Integer getPositionLevel() {
		return positionLevel;
	}
	public void setPositionLevel(Integer positionLevel) {
		this.positionLevel = positionLevel;
	}
	/**
	 * the next level that the user could open.
	 */
	@ApiModelProperty(value = "the next level that the user could open.")
	public String getNextLevel() {
		return nextLevel;
	}
	public void setNextLevel(String nextLevel) {
		this.nextLevel = nextLevel;
	}
	/**
	 * the image url of the current level.
	 */
	@ApiModelProperty(value = "the image url of the current level.")
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * Lists the fields in declaration order, one per line with a two-space indent. A null field
	 * prints as the word null, because StringBuilder.append(Object) goes through String.valueOf.
	 * For example, an instance with only id "a1" and unlockPoints 5 set yields "class Achievement
	 * {", then "  id: a1", "  levelName: null", "  unlockPoints: 5" and so on down to imageUrl,
	 * then "}".
	 */
	@Override
	public String toString() {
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
		// toString reads each field by name and will not pick up new ones by itself, so any field
		// added to the class needs its own line here.
		sb.append("  imageUrl: ").append(imageUrl).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
