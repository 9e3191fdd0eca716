/*
 * Plain Gson data holder for an organisation's name and postal address, mapped one to one onto six
 * JSON keys. Every field is a String, so postcodes keep leading zeros; for example, "01234"
 * survives unchanged where an integer would become 1234. Nothing here validates or normalises the
 * values, and a key missing from the JSON leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class OrganizationProfile {
  @SerializedName("Name")
  private String name = null;
  @SerializedName("Address1")
  private String address1 = null;
  @SerializedName("Address2")
  private String address2 = null;
  @SerializedName("PostCode")
  private String postCode = null;
  @SerializedName("State")
  private String state = null;
  @SerializedName("Country")
  private String country = null;

  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  public String getAddress1() {
    return address1;
  }
  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  public String getAddress2() {
    return address2;
  }
  public void setAddress2(String address2) {
    this.address2 = address2;
  }

  public String getPostCode() {
    return postCode;
  }
  public void setPostCode(String postCode) {
    this.postCode = postCode;
  }

  public String getState() {
    return state;
  }
  public void setState(String state) {
    this.state = state;
  }

  public String getCountry() {
    return country;
  }
  public void setCountry(String country) {
    this.country = country;
  }
}
