/*
 * Plain Gson data holder for a sign-in request: credentials plus device details (platform, push
 * token, device id, OS and application version), all strings. Gson serialises the private fields
 * through their annotation names, so the JSON keys are fixed by the annotations and not by the
 * accessor names. No field is required or checked here, and an unset field stays null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class UserAuthenticationInfo {
  @SerializedName("Username")
  private String username = null;
  @SerializedName("Password")
  private String password = null;
  @SerializedName("Platform")
  private String platform = null;
  @SerializedName("PushToken")
  private String pushToken = null;
  @SerializedName("DeviceID")
  private String deviceId = null;
  @SerializedName("OSVersion")
  private String osVersion = null;
  @SerializedName("ApplictionVersion")
  private String applictionVersion = null;

  public String getUsername() {
    return username;
  }
  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }
  public void setPassword(String password) {
    this.password = password;
  }

  public String getPlatform() {
    return platform;
  }
  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public String getPushToken() {
    return pushToken;
  }
  public void setPushToken(String pushToken) {
    this.pushToken = pushToken;
  }

  public String getDeviceID() {
    return deviceId;
  }
  public void setDeviceID(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getOSVersion() {
    return osVersion;
  }
  public void setOSVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public String getApplictionVersion() {
    return applictionVersion;
  }
  public void setApplictionVersion(String applictionVersion) {
    this.applictionVersion = applictionVersion;
  }
}
