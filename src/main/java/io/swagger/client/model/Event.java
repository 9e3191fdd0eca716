/*
 * Holds one event as mapped by Gson from JSON keys named in @SerializedName, with a plain getter
 * and setter for each field. Every field starts as null, so keys absent from the JSON remain null.
 * The text fields, the three Boolean flags, the three Integer fields and the Double total all use
 * boxed or reference types, so none of them has a non-null default.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class Event {
  @SerializedName("Id")
  private String id = null;
  @SerializedName("Title")
  private String title = null;
  @SerializedName("Description")
  private String description = null;
  @SerializedName("Venue")
  private String venue = null;
  @SerializedName("Itinerary")
  private String itinerary = null;
  /**
   * Start and end times are plain strings, so no ordering between them is checked here.
   */
  @SerializedName("StartTime")
  private String startTime = null;
  @SerializedName("EndTime")
  private String endTime = null;
  @SerializedName("Type")
  private String type = null;
  @SerializedName("TypeId")
  private String typeId = null;
  @SerializedName("Status")
  private String status = null;
  @SerializedName("OrganizerName")
  private String organizerName = null;
  /**
   * Boxed Booleans keep three states: true, false and null when the key is absent. Unboxing a null
   * one throws a NullPointerException.
   */
  @SerializedName("IsOrganizer")
  private Boolean isOrganizer = null;
  @SerializedName("Attended")
  private Boolean attended = null;
  @SerializedName("BannerUrl")
  private String bannerUrl = null;
  @SerializedName("QrCodeUrl")
  private String qrCodeUrl = null;
  /**
   * The JSON key "QRScanEnabled" maps to the field qrScanEnabled. Its accessors are named
   * getQRScanEnabled and setQRScanEnabled, which differ from the field's casing.
   */
  @SerializedName("QRScanEnabled")
  private Boolean qrScanEnabled = null;
  /**
   * Going, NotGoing and NotDecided are independent Integer fields. Nothing here keeps them
   * consistent or derives one from the others.
   */
  @SerializedName("Going")
  private Integer going = null;
  @SerializedName("NotGoing")
  private Integer notGoing = null;
  @SerializedName("NotDecided")
  private Integer notDecided = null;
  /**
   * Stored as a Double, so amounts are binary floating point values.
   */
  @SerializedName("TotalCost")
  private Double totalCost = null;

  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }

  public String getVenue() {
    return venue;
  }
  public void setVenue(String venue) {
    this.venue = venue;
  }

  public String getItinerary() {
    return itinerary;
  }
  public void setItinerary(String itinerary) {
    this.itinerary = itinerary;
  }

  public String getStartTime() {
    return startTime;
  }
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }
  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }

  public String getTypeId() {
    return typeId;
  }
  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }

  public String getStatus() {
    return status;
  }
  public void setStatus(String status) {
    this.status = status;
  }

  public String getOrganizerName() {
    return organizerName;
  }
  public void setOrganizerName(String organizerName) {
    this.organizerName = organizerName;
  }

  public Boolean getIsOrganizer() {
    return isOrganizer;
  }
  public void setIsOrganizer(Boolean isOrganizer) {
    this.isOrganizer = isOrganizer;
  }

  public Boolean getAttended() {
    return attended;
  }
  public void setAttended(Boolean attended) {
    this.attended = attended;
  }

  public String getBannerUrl() {
    return bannerUrl;
  }
  public void setBannerUrl(String bannerUrl) {
    this.bannerUrl = bannerUrl;
  }

  public String getQrCodeUrl() {
    return qrCodeUrl;
  }
  public void setQrCodeUrl(String qrCodeUrl) {
    this.qrCodeUrl = qrCodeUrl;
  }

  public Boolean getQRScanEnabled() {
    return qrScanEnabled;
  }
  public void setQRScanEnabled(Boolean qrScanEnabled) {
    this.qrScanEnabled = qrScanEnabled;
  }

  public Integer getGoing() {
    return going;
  }
  public void setGoing(Integer going) {
    this.going = going;
  }

  public Integer getNotGoing() {
    return notGoing;
  }
  public void setNotGoing(Integer notGoing) {
    this.notGoing = notGoing;
  }

  public Integer getNotDecided() {
    return notDecided;
  }
  public void setNotDecided(Integer notDecided) {
    this.notDecided = notDecided;
  }

  public Double getTotalCost() {
    return totalCost;
  }
  public void setTotalCost(Double totalCost) {
    this.totalCost = totalCost;
  }
}
