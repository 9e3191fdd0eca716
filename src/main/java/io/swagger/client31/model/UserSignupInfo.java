/*
 * Carries five sign-up fields, each a nullable String that Gson reads and writes under the JSON
 * name in its annotation, such as Username or FullName. The class does no checking, so any field
 * may stay null, and Gson with its default settings leaves null fields out when it writes.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class UserSignupInfo {

	@SerializedName("FullName")
	private String fullName = null;
	/**
	 * The password is held and serialized exactly as it is set.
	 */
	@SerializedName("Password")
	private String password = null;
	@SerializedName("Position")
	private String position = null;
	@SerializedName("Team")
	private String team = null;
	@SerializedName("Username")
	private String username = null;

	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getTeam() {
		return team;
	}
	public void setTeam(String team) {
		this.team = team;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
