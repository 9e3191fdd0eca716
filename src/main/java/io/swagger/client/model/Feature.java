/*
 * Plain Gson data holder for one named switch and its on/off state, carried under the JSON keys
 * Name and IsEnabled.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Feature {
  @SerializedName("Name")
  private String name = null;
  @SerializedName("IsEnabled")
  private Boolean isEnabled = null;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public Boolean getIsEnabled() {
    return isEnabled;
  }
  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }
}
