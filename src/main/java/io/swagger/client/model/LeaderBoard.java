/*
 * Groups a leaderboard view: a list of members plus the calling user's own entry and its
 * neighbours above and below, all bound by Gson from the keys named in @SerializedName. The fields
 * start null and stay null when the JSON omits them, so aboveMe and belowMe must be null-checked
 * before use. The list is held as given; this class neither limits its length nor sorts it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * represents the leader board information for the calling user organization.
 */
@ApiModel(description = "represents the leader board information for the calling user organization.")
public class LeaderBoard {
  
  @SerializedName("Top20Members")
  private List<LeaderboardMember> top20Members = null;
  @SerializedName("MyRank")
  private LeaderboardMember myRank = null;
  @SerializedName("AboveMe")
  private LeaderboardMember aboveMe = null;
  @SerializedName("BelowMe")
  private LeaderboardMember belowMe = null;

  /**
   * Top 20 Members.
   **/
  @ApiModelProperty(value = "Top 20 Members.")
  public List<LeaderboardMember> getTop20Members() {
    return top20Members;
  }
  /**
   * Stores the caller's list reference itself rather than a copy, so later changes to that list
   * show through getTop20Members and toString.
   */
  public void setTop20Members(List<LeaderboardMember> top20Members) {
    this.top20Members = top20Members;
  }

  /**
   * the rank of the calling user.
   **/
  @ApiModelProperty(value = "the rank of the calling user.")
  public LeaderboardMember getMyRank() {
    return myRank;
  }
  public void setMyRank(LeaderboardMember myRank) {
    this.myRank = myRank;
  }

  /**
   * the member above calling user, if any.
   **/
  @ApiModelProperty(value = "the member above calling user, if any.")
  public LeaderboardMember getAboveMe() {
    return aboveMe;
  }
  public void setAboveMe(LeaderboardMember aboveMe) {
    this.aboveMe = aboveMe;
  }

  /**
   * the member below calling user, if any.
   **/
  @ApiModelProperty(value = "the member below calling user, if any.")
  public LeaderboardMember getBelowMe() {
    return belowMe;
  }
  public void setBelowMe(LeaderboardMember belowMe) {
    this.belowMe = belowMe;
  }


  /**
   * The list and the member entries are printed through their own toString methods, so the depth
   * of this output depends on LeaderboardMember, and a null field prints as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LeaderBoard {\n");
    
    sb.append("  top20Members: ").append(top20Members).append("\n");
    sb.append("  myRank: ").append(myRank).append("\n");
    sb.append("  aboveMe: ").append(aboveMe).append("\n");
    sb.append("  belowMe: ").append(belowMe).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
