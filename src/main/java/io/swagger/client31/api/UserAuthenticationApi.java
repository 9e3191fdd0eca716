/*
 * Registers a new user by posting the signup details as a JSON body through the invoker, with the
 * same base path and header handling as the other API classes.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.UserSignupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAuthenticationApi {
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
	 * Null details are rejected locally with code 400. Any reply text is discarded, so success
	 * means only that invokeAPI did not throw.
	 */
	public void signup (UserSignupInfo userSignupInfo) throws ApiException {
		Object postBody = userSignupInfo;
		// verify the required parameter 'userSignupInfo' is set
		if (userSignupInfo == null) {
			throw new ApiException(400, "Missing the required parameter 'userSignupInfo' when calling signup");
		}
		// create path and map variables
		String localVarPath = "/authentication/signup";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
}
