/*
 * Plain Gson data holder for a person's profile: account identifiers, display names,
 * organisational placement, contact details and social profile links, all held as strings. Gson
 * reads and writes the private fields directly by reflection using the annotation names, so the
 * getters and setters play no part in the JSON shape. Each accessor pair only copies a reference,
 * and no field depends on another, so they can be set in any order. A key missing from the JSON
 * leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Profile {
  @SerializedName("UserId")
  private String userId = null;
  @SerializedName("UserName")
  private String userName = null;
  @SerializedName("Email")
  private String email = null;
  @SerializedName("FullName")
  private String fullName = null;
  @SerializedName("Nickname")
  private String nickname = null;
  @SerializedName("Position")
  private String position = null;
  @SerializedName("Department")
  private String department = null;
  @SerializedName("Team")
  private String team = null;
  @SerializedName("ImageUrl")
  private String imageUrl = null;
  @SerializedName("Bio")
  private String bio = null;
  @SerializedName("ContactNumber")
  private String contactNumber = null;
  @SerializedName("PersonalEmail")
  private String personalEmail = null;
  @SerializedName("Skype")
  private String skype = null;
  @SerializedName("FacebookProfile")
  private String facebookProfile = null;
  @SerializedName("LinkedinProfile")
  private String linkedinProfile = null;

  public String getUserId() {
    return userId;
  }
  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }
  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  public String getFullName() {
    return fullName;
  }
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getNickname() {
    return nickname;
  }
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getPosition() {
    return position;
  }
  public void setPosition(String position) {
    this.position = position;
  }

  public String getDepartment() {
    return department;
  }
  public void setDepartment(String department) {
    this.department = department;
  }

  public String getTeam() {
    return team;
  }
  public void setTeam(String team) {
    this.team = team;
  }

  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getBio() {
    return bio;
  }
  public void setBio(String bio) {
    this.bio = bio;
  }

  public String getContactNumber() {
    return contactNumber;
  }
  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public String getPersonalEmail() {
    return personalEmail;
  }
  public void setPersonalEmail(String personalEmail) {
    this.personalEmail = personalEmail;
  }

  public String getSkype() {
    return skype;
  }
  public void setSkype(String skype) {
    this.skype = skype;
  }

  public String getFacebookProfile() {
    return facebookProfile;
  }
  public void setFacebookProfile(String facebookProfile) {
    this.facebookProfile = facebookProfile;
  }

  public String getLinkedinProfile() {
    return linkedinProfile;
  }
  public void setLinkedinProfile(String linkedinProfile) {
    this.linkedinProfile = linkedinProfile;
  }
}
