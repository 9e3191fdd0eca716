/*
 * Holds a leaderboard response: a list of top members, the calling user's own entry, and the
 * entries directly above and below it. All of these are LeaderboardMember objects that Gson fills
 * from the matching JSON keys, and all start as null.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * represents the leader board information for the calling user organization.
 **/
@ApiModel(description = "represents the leader board information for the calling user organization.")
public class LeaderBoard {
	
	/**
	 * Nothing here caps the list at twenty entries; it holds whatever the JSON array contained and
	 * stays null when the key is absent.
	 */
	@SerializedName("Top20Members")
	private List<LeaderboardMember> top20Members = null;
	@SerializedName("MyRank")
	private LeaderboardMember myRank = null;
	/**
	 * Left null whenever the JSON has no AboveMe or BelowMe key, so callers need a null check
	 * before reading these members.
	 */
	@SerializedName("AboveMe")
	private LeaderboardMember aboveMe = null;
	@SerializedName("BelowMe")
	private LeaderboardMember belowMe = null;

	/**
	 * Top 20 Members.
	 */
	@ApiModelProperty(value = "Top 20 Members.")
	public List<LeaderboardMember> getTop20Members() {
		return top20Members;
	}

	public void setTop20Members(List<LeaderboardMember> top20Members) {
		this.top20Members = top20Members;
	}

	/**
	 * the rank of the calling user.
	 */
	@ApiModelProperty(value = "the rank of the calling user.")
	public LeaderboardMember getMyRank() {
		return myRank;
	}

	public void setMyRank(LeaderboardMember myRank) {
		this.myRank = myRank;
	}

	/**
	 * the member above calling user, if any.
	 */
	@ApiModelProperty(value = "the member above calling user, if any.")
	public LeaderboardMember getAboveMe() {
		return aboveMe;
	}

	public void setAboveMe(LeaderboardMember aboveMe) {
		this.aboveMe = aboveMe;
	}

	/**
	 * the member below calling user, if any.
	 */
	@ApiModelProperty(value = "the member below calling user, if any.")
	public LeaderboardMember getBelowMe() {
		return belowMe;
	}

	public void setBelowMe(LeaderboardMember belowMe) {
		this.belowMe = belowMe;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class LeaderBoard {\n");

		// Each member prints through its own toString, inserted without extra indentation.
		sb.append("  top20Members: ").append(top20Members).append("\n");
		sb.append("  myRank: ").append(myRank).append("\n");
		sb.append("  aboveMe: ").append(aboveMe).append("\n");
		sb.append("  belowMe: ").append(belowMe).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
