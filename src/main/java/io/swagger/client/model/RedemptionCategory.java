/*
 * Plain Gson data holder pairing a category id with its display name, under the JSON keys Id and
 * Name.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class RedemptionCategory {
  @SerializedName("Id")
  private String id = null;
  @SerializedName("Name")
  private String name = null;

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
}
