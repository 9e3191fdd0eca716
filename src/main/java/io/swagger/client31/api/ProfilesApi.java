/*
 * Covers two profile calls. One is a PUT that sends a ProfileImage as the JSON body and ignores
 * the reply. The other is a GET that searches profiles by query and type and parses the reply as a
 * list. Both build their request from the stored base path and pass it to invokeAPI on the shared
 * invoker.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.Profile;
import io.swagger.client31.model.ProfileImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfilesApi {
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
	 * A null image is rejected locally with code 400 before any request is built. Otherwise the
	 * image object itself is the request body.
	 */
	public void changeProfileImage (ProfileImage profileImage) throws ApiException {
		Object postBody = profileImage;
		// verify the required parameter 'profileImage' is set
		if (profileImage == null) {
			throw new ApiException(400, "Missing the required parameter 'profileImage' when calling changeProfileImage");
		}
		// create path and map variables
		String localVarPath = "/profiles/image";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Both filters are optional query parameters. The "array" marker given to deserialize asks for
	 * a list of Profile, which the unchecked cast relies on. Null is returned when no text comes
	 * back.
	 */
	public List<Profile> searchProfiles (String query, String type) throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/profiles";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "query", query));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "type", type));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (List<Profile>) ApiInvoker.deserialize(localVarResponse, "array", Profile.class);
		}
		return null;
	}
}
