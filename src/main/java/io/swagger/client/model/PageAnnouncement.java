/*
 * Gson wrapper whose single field holds a list of Announcement entries read from the Result key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageAnnouncement {
  @SerializedName("Result")
  private List<Announcement> result = null;

  public List<Announcement> getResult() {
    return result;
  }
  public void setResult(List<Announcement> result) {
    this.result = result;
  }
}
