/*
 * Plain Gson data holder for a redemption request: id, point type, a remark and attachments, each
 * carried as one string. Attachments is a single String, not a list, so any multi-item content
 * must already be packed into that one value by whoever builds it. None of the fields is
 * validated, and keys absent from the JSON leave them null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Redemption {
  @SerializedName("Id")
  private String id = null;
  @SerializedName("PointType")
  private String pointType = null;
  @SerializedName("Remark")
  private String remark = null;
  @SerializedName("Attachments")
  private String attachments = null;

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  public String getPointType() {
    return pointType;
  }
  public void setPointType(String pointType) {
    this.pointType = pointType;
  }

  public String getRemark() {
    return remark;
  }
  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getAttachments() {
    return attachments;
  }
  public void setAttachments(String attachments) {
    this.attachments = attachments;
  }
}
