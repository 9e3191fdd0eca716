/*
 * Wraps the event endpoints over the shared ApiInvoker singleton. Create and update send an Event
 * as JSON. The reads return the event types as a list and the participants of one event,
 * optionally narrowed by a status query value. A null required argument raises ApiException(400)
 * before any request, and a server status of 300 or more raises ApiException with that status and
 * the response body.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.Event;
import io.swagger.client31.model.EventType;
import io.swagger.client31.model.Participants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventsApi {
	/**
	 * Default root; invokeAPI joins it to each path exactly as given, with nothing inserted
	 * between them.
	 */
	String basePath = "http://localhost:8089/api";
	ApiInvoker apiInvoker = ApiInvoker.getInstance();

	/**
	 * Adds to the invoker's process-wide default headers, so other API classes send this header
	 * too. A per-call header with the same key would override it, because invokeAPI applies
	 * per-call headers after copying the defaults.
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

	public void createEvent (Event event) throws ApiException {
		Object postBody = event;
		// verify the required parameter 'event' is set
		if (event == null) {
			throw new ApiException(400, "Missing the required parameter 'event' when calling createEvent");
		}
		// create path and map variables
		String localVarPath = "/events";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Takes no arguments and returns null when the response body is empty.
	 */
	public List<EventType> getEventTypes () throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/events/types";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			// The "array" container type makes deserialize build a List of EventType from a JSON
			// array. The cast is unchecked, so a wrong element type would only fail when an
			// element is used.
			return (List<EventType>) ApiInvoker.deserialize(localVarResponse, "array", EventType.class);
		}
		return null;
	}
	/**
	 * Only id is required; status may be null.
	 */
	public Participants getParticipants (String id, String status) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling getParticipants");
		}
		// create path and map variables
		String localVarPath = "/events/{id}/participants".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		// A null status adds no pair, so the URL is just /events/{id}/participants; a status of
		// "open" is sent as ?status=open.
		localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "status", status));
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (Participants) ApiInvoker.deserialize(localVarResponse, "", Participants.class);
		}
		return null;
	}
	public void updateEvent (String id, Event event) throws ApiException {
		Object postBody = event;
		// verify the required parameter 'id' is set
		if (id == null) {
			throw new ApiException(400, "Missing the required parameter 'id' when calling updateEvent");
		}
		// verify the required parameter 'event' is set
		if (event == null) {
			throw new ApiException(400, "Missing the required parameter 'event' when calling updateEvent");
		}
		// create path and map variables
		String localVarPath = "/events/{id}".replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		// A PUT with the Event serialized to JSON. The id was URL-escaped before it replaced {id},
		// so a slash in it is sent as %2F.
		apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
}
