/*
 * Wraps the auction endpoints over the shared ApiInvoker singleton. Each method first rejects a
 * null required argument with a local ApiException(400). It then fills the URL-escaped id into the
 * path template, adds any non-null paging values as query parameters, and calls invokeAPI with a
 * fixed HTTP method. Reads return the response body parsed into an item or page model, or null
 * when the body is empty. Writes ignore the body, but any status of 300 or more still throws.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.AuctionBid;
import io.swagger.client31.model.AuctionComment;
import io.swagger.client31.model.AuctionItem;
import io.swagger.client31.model.PageAuctionBid;
import io.swagger.client31.model.PageAuctionComment;
import io.swagger.client31.model.PageAuctionItem;
import io.swagger.client31.model.PageAuctionParticipant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionsApi {
	/**
	 * Default server root. invokeAPI joins it to the path with no separator added, and every path
	 * here begins with '/', so a base ending in '/' would give '//'.
	 */
	String basePath = "http://localhost:8089/api";
	/**
	 * Per-instance field that holds the process-wide invoker. Its default headers are shared with
	 * every API class, while basePath belongs to this object alone.
	 */
	ApiInvoker apiInvoker = ApiInvoker.getInstance();

	/**
	 * Stores the header in the shared invoker's default map, so every later request from any API
	 * class sends it. A later call with the same key replaces the value, and invokeAPI skips a
	 * header whose value is null.
	 */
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
	 * Posts the bid as JSON to /auctions/{id}/bids; both arguments are checked for null before any
	 * request is made.
	 */
	public void addBid (String id, AuctionBid auctionBid) throws ApiException {
		Object postBody = auctionBid;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling addBid");
		}
		// verify the required parameter 'auctionBid' is set
		if (auctionBid == null) {
			throw new ApiException(400, "Missing the required parameter 'auctionBid' when calling addBid");
		}
		// create path and map variables
		String localVarPath = "/auctions/{id}/bids".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// invokeAPI throws ApiException for a status of 300 or more, and with status 500 for an
		// I/O failure; on success the response body is discarded.
		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Posts the comment as JSON to /auctions/{id}/comments. An id such as "a b/c" is sent as
	 * "a%20b%2Fc" because escapeString URL-encodes it and turns '+' back into %20.
	 */
	public void createComment (String id, AuctionComment auctionComment) throws ApiException {
		Object postBody = auctionComment;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling createComment");
		}
		// verify the required parameter 'auctionComment' is set
		if (auctionComment == null) {
			throw new ApiException(400, "Missing the required parameter 'auctionComment' when calling createComment");
		}
		// create path and map variables
		String localVarPath = "/auctions/{id}/comments".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Returns the auction item read from /auctions/{id}, or null when the server answers with an
	 * empty body.
	 */
	public AuctionItem getAuctionItem (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getAuctionItem");
		}
		// create path and map variables
		String localVarPath = "/auctions/{id}".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			// An empty container type makes deserialize parse a single AuctionItem rather than a
			// list; a body that fails to parse becomes ApiException with status 500.
			return (AuctionItem) ApiInvoker.deserialize(localVarResponse, "", AuctionItem.class);
		}
		return null;
	}
	/**
	 * Both paging arguments are optional: a null one is left out of the query instead of being
	 * sent empty.
	 */
	public PageAuctionItem getAuctionItems (Integer pageNumber, Integer pageSize) throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/auctions";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		// parameterToPairs gives one pair for a non-null value and none for null. With pageNumber
		// 2 and pageSize null the URL becomes /auctions?pageNumber=2; the first pair takes '?' and
		// later pairs take '&'.
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageAuctionItem) ApiInvoker.deserialize(localVarResponse, "", PageAuctionItem.class);
		}
		return null;
	}
	/**
	 * Uses the same paging scheme as getAuctionItems, under /auctions/{id}/bids. The GET sends no
	 * request body.
	 */
	public PageAuctionBid getBids (String id, Integer pageNumber, Integer pageSize) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getBids");
		}
		// create path and map variables
		String localVarPath = "/auctions/{id}/bids".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageAuctionBid) ApiInvoker.deserialize(localVarResponse, "", PageAuctionBid.class);
		}
		return null;
	}
	/**
	 * Shares its path with createComment; the HTTP method, GET here and POST there, selects the
	 * operation.
	 */
	public PageAuctionComment getComments (String id, Integer pageNumber, Integer pageSize) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getComments");
		}
		// create path and map variables
		String localVarPath = "/auctions/{id}/comments".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageAuctionComment) ApiInvoker.deserialize(localVarResponse, "", PageAuctionComment.class);
		}
		return null;
	}
	/**
	 * Reads /auctions/{id}/participants with optional paging. For a 4xx reply, invokeAPI reads the
	 * error stream and carries that body as the exception message.
	 */
	public PageAuctionParticipant getParticipants (String id, Integer pageNumber, Integer pageSize) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getParticipants");
		}
		// create path and map variables
		String localVarPath = "/auctions/{id}/participants".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageAuctionParticipant) ApiInvoker.deserialize(localVarResponse, "", PageAuctionParticipant.class);
		}
		return null;
	}
	/**
	 * Sends a PUT with no model argument.
	 */
	public void join (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling join");
		}
		// create path and map variables
		String localVarPath = "/auctions/{id}/join".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// With a null body and method PUT, invokeAPI still writes a zero-length body with
		// Content-Type application/json; charset=utf-8.
		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
}
