/*
 * Holds a user's point totals in two families, eligible and normal, each with accumulated,
 * outstanding, balance and used counts, all bound by Gson from the PascalCase keys in
 * @SerializedName. Every counter is a boxed Integer that starts at null, so a key missing from the
 * JSON leaves null rather than 0, and unboxing such a field throws NullPointerException. The class
 * stores the values exactly as received: it computes none of them and enforces no relation among
 * them, so a balance is never checked against the accumulated and used counts.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * represents the information of user points.
 */
@ApiModel(description = "represents the information of user points.")
public class UserPoints {
  
  @SerializedName("AccumulatedEligiblePoints")
  private Integer accumulatedEligiblePoints = null;
  @SerializedName("AccumulatedNormalPoints")
  private Integer accumulatedNormalPoints = null;
  /**
   * The key is spelled OutStanding with a capital S. Gson matches keys case-sensitively, so this
   * string must stay exactly as the service sends it.
   */
  @SerializedName("OutStandingNormalPoints")
  private Integer outStandingNormalPoints = null;
  @SerializedName("OutStandingEligiblePoints")
  private Integer outStandingEligiblePoints = null;
  /**
   * The quoted key must keep exactly this spelling to bind; it differs from the spelling in the
   * other eligible-point keys.
   */
  @SerializedName("ElgiblePointsBalance")
  private Integer elgiblePointsBalance = null;
  @SerializedName("NormalPointsBalance")
  private Integer normalPointsBalance = null;
  @SerializedName("UsedEligiblePoints")
  private Integer usedEligiblePoints = null;
  @SerializedName("UsedNormalPoints")
  private Integer usedNormalPoints = null;

  /**
   * the accumulated Eligible points.
   **/
  @ApiModelProperty(value = "the accumulated Eligible points.")
  public Integer getAccumulatedEligiblePoints() {
    return accumulatedEligiblePoints;
  }
  /**
   * Setters store whatever is passed, including null or negative numbers, without any range check.
   */
  public void setAccumulatedEligiblePoints(Integer accumulatedEligiblePoints) {
    this.accumulatedEligiblePoints = accumulatedEligiblePoints;
  }

  /**
   * the accumulated Normal points.
   **/
  @ApiModelProperty(value = "the accumulated Normal points.")
  public Integer getAccumulatedNormalPoints() {
    return accumulatedNormalPoints;
  }
  public void setAccumulatedNormalPoints(Integer accumulatedNormalPoints) {
    this.accumulatedNormalPoints = accumulatedNormalPoints;
  }

  /**
   * the outstanding Normal points.
   **/
  @ApiModelProperty(value = "the outstanding Normal points.")
  public Integer getOutStandingNormalPoints() {
    return outStandingNormalPoints;
  }
  public void setOutStandingNormalPoints(Integer outStandingNormalPoints) {
    this.outStandingNormalPoints = outStandingNormalPoints;
  }

  /**
   * the outstanding Eligible points.
   **/
  @ApiModelProperty(value = "the outstanding Eligible points.")
  public Integer getOutStandingEligiblePoints() {
    return outStandingEligiblePoints;
  }
  public void setOutStandingEligiblePoints(Integer outStandingEligiblePoints) {
    this.outStandingEligiblePoints = outStandingEligiblePoints;
  }

  /**
   * Eligible points balance.
   **/
  @ApiModelProperty(value = "Eligible points balance.")
  public Integer getElgiblePointsBalance() {
    return elgiblePointsBalance;
  }
  public void setElgiblePointsBalance(Integer elgiblePointsBalance) {
    this.elgiblePointsBalance = elgiblePointsBalance;
  }

  /**
   * Normal points balance.
   **/
  @ApiModelProperty(value = "Normal points balance.")
  public Integer getNormalPointsBalance() {
    return normalPointsBalance;
  }
  public void setNormalPointsBalance(Integer normalPointsBalance) {
    this.normalPointsBalance = normalPointsBalance;
  }

  /**
   * the used Eligible points so far.
   **/
  @ApiModelProperty(value = "the used Eligible points so far.")
  public Integer getUsedEligiblePoints() {
    return usedEligiblePoints;
  }
  public void setUsedEligiblePoints(Integer usedEligiblePoints) {
    this.usedEligiblePoints = usedEligiblePoints;
  }

  /**
   * the used Normal points so far.
   **/
  @ApiModelProperty(value = "the used Normal points so far.")
  public Integer getUsedNormalPoints() {
    return usedNormalPoints;
  }
  public void setUsedNormalPoints(Integer usedNormalPoints) {
    this.usedNormalPoints = usedNormalPoints;
  }


  /**
   * Prints the counters in declaration order, one per line. For example, with only
   * accumulatedEligiblePoints 100 and usedEligiblePoints 30 set, the output shows "
   * accumulatedEligiblePoints: 100" and "  usedEligiblePoints: 30", and all six other lines end in
   * null; no balance is derived from the two values.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPoints {\n");
    
    sb.append("  accumulatedEligiblePoints: ").append(accumulatedEligiblePoints).append("\n");
    sb.append("  accumulatedNormalPoints: ").append(accumulatedNormalPoints).append("\n");
    sb.append("  outStandingNormalPoints: ").append(outStandingNormalPoints).append("\n");
    sb.append("  outStandingEligiblePoints: ").append(outStandingEligiblePoints).append("\n");
    sb.append("  elgiblePointsBalance: ").append(elgiblePointsBalance).append("\n");
    sb.append("  normalPointsBalance: ").append(normalPointsBalance).append("\n");
    sb.append("  usedEligiblePoints: ").append(usedEligiblePoints).append("\n");
    sb.append("  usedNormalPoints: ").append(usedNormalPoints).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
