/*
 * Holds one event: titles and text, a time window, venue, cost, a type pair and an attendance
 * list. Gson maps each field to its annotated JSON key, and absent keys leave the field null.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {

	/**
	 * Attendance is a list of strings; the getter returns the stored list itself, so caller
	 * changes show in this object.
	 */
	@SerializedName("Attendance")
	private List<String> attendance = null;
	@SerializedName("BannerUrl")
	private String bannerUrl = null;
	@SerializedName("Description")
	private String description = null;
	/**
	 * Start and end times are raw strings, so their order is never checked here.
	 */
	@SerializedName("EndTime")
	private String endTime = null;
	@SerializedName("Id")
	private String id = null;
	@SerializedName("Itinerary")
	private String itinerary = null;
	@SerializedName("StartTime")
	private String startTime = null;
	@SerializedName("Title")
	private String title = null;
	/**
	 * The cost is a boxed Double; null means the JSON had no TotalCost, which is not the same as
	 * 0.0.
	 */
	@SerializedName("TotalCost")
	private Double totalCost = null;
	/**
	 * Type and TypeId are separate strings, and nothing here keeps them consistent with each other
	 * or with an EventType.
	 */
	@SerializedName("Type")
	private String type = null;
	@SerializedName("TypeId")
	private String typeId = null;
	@SerializedName("Venue")
	private String venue = null;

	public List<String> getAttendance() {
		return attendance;
	}
	/**
	 * The setter stores the caller's list reference, not a copy.
	 */
	public void setAttendance(List<String> attendance) {
		this.attendance = attendance;
	}
	public String getBannerUrl() {
		return bannerUrl;
	}
	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Double getTotalCost() {
		return totalCost;
	}
	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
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
	public String getVenue() {
		return venue;
	}
	public void setVenue(String venue) {
		this.venue = venue;
	}
}
