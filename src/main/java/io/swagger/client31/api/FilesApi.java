/*
 * Wraps two file endpoints: a paged folder listing read with GET, and an upload-ticket request
 * sent with POST. Each method builds a relative path and query pairs, passes them with the stored
 * base path to the invoker, and turns the returned JSON text into a model object. The base path is
 * kept on this instance, but headers given to addHeader are stored on the invoker, not here.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.PageFolder;
import io.swagger.client31.model.Ticket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilesApi {
	/**
	 * Every request is sent to this base path until setBasePath replaces it; the new value applies
	 * only to later calls on this instance.
	 */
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
	 * Both paging values are optional query pairs, and no body is sent. If the invoker returns no
	 * response text, the method returns null rather than throwing.
	 */
	public PageFolder getFolders (Integer pageNumber, Integer pageSize) throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/files/folders";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (PageFolder) ApiInvoker.deserialize(localVarResponse, "", PageFolder.class);
		}
		return null;
	}
	/**
	 * Type and extension go in the query string and there is no body, even though the verb is
	 * POST. The reply is parsed as a Ticket, or null is returned when there is no text.
	 */
	public Ticket issueUploadTicket (String type, String extension) throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/files/tickets";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "type", type));
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "extension", extension));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (Ticket) ApiInvoker.deserialize(localVarResponse, "", Ticket.class);
		}
		return null;
	}
}
