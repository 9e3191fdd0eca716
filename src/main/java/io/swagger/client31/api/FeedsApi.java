/*
 * Wraps the feed, comment, reply and link-preview endpoints over the shared ApiInvoker singleton.
 * Every method follows the same order. It rejects each null required argument with a local
 * ApiException(400), substitutes the URL-escaped ids into the path template one after another, and
 * adds the non-null optional values as query pairs. Then it calls invokeAPI with a fixed method
 * and an application/json content type. Like paths use PUT to add and DELETE to remove, and
 * comment and reply paths nest under their feed id. Models come back parsed from the response
 * body, or as null when the body is empty.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.Comment;
import io.swagger.client31.model.Feed;
import io.swagger.client31.model.LinkPreview;
import io.swagger.client31.model.PageComment;
import io.swagger.client31.model.PageFeed;
import io.swagger.client31.model.Reply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedsApi {
	/**
	 * Default root, joined to each path exactly as given. Each instance keeps its own basePath;
	 * the headers, in contrast, are shared.
	 */
	String basePath = "http://localhost:8089/api";
	/**
	 * The singleton is shared with the other API classes, so every API class reads and writes the
	 * same default header map.
	 */
	ApiInvoker apiInvoker = ApiInvoker.getInstance();

	/**
	 * Headers set here reach requests from every API class. invokeAPI copies the defaults under
	 * the invoker's lock, then applies per-call headers, and skips any header whose value is null.
	 */
	public void addHeader(String key, String value) {
		getInvoker().addDefaultHeader(key, value);
	}

	public ApiInvoker getInvoker() {
		return apiInvoker;
	}

	/**
	 * Changes only this instance; every later call from it uses the new root.
	 */
	public void setBasePath(String basePath) {
		this.basePath = basePath;
	}

	public String getBasePath() {
		return basePath;
	}

	/**
	 * Posts the comment to /feeds/{feedId}/comments and returns the Comment parsed from the reply,
	 * or null when the reply body is empty.
	 */
	public Comment createComment (String feedId, Comment comment) throws ApiException {
		Object postBody = comment;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling createComment");
		}
		// verify the required parameter 'comment' is set
		if (comment == null) {
			throw new ApiException(400, "Missing the required parameter 'comment' when calling createComment");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// A POST with the comment as JSON; the reply body is read as UTF-8 text before it is
		// parsed.
		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			// An empty container type makes deserialize parse one Comment; parse errors turn into
			// ApiException with status 500.
			return (Comment) ApiInvoker.deserialize(localVarResponse, "", Comment.class);
		}
		return null;
	}
	/**
	 * Posts the feed as JSON to /feeds; the reply body is not read into a model.
	 */
	public void createFeed (Feed feed) throws ApiException {
		Object postBody = feed;
		// verify the required parameter 'feed' is set
		if (feed == null) {
			throw new ApiException(400, "Missing the required parameter 'feed' when calling createFeed");
		}
		// create path and map variables
		String localVarPath = "/feeds";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * The two ids are substituted one after the other. escapeString encodes '{' and '}', so a
	 * feedId of "{commentId}" becomes "%7BcommentId%7D" and cannot be picked up by the second
	 * replaceAll.
	 */
	public void deleteComment (String feedId, String commentId) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling deleteComment");
		}
		// verify the required parameter 'commentId' is set
		if (commentId == null) {
			throw new ApiException(400, "Missing the required parameter 'commentId' when calling deleteComment");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments/{commentId}".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString())).replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// A DELETE with a null body sends no request body. invokeAPI writes a body, and sets
		// Content-Type itself, only for a non-null body, POST or PUT.
		apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Sends DELETE to /feeds/{id}. Only the status matters, since the response body is dropped.
	 */
	public void deleteFeed (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling deleteFeed");
		}
		// create path and map variables
		String localVarPath = "/feeds/{id}".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * All three ids are required. They are checked in the order feedId, commentId, replyId, so the
	 * exception names the first null one.
	 */
	public void deleteReplyOnComment (String feedId, String commentId, String replyId) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling deleteReplyOnComment");
		}
		// verify the required parameter 'commentId' is set
		if (commentId == null) {
			throw new ApiException(400, "Missing the required parameter 'commentId' when calling deleteReplyOnComment");
		}
		// verify the required parameter 'replyId' is set
		if (replyId == null) {
			throw new ApiException(400, "Missing the required parameter 'replyId' when calling deleteReplyOnComment");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments/{commentId}/replies/{replyId}".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString())).replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString())).replaceAll("\\{replyId\\}", apiInvoker.escapeString(replyId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// Each id was escaped separately, so a '/' in replyId is sent as %2F rather than as a path
		// separator.
		apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Reads the comments of one feed page by page. For example, pageNumber 0 and pageSize 20 give
	 * /feeds/{feedId}/comments?pageNumber=0&pageSize=20, with the values turned into text by
	 * String.valueOf.
	 */
	public PageComment getComments (String feedId, Integer pageNumber, Integer pageSize) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling getComments");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageComment) ApiInvoker.deserialize(localVarResponse, "", PageComment.class);
		}
		return null;
	}
	/**
	 * Returns the feed at /feeds/{id}, or null for an empty body. A status such as 404 raises
	 * ApiException carrying the error-stream body, or the status message if that body is empty.
	 */
	public Feed getFeed (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getFeed");
		}
		// create path and map variables
		String localVarPath = "/feeds/{id}".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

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
	 * Finds the feed from a comment id alone, under /comments rather than /feeds.
	 */
	public Feed getFeedByComment (String commentId) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'commentId' is set
		if (commentId == null) {
			throw new ApiException(400, "Missing the required parameter 'commentId' when calling getFeedByComment");
		}
		// create path and map variables
		String localVarPath = "/comments/{commentId}/feed".replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString()));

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
	 * Every argument is optional. Each non-null one becomes a query pair in the order listed and a
	 * null one is dropped, so with all six null the request is a plain GET /feeds.
	 */
	public PageFeed getFeeds (String firstFeedId, String lastFeedId, Integer feedsHave, Integer feedsWanted, String searchQuery, Integer myFeedOnly) throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/feeds";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "firstFeedId", firstFeedId));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "lastFeedId", lastFeedId));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "feedsHave", feedsHave));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "feedsWanted", feedsWanted));
		// searchQuery is escaped by invokeAPI, not here: "red shoes" becomes
		// searchQuery=red%20shoes, because URLEncoder's '+' for a space is rewritten to %20.
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "searchQuery", searchQuery));
		// The Integer goes out as its decimal text, so 1 is sent as myFeedOnly=1.
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "myFeedOnly", myFeedOnly));
		String localVarContentType = "application/json";

		// Query pairs are joined with '&' after the first '?', giving for example
		// /feeds?feedsWanted=10&myFeedOnly=1.
		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageFeed) ApiInvoker.deserialize(localVarResponse, "", PageFeed.class);
		}
		return null;
	}
	/**
	 * Posts a LinkPreview as the request and returns the one parsed from the reply. It is a read
	 * that still uses POST, carrying its input as a JSON body.
	 */
	public LinkPreview getLinkPreview (LinkPreview linkPreview) throws ApiException {
		Object postBody = linkPreview;
		// verify the required parameter 'linkPreview' is set
		if (linkPreview == null) {
			throw new ApiException(400, "Missing the required parameter 'linkPreview' when calling getLinkPreview");
		}
		// create path and map variables
		String localVarPath = "/feeds/linkpreview";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (LinkPreview) ApiInvoker.deserialize(localVarResponse, "", LinkPreview.class);
		}
		return null;
	}
	/**
	 * Returns the replies of one comment as a list; this call takes no paging arguments.
	 */
	public List<Reply> getReplies (String feedId, String commentId) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling getReplies");
		}
		// verify the required parameter 'commentId' is set
		if (commentId == null) {
			throw new ApiException(400, "Missing the required parameter 'commentId' when calling getReplies");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments/{commentId}/replies".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString())).replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			// "array" makes deserialize build a List of Reply from a JSON array. Because the cast
			// is unchecked, a mismatch shows up only when an element is read.
			return (List<Reply>) ApiInvoker.deserialize(localVarResponse, "array", Reply.class);
		}
		return null;
	}
	/**
	 * Sends PUT to /feeds/{feedId}/comments/{commentId}/like; unlikeComment sends DELETE to the
	 * same path.
	 */
	public void likeComment (String feedId, String commentId) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling likeComment");
		}
		// verify the required parameter 'commentId' is set
		if (commentId == null) {
			throw new ApiException(400, "Missing the required parameter 'commentId' when calling likeComment");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments/{commentId}/like".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString())).replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// A PUT with a null body: invokeAPI writes an empty body with Content-Type
		// application/json; charset=utf-8.
		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Sends PUT to /feeds/{id}/like; unlikeFeed uses DELETE on the same path.
	 */
	public void likeFeed (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling likeFeed");
		}
		// create path and map variables
		String localVarPath = "/feeds/{id}/like".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Posts the reply to the same replies path that getReplies reads, and returns the Reply parsed
	 * from the response, or null if the response body is empty.
	 */
	public Reply replyOnComment (String feedId, String commentId, Reply reply) throws ApiException {
		Object postBody = reply;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling replyOnComment");
		}
		// verify the required parameter 'commentId' is set
		if (commentId == null) {
			throw new ApiException(400, "Missing the required parameter 'commentId' when calling replyOnComment");
		}
		// verify the required parameter 'reply' is set
		if (reply == null) {
			throw new ApiException(400, "Missing the required parameter 'reply' when calling replyOnComment");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments/{commentId}/replies".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString())).replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (Reply) ApiInvoker.deserialize(localVarResponse, "", Reply.class);
		}
		return null;
	}
	/**
	 * Sends PUT to /feeds/{id}/report with no model; like the like calls, it sends a zero-length
	 * JSON body.
	 */
	public void reportFeed (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling reportFeed");
		}
		// create path and map variables
		String localVarPath = "/feeds/{id}/report".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Sends DELETE to the like path that likeComment uses with PUT; both ids are required.
	 */
	public void unlikeComment (String feedId, String commentId) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'feedId' is set
		if (feedId == null) {
			throw new ApiException(400, "Missing the required parameter 'feedId' when calling unlikeComment");
		}
		// verify the required parameter 'commentId' is set
		if (commentId == null) {
			throw new ApiException(400, "Missing the required parameter 'commentId' when calling unlikeComment");
		}
		// create path and map variables
		String localVarPath = "/feeds/{feedId}/comments/{commentId}/like".replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString())).replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// A DELETE with a null body sends no body. The response body is discarded, but a status of
		// 300 or more still throws.
		apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Sends DELETE to /feeds/{id}/like, the path likeFeed uses with PUT.
	 */
	public void unlikeFeed (String id) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling unlikeFeed");
		}
		// create path and map variables
		String localVarPath = "/feeds/{id}/like".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// The id was URL-escaped before substitution, so a space in it is sent as %20.
		apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
}
