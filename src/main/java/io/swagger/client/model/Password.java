/*
 * Plain Gson data holder carrying a current and a replacement password as two strings under
 * OldPassword and NewPassword. No comparison or validation between the two values happens here.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Password {
  @SerializedName("OldPassword")
  private String oldPassword = null;
  @SerializedName("NewPassword")
  private String newPassword = null;

  public String getOldPassword() {
    return oldPassword;
  }
  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  public String getNewPassword() {
    return newPassword;
  }
  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }
}
