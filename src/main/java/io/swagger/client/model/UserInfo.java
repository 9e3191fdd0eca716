/*
 * Plain Gson data holder for a session: an authentication token, admin and manager flags, and a
 * list of Feature entries, each parsed from the Features array.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
  @SerializedName("AuthenticationToken")
  private String authenticationToken = null;
  @SerializedName("IsAdmin")
  private Boolean isAdmin = null;
  @SerializedName("IsManager")
  private Boolean isManager = null;
  @SerializedName("Features")
  private List<Feature> features = null;

  public String getAuthenticationToken() {
    return authenticationToken;
  }
  public void setAuthenticationToken(String authenticationToken) {
    this.authenticationToken = authenticationToken;
  }

  public Boolean getIsAdmin() {
    return isAdmin;
  }
  public void setIsAdmin(Boolean isAdmin) {
    this.isAdmin = isAdmin;
  }

  public Boolean getIsManager() {
    return isManager;
  }
  public void setIsManager(Boolean isManager) {
    this.isManager = isManager;
  }

  public List<Feature> getFeatures() {
    return features;
  }
  public void setFeatures(List<Feature> features) {
    this.features = features;
  }
}
