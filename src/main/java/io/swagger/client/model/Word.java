/*
 * Plain Gson data holder of a word's text and its type, both plain strings under the keys Content
 * and Type.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Word {
  @SerializedName("Content")
  private String content = null;
  @SerializedName("Type")
  private String type = null;

  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }

  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }
}
