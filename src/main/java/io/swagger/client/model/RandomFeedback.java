/*
 * Plain Gson data holder holding one response together with the question text it answers and the
 * response's id. Because the question is stored as text rather than as an id, the answer can be
 * read without looking up anything else. All three fields stay null when their keys are absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class RandomFeedback {
  @SerializedName("ResponseId")
  private String responseId = null;
  @SerializedName("Question")
  private String question = null;
  @SerializedName("Response")
  private String response = null;

  public String getResponseId() {
    return responseId;
  }
  public void setResponseId(String responseId) {
    this.responseId = responseId;
  }

  public String getQuestion() {
    return question;
  }
  public void setQuestion(String question) {
    this.question = question;
  }

  public String getResponse() {
    return response;
  }
  public void setResponse(String response) {
    this.response = response;
  }
}
