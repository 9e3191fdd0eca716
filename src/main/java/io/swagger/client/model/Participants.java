package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * represents the information of all participants in a gieven event.
 */
@ApiModel(description = "represents the information of all participants in a gieven event.")
public class Participants {
  
  /**
   * Three separate lists filled from the JSON keys. Nothing here keeps a participant out of more
   * than one list or checks for duplicates. A list whose key is missing stays null rather than
   * empty, so check before iterating.
   */
  @SerializedName("Going")
  private List<ParticipantInfo> going = null;
  @SerializedName("NotGoing")
  private List<ParticipantInfo> notGoing = null;
  @SerializedName("NotDecided")
  private List<ParticipantInfo> notDecided = null;

  /**
   * a list of participants that marked the event as going.
   **/
  @ApiModelProperty(value = "a list of participants that marked the event as going.")
  public List<ParticipantInfo> getGoing() {
    return going;
  }
  public void setGoing(List<ParticipantInfo> going) {
    this.going = going;
  }

  /**
   * a list of participants that marked the event as not going.
   **/
  @ApiModelProperty(value = "a list of participants that marked the event as not going.")
  public List<ParticipantInfo> getNotGoing() {
    return notGoing;
  }
  public void setNotGoing(List<ParticipantInfo> notGoing) {
    this.notGoing = notGoing;
  }

  /**
   * a list of participants that marked the event as Not Decided.
   **/
  @ApiModelProperty(value = "a list of participants that marked the event as Not Decided.")
  public List<ParticipantInfo> getNotDecided() {
    return notDecided;
  }
  public void setNotDecided(List<ParticipantInfo> notDecided) {
    this.notDecided = notDecided;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Participants {\n");
    
    // Lists print via their own toString, e.g. [] for an empty one and null for a missing one.
    sb.append("  going: ").append(going).append("\n");
    sb.append("  notGoing: ").append(notGoing).append("\n");
    sb.append("  notDecided: ").append(notDecided).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
