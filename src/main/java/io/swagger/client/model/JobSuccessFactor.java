/*
 * Plain Gson data holder pairing a text label with a numeric percentage, taken from the JSON keys
 * Label and Percentage.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class JobSuccessFactor {
  @SerializedName("Label")
  private String label = null;
  @SerializedName("Percentage")
  private Double percentage = null;

  public String getLabel() {
    return label;
  }
  public void setLabel(String label) {
    this.label = label;
  }

  public Double getPercentage() {
    return percentage;
  }
  public void setPercentage(Double percentage) {
    this.percentage = percentage;
  }
}
