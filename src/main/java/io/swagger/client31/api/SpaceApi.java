/*
 * Reads spaces and their feeds with two GET calls through the invoker. One lists every space as a
 * list of Space. The other pages through one space's feeds, sending the paging window as query
 * parameters and parsing the reply as a PageFeed. Neither method sends a body, and both return
 * null when the invoker produces no response text.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.PageFeed;
import io.swagger.client31.model.Space;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpaceApi {
	String basePath = "http://localhost:8089/api";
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

	/**
	 * Only the space id is required and checked, giving code 400 if it is null. The two feed ids
	 * and the two counts are optional query pairs that describe which feeds the caller already has
	 * and how many more it wants.
	 */
	public PageFeed getSpaceFeeds (String id, String firstFeedId, String lastFeedId, Integer feedsHave, Integer feedsWanted) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getSpaceFeeds");
		}
		// create path and map variables
		String localVarPath = "/spaces/{id}/feeds".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "firstFeedId", firstFeedId));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "lastFeedId", lastFeedId));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "feedsHave", feedsHave));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "feedsWanted", feedsWanted));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageFeed) ApiInvoker.deserialize(localVarResponse, "", PageFeed.class);
		}
		return null;
	}
	/**
	 * Takes no parameters. The "array" marker makes deserialize build a list of Space, which is
	 * cast without a check.
	 */
	public List<Space> getSpaces () throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/spaces";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (List<Space>) ApiInvoker.deserialize(localVarResponse, "array", Space.class);
		}
		return null;
	}
}
