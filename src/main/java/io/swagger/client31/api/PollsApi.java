/*
 * Client for the poll endpoints: create, fetch by id, fetch the latest active poll, close, delete
 * and vote. Each method runs the same steps. It rejects null required arguments by throwing
 * ApiException with code 400 before any request, puts escaped ids into the path template, calls
 * invokeAPI with the right HTTP verb, and, where a value is returned, deserializes the JSON text
 * into the model type. Close, delete and vote ignore the response text. All methods share one
 * basePath field and the invoker taken from ApiInvoker.getInstance().
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.Feed;
import io.swagger.client31.model.Poll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollsApi {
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
	 * Closing is a PUT with no body to the close subresource of the poll. Any reply is discarded.
	 */
	public void closePoll (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling closePoll");
		}
		// create path and map variables
		String localVarPath = "/polls/{id}/close".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * The poll is both the required argument and the request body. The server's reply is parsed
	 * into a new Poll object, and the argument is left unchanged.
	 */
	public Poll createPoll (Poll poll) throws ApiException {
		Object postBody = poll;
		// verify the required parameter 'poll' is set
		if (poll == null) {
			throw new ApiException(400, "Missing the required parameter 'poll' when calling createPoll");
		}
		// create path and map variables
		String localVarPath = "/polls";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (Poll) ApiInvoker.deserialize(localVarResponse, "", Poll.class);
		}
		return null;
	}
	/**
	 * Uses the same path as getPoll; only the DELETE verb differs, and the response text is not
	 * read.
	 */
	public void deletePoll (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling deletePoll");
		}
		// create path and map variables
		String localVarPath = "/polls/{id}".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Reads the current active poll without any parameters. The reply is parsed as a Feed, not a
	 * Poll, so callers get the Feed model's fields.
	 */
	public Feed getLatestActivePoll () throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/polls/latestactive";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (Feed) ApiInvoker.deserialize(localVarResponse, "", Feed.class);
		}
		return null;
	}
	/**
	 * Same path template as deletePoll but with GET. The reply is parsed into a Poll, or null is
	 * returned when there is no response text.
	 */
	public Poll getPoll (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getPoll");
		}
		// create path and map variables
		String localVarPath = "/polls/{id}".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (Poll) ApiInvoker.deserialize(localVarResponse, "", Poll.class);
		}
		return null;
	}
	/**
	 * Both arguments are required and are checked in order, pollId first. The list of answer ids
	 * becomes the JSON body, and pollId goes into the path. An empty list passes, because only
	 * null is rejected.
	 */
	public void pollVote (String pollId, List<String> answerIds) throws ApiException {
		Object postBody = answerIds;
		// verify the required parameter 'pollId' is set
		if (pollId == null) {
			throw new ApiException(400, "Missing the required parameter 'pollId' when calling pollVote");
		}
		// verify the required parameter 'answerIds' is set
		if (answerIds == null) {
			throw new ApiException(400, "Missing the required parameter 'answerIds' when calling pollVote");
		}
		// create path and map variables
		String localVarPath = "/polls/{pollId}/votes".replaceAll("\\{pollId\\}", apiInvoker.escapeString(pollId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
}
