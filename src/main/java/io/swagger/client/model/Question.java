/*
 * Plain Gson data holder for one question: its id, sequence and title, all strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Question {
  @SerializedName("Id")
  private String id = null;
  @SerializedName("Sequence")
  private String sequence = null;
  @SerializedName("Title")
  private String title = null;

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  public String getSequence() {
    return sequence;
  }
  public void setSequence(String sequence) {
    this.sequence = sequence;
  }

  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }
}
