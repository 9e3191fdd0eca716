/*
 * Holds a single Username string read from the JSON key Username.
 */
package io.swagger.client31.model;

import com.google.gson.annotations.SerializedName;

public class ParticipantInfo {

	@SerializedName("Username")
	private String username = null;

	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
