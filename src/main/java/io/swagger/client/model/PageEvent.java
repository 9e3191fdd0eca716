/*
 * Gson wrapper whose single field holds a list of Event entries read from the Result key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageEvent {
  @SerializedName("Result")
  private List<Event> result = null;

  public List<Event> getResult() {
    return result;
  }
  public void setResult(List<Event> result) {
    this.result = result;
  }
}
