/*
 * Calls three game endpoints through the invoker: a GET that reads a question, a POST that sends
 * an answer for one question, and a POST with no body that signs the caller up. Only the question
 * read parses a response. The two POSTs discard whatever text the invoker returns, so for them
 * success means only that invokeAPI did not throw.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.MIBAnswer;
import io.swagger.client31.model.MIBQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GamesApi {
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
	 * Takes no parameters, so the query list and the header and form maps stay empty. The result
	 * is null when no response text comes back.
	 */
	public MIBQuestion getMIBQuestion () throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/games/mib";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (MIBQuestion) ApiInvoker.deserialize(localVarResponse, "", MIBQuestion.class);
		}
		return null;
	}
	/**
	 * The id is checked before anything is sent, so a null id fails locally with code 400 and no
	 * network call. The body is not checked, and a null answer is passed on as it is.
	 */
	public void answerMIBQuestion (String id, MIBAnswer body) throws ApiException {
		Object postBody = body;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling answerMIBQuestion");
		}
		// create path and map variables
		String localVarPath = "/games/mib/{id}/answers".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Sends an empty POST with no parameters and ignores the reply.
	 */
	public void signupStepathon () throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/games/stepathon/signup";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
}
