/*
 * Plain Gson data holder of an id and free-text notes, mapped to the JSON keys Id and Notes.
 * Absent keys leave the fields null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Kpi {
  @SerializedName("Id")
  private String id = null;
  @SerializedName("Notes")
  private String notes = null;

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  public String getNotes() {
    return notes;
  }
  public void setNotes(String notes) {
    this.notes = notes;
  }
}
