/*
 * Client for the event endpoints: create, fetch, list and delete events, list event types and
 * participants, and update a participation status. Each method follows the same sequence. It
 * rejects null required arguments with an ApiException carrying 400, fills path placeholders with
 * escaped values, collects query pairs, picks a content type, then calls invokeAPI with its HTTP
 * verb. Methods that return data decode the response text with ApiInvoker.deserialize, using
 * "array" for lists, and return null when there is no text. Void methods ignore the response text,
 * and all calls read this object's basePath and invoker at call time.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.Event;
import io.swagger.client.model.EventType;
import io.swagger.client.model.PageEvent;
import io.swagger.client.model.Participants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class EventsApi {
  /**
   * Prefix for every event request; set per instance.
   */
  String basePath = "http://localhost:8089/api";
  /**
   * Fetched once at construction and used by every method below.
   */
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  /**
   * Forwards the header to the invoker rather than keeping it here.
   */
  public void addHeader(String key, String value) {
    getInvoker().addDefaultHeader(key, value);
  }

  public ApiInvoker getInvoker() {
    return apiInvoker;
  }

  /**
   * Takes effect on the next call, since each method reads basePath only when it invokes.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  public String getBasePath() {
    return basePath;
  }

  /**
   * POSTs the given event to /events; the Event object itself becomes the request body.
   */
  public void createEvent (Event event) throws ApiException {
    // Assigned before validation; the null check below means a sent body is never null.
    Object postBody = event;
    HttpEntity entity = null;
    // verify the required parameter 'event' is set
    if (event == null) {
      // Rejected client-side with 400 so no empty POST is made.
      throw new ApiException(400, "Missing the required parameter 'event' when calling createEvent");
    }
    
    // create path and map variables
    String localVarPath = "/events".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // The first listed type, application/json, is chosen; the other entries are not consulted by
    // this method.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // Response text is discarded; success is signalled only by the absence of an exception.
      apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends DELETE /events/{id} with no request body.
   */
  public void deleteEvent (String id) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      // A null id stops the call with 400 before the path is built.
      throw new ApiException(400, "Missing the required parameter 'id' when calling deleteEvent");
    }
    
    // create path and map variables
    String localVarPath = "/events/{id}".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    // No declared types, so application/json is passed as the content type.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // Any response text is ignored; a failed delete surfaces as the ApiException.
      apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * GET /events/{id}; returns the decoded Event or null when no text comes back.
   */
  public Event getEvent (String id) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      // Required because the id fills the only path placeholder.
      throw new ApiException(400, "Missing the required parameter 'id' when calling getEvent");
    }
    
    // create path and map variables
    String localVarPath = "/events/{id}".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      if(localVarResponse != null){
        // Decoded as one Event; the empty format string selects single-object decoding.
        return (Event) ApiInvoker.deserialize(localVarResponse, "", Event.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Takes no arguments, so there is nothing to validate; it reads GET /events/types.
   */
  public List<EventType> getEventTypes () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/events/types".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      if(localVarResponse != null){
        // The "array" flag yields a list of EventType, or null above when there is no response
        // text.
        return (List<EventType>) ApiInvoker.deserialize(localVarResponse, "array", EventType.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * All five filters are optional and unchecked; fromDate and toDate are passed on as plain
   * strings, with no date parsing or format check here.
   */
  public PageEvent getEvents (Integer pageNumber, Integer pageSize, Integer myEventsOnly, String fromDate, String toDate) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/events".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // Query pairs are appended in a fixed order, pageNumber through toDate, each built with an
    // empty collection format.
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "myEventsOnly", myEventsOnly));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "fromDate", fromDate));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "toDate", toDate));

    String[] localVarContentTypes = {
      
    };
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      if(localVarResponse != null){
        // One PageEvent object is decoded, not a list.
        return (PageEvent) ApiInvoker.deserialize(localVarResponse, "", PageEvent.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * id is required and goes into the path; status is optional and goes onto the query string.
   */
  public Participants getParticipants (String id, String status) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      // Only id is checked; a null status is passed to parameterToPairs as is.
      throw new ApiException(400, "Missing the required parameter 'id' when calling getParticipants");
    }
    
    // create path and map variables
    String localVarPath = "/events/{id}/participants".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // Adds the status filter, built with an empty collection format like the other query values.
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "status", status));

    String[] localVarContentTypes = {
      
    };
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      if(localVarResponse != null){
        // Decoded as a single Participants object.
        return (Participants) ApiInvoker.deserialize(localVarResponse, "", Participants.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * PUTs a whole Event as the body to /events/{id}/participation. Both arguments are required and
   * id is checked first, so a call with both null reports id.
   */
  public void updateParticipationStatus (String id, Event event) throws ApiException {
    Object postBody = event;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(400, "Missing the required parameter 'id' when calling updateParticipationStatus");
    }
    
    // verify the required parameter 'event' is set
    if (event == null) {
      // The event is the request body, so a null one is rejected with 400 before sending.
      throw new ApiException(400, "Missing the required parameter 'event' when calling updateParticipationStatus");
    }
    
    // create path and map variables
    String localVarPath = "/events/{id}/participation".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // application/json is selected as the first entry of the declared list.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // Nothing is returned; only an exception signals failure.
      apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
