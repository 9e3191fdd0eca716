/*
 * Describes one question in the message-in-the-bottle game as Gson maps it from JSON. It holds
 * game availability flags, the point budget and win figures, a list of integers for the point
 * range, a status string, a feedback count, and the question's id and text. Fields are set by Gson
 * reflection or by the setters and read back unchanged by the getters, and toString prints all
 * ten. All fields start null and no method computes or checks anything, so any rule about the
 * values lives outside this class.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Represents question information for message in the bottle game.
 **/
@ApiModel(description = "Represents question information for message in the bottle game.")
public class MIBQuestion {

	/**
	 * These two flags are Boolean objects, so null means the JSON did not say; unboxing null in a
	 * condition throws NullPointerException.
	 */
	@SerializedName("IsFirstTime")
	private Boolean isFirstTime = null;
	@SerializedName("IsGameAvailable")
	private Boolean isGameAvailable = null;
	@SerializedName("BudgetPoints")
	private Integer budgetPoints = null;
	@SerializedName("TotalWinPerParticipant")
	private Integer totalWinPerParticipant = null;
	/**
	 * Win figures are plain Integers with no range check here. Nothing limits winPercentage to 0
	 * through 100, and a missing key leaves it null.
	 */
	@SerializedName("WinPercentage")
	private Integer winPercentage = null;
	/**
	 * The range list keeps whatever elements the JSON array had, in order. This class fixes
	 * neither its length nor which element is the lower bound.
	 */
	@SerializedName("Range")
	private List<Integer> range = null;
	/**
	 * Status is a free string, and nothing limits it to particular values. Callers comparing it
	 * should guard against null, for example with "Active".equals(status).
	 */
	@SerializedName("Status")
	private String status = null;
	@SerializedName("AvailableFeedbacks")
	private Integer availableFeedbacks = null;
	@SerializedName("Id")
	private String id = null;
	@SerializedName("Content")
	private String content = null;

	/**
	 * determine it's the first time the user start the game with the question
	 * or not.
	 */
	@ApiModelProperty(value = "determine it's the first time the user start the game with the question or not.")
	public Boolean getIsFirstTime() {
		return isFirstTime;
	}

	public void setIsFirstTime(Boolean isFirstTime) {
		this.isFirstTime = isFirstTime;
	}

	/**
	 * determine whether a game session is available or not.
	 */
	@ApiModelProperty(value = "determine whether a game session is available or not.")
	public Boolean getIsGameAvailable() {
		return isGameAvailable;
	}

	public void setIsGameAvailable(Boolean isGameAvailable) {
		this.isGameAvailable = isGameAvailable;
	}

	/**
	 * the budget point.
	 */
	@ApiModelProperty(value = "the budget point.")
	public Integer getBudgetPoints() {
		return budgetPoints;
	}

	public void setBudgetPoints(Integer budgetPoints) {
		this.budgetPoints = budgetPoints;
	}

	/**
	 * the total win percentage for a participant.
	 */
	@ApiModelProperty(value = "the total win percentage for a participant.")
	public Integer getTotalWinPerParticipant() {
		return totalWinPerParticipant;
	}

	public void setTotalWinPerParticipant(Integer totalWinPerParticipant) {
		this.totalWinPerParticipant = totalWinPerParticipant;
	}

	/**
	 * The Win percentage.
	 */
	@ApiModelProperty(value = "The Win percentage.")
	public Integer getWinPercentage() {
		return winPercentage;
	}

	public void setWinPercentage(Integer winPercentage) {
		this.winPercentage = winPercentage;
	}

	/**
	 * Point Range.
	 */
	@ApiModelProperty(value = "Point Range.")
	public List<Integer> getRange() {
		return range;
	}

	public void setRange(List<Integer> range) {
		this.range = range;
	}

	/**
	 * the status of the question if it's "Active" or "Inactive".
	 */
	@ApiModelProperty(value = "the status of the question if it's \"Active\" or \"Inactive\".")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * the number of available feedbacks to view and rate.
	 */
	@ApiModelProperty(value = "the number of available feedbacks to view and rate.")
	public Integer getAvailableFeedbacks() {
		return availableFeedbacks;
	}

	public void setAvailableFeedbacks(Integer availableFeedbacks) {
		this.availableFeedbacks = availableFeedbacks;
	}

	/**
	 * the Id of the question.
	 */
	@ApiModelProperty(value = "the Id of the question.")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The content of the question.
	 */
	@ApiModelProperty(value = "The content of the question.")
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Prints the fields in declaration order. The range list appears in List.toString form, so a
	 * range holding 1 and 10 shows as range: [1, 10].
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class MIBQuestion {\n");

		sb.append("  isFirstTime: ").append(isFirstTime).append("\n");
		sb.append("  isGameAvailable: ").append(isGameAvailable).append("\n");
		sb.append("  budgetPoints: ").append(budgetPoints).append("\n");
		sb.append("  totalWinPerParticipant: ").append(totalWinPerParticipant).append("\n");
		sb.append("  winPercentage: ").append(winPercentage).append("\n");
		sb.append("  range: ").append(range).append("\n");
		sb.append("  status: ").append(status).append("\n");
		sb.append("  availableFeedbacks: ").append(availableFeedbacks).append("\n");
		sb.append("  id: ").append(id).append("\n");
		sb.append("  content: ").append(content).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
