/*
 * Bundles three lists for a user's dashboard, read from the JSON keys WordCloud, KPIs and JSFs.
 * Each list is bound by Gson through @SerializedName and stays null when its key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * represents the information of user dashboard.
 */
@ApiModel(description = "represents the information of user dashboard.")
public class UserDashboard {
  
  @SerializedName("WordCloud")
  private List<Word> wordCloud = null;
  /**
   * The fields kPIs and jSFs go with the accessors getKPIs/setKPIs and getJSFs/setJSFs. The JSON
   * keys come only from the annotations, so renaming fields or accessors does not affect parsing.
   */
  @SerializedName("KPIs")
  private List<Kpi> kPIs = null;
  @SerializedName("JSFs")
  private List<JobSuccessFactor> jSFs = null;

  /**
   * the word cloud of the user.
   **/
  @ApiModelProperty(value = "the word cloud of the user.")
  public List<Word> getWordCloud() {
    return wordCloud;
  }
  public void setWordCloud(List<Word> wordCloud) {
    this.wordCloud = wordCloud;
  }

  /**
   * the KPIs list of the user.
   **/
  @ApiModelProperty(value = "the KPIs list of the user.")
  public List<Kpi> getKPIs() {
    return kPIs;
  }
  public void setKPIs(List<Kpi> kPIs) {
    this.kPIs = kPIs;
  }

  /**
   * the job success factors list of the user.
   **/
  @ApiModelProperty(value = "the job success factors list of the user.")
  public List<JobSuccessFactor> getJSFs() {
    return jSFs;
  }
  public void setJSFs(List<JobSuccessFactor> jSFs) {
    this.jSFs = jSFs;
  }


  /**
   * The elements print through their own toString methods; a missing list prints as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserDashboard {\n");
    
    sb.append("  wordCloud: ").append(wordCloud).append("\n");
    sb.append("  kPIs: ").append(kPIs).append("\n");
    sb.append("  jSFs: ").append(jSFs).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
