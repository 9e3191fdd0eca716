/*
 * Client for a polls REST service. Each public method checks its required arguments, builds a
 * relative path with escaped ids, collects any query parameters and passes everything to the
 * ApiInvoker, which sends the request against basePath. Methods with a return type turn the
 * response string into a model through ApiInvoker.deserialize, and return null when the invoker
 * hands back null. A missing required argument throws ApiException with code 400 before any
 * request is sent. basePath and the invoker's default headers are read on every call, so
 * setBasePath and addHeader must run before the requests they should affect.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.Feed;
import io.swagger.client.model.PagePoll;
import io.swagger.client.model.Poll;
import io.swagger.client.model.PollVote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class PollsApi {
  /**
   * Every request URL begins with this value. It can be changed through setBasePath, and the new
   * value is used from the next call on.
   */
  String basePath = "https://polls-api.example";
  /**
   * Obtained from ApiInvoker.getInstance(). Headers added through addHeader are stored on this
   * invoker, not in this class.
   */
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  /**
   * The header maps built inside each request method are always left empty, so this is the only
   * way shown here to attach a header such as an auth token to requests.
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
   * Sends PUT to /polls/{id}/close with no body and discards any response. An invoker failure
   * reaches the caller as ApiException.
   */
  public void closePoll (String id) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      // Thrown before any path is built, so a null id never reaches escapeString or the network.
      throw new ApiException(400, "Missing the required parameter 'id' when calling closePoll");
    }
    
    // create path and map variables
    String localVarPath = "/polls/{id}/close".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // Header and form maps are passed to the invoker empty; only default headers on the invoker
    // apply.
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // No request content types are declared, so the length check below falls back to
    // application/json.
    String[] localVarContentTypes = {
      
    };
    // Worked case: the array above has length 0, so the result is "application/json". In
    // createPoll the first listed entry, also "application/json", is taken.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    // Taken only when the chosen type starts with multipart/form-data. With application/json
    // chosen, it is skipped and postBody keeps the value set at the top.
    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends POST to /polls with the poll as the body. The invoker serializes it according to the
   * chosen content type, and the response is read back as a Poll.
   */
  public Poll createPoll (Poll poll) throws ApiException {
    Object postBody = poll;
    HttpEntity entity = null;
    // verify the required parameter 'poll' is set
    if (poll == null) {
      throw new ApiException(400, "Missing the required parameter 'poll' when calling createPoll");
    }
    
    // create path and map variables
    String localVarPath = "/polls".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // Order matters: only the first entry is used, so moving another type to the front would
    // change how the body is sent.
    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      // A null response string gives a null Poll rather than an exception, so callers must check
      // for it.
      if(localVarResponse != null){
        return (Poll) ApiInvoker.deserialize(localVarResponse, "", Poll.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends DELETE to /polls/{id} with no body. This is the same path as getPoll; only the HTTP
   * method differs.
   */
  public void deletePoll (String id) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(400, "Missing the required parameter 'id' when calling deletePoll");
    }
    
    // create path and map variables
    String localVarPath = "/polls/{id}".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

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
      apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends GET to /polls/latestactive with no parameters and reads the reply as a Feed, not as a
   * Poll. Returns null if the invoker returns null.
   */
  public Feed getLatestActivePoll () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/polls/latestactive".replaceAll("\\{format\\}","json");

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
        return (Feed) ApiInvoker.deserialize(localVarResponse, "", Feed.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends GET to /polls/{id} and deserializes the body as a single Poll. Returns null when the
   * response string is null.
   */
  public Poll getPoll (String id) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(400, "Missing the required parameter 'id' when calling getPoll");
    }
    
    // create path and map variables
    String localVarPath = "/polls/{id}".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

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
        return (Poll) ApiInvoker.deserialize(localVarResponse, "", Poll.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends GET to /polls/{id}/votes. The "array" container argument to deserialize makes it build a
   * list of PollVote, which is cast without a check to the declared return type.
   */
  public List<PollVote> getPollVotes (String id) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(400, "Missing the required parameter 'id' when calling getPollVotes");
    }
    
    // create path and map variables
    String localVarPath = "/polls/{id}/votes".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString()));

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
        return (List<PollVote>) ApiInvoker.deserialize(localVarResponse, "array", PollVote.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends GET to /polls with paging and filter values as query parameters. None of them is checked
   * for null here, so whether a null value is left out of the query depends on parameterToPairs.
   */
  public PagePoll getPolls (Integer pageNumber, Integer pageSize, Integer activeOnly, Integer withVotes) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/polls".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // Pairs are appended in the order pageNumber, pageSize, ActiveOnly, withVotes. The empty
    // collection format passed to parameterToPairs applies to each of them.
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageNumber", pageNumber));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pageSize", pageSize));
    // The query name sent on the wire is "ActiveOnly" with a capital A, unlike the Java parameter.
    // Changing this string changes the request the server receives.
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "ActiveOnly", activeOnly));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "withVotes", withVotes));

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
        // Deserialized as a PagePoll, one page of results as the page parameters ask; null is
        // returned if the response is null.
        return (PagePoll) ApiInvoker.deserialize(localVarResponse, "", PagePoll.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends POST to /polls/{pollId}/votes with the list of answer ids as the body. The response, if
   * any, is discarded.
   */
  public void pollVote (String pollId, List<String> answerIds) throws ApiException {
    Object postBody = answerIds;
    HttpEntity entity = null;
    // verify the required parameter 'pollId' is set
    if (pollId == null) {
      // Both arguments are checked before the path is built. An empty answerIds list passes this
      // check and is sent as is.
      throw new ApiException(400, "Missing the required parameter 'pollId' when calling pollVote");
    }
    
    // verify the required parameter 'answerIds' is set
    if (answerIds == null) {
      throw new ApiException(400, "Missing the required parameter 'answerIds' when calling pollVote");
    }
    
    // create path and map variables
    String localVarPath = "/polls/{pollId}/votes".replaceAll("\\{format\\}","json").replaceAll("\\{pollId\\}", apiInvoker.escapeString(pollId.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // Same ordered list as in createPoll, so the list of ids is sent as application/json.
    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
