/*
 * Wraps the two announcement write endpoints over the shared ApiInvoker singleton. Each method
 * checks its required arguments, builds a path, and hands a JSON request to invokeAPI, which
 * throws ApiException for any status of 300 or more. Neither method reads the response body.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.Announcement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnouncementsApi {
	String basePath = "http://localhost:8089/api";
	/**
	 * The singleton is shared with every other API class, so a header added through one class goes
	 * out on requests from all of them.
	 */
	ApiInvoker apiInvoker = ApiInvoker.getInstance();

	public void addHeader(String key, String value) {
		getInvoker().addDefaultHeader(key, value);
	}

	public ApiInvoker getInvoker() {
		return apiInvoker;
	}

	public void setBasePath(String basePath) {
		this.basePath = basePath;
	}

	public String getBasePath() {
		return basePath;
	}

	public void createAnnouncement (Announcement announcement) throws ApiException {
		Object postBody = announcement;
		// verify the required parameter 'announcement' is set
		if (announcement == null) {
			// Thrown locally with status 400, before any connection is opened.
			throw new ApiException(400, "Missing the required parameter 'announcement' when calling createAnnouncement");
		}
		// create path and map variables
		String localVarPath = "/announcements";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// A POST with the announcement serialized to JSON and sent with Content-Type
		// application/json; charset=utf-8; the response body is discarded.
		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Sends the announcement with PUT to /announcements/{id}; both arguments must be non-null.
	 */
	public void updateAnnouncement (String id, Announcement announcement) throws ApiException {
		Object postBody = announcement;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling updateAnnouncement");
		}
		// verify the required parameter 'announcement' is set
		if (announcement == null) {
			throw new ApiException(400, "Missing the required parameter 'announcement' when calling updateAnnouncement");
		}
		// create path and map variables
		String localVarPath = "/announcements/{id}".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// The id was URL-escaped before it replaced {id}, so "a b/c" is sent as "a%20b%2Fc": the
		// space becomes %20 and the slash is not a path separator.
		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
}
