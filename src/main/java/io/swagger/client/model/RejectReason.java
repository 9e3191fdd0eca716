package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class RejectReason {
  /**
   * RejectType is a free string. No enumeration of reject types is enforced here.
   */
  @SerializedName("RejectType")
  private String rejectType = null;
  @SerializedName("Text")
  private String text = null;

  public String getRejectType() {
    return rejectType;
  }
  public void setRejectType(String rejectType) {
    this.rejectType = rejectType;
  }

  public String getText() {
    return text;
  }
  public void setText(String text) {
    this.text = text;
  }
}
