/*
 * Reads the like lists for a feed entry or for one comment on it. Both methods check their
 * identifiers and substitute the escaped values into the path. They then issue a GET through the
 * ApiInvoker and decode the reply as a list of Like. Both return null when the invoker yields no
 * response text. The base URL and default headers are set through setBasePath and addHeader,
 * shared by both methods of this object.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.Like;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class FeedsApi {
  /**
   * Per-instance URL prefix used by both methods.
   */
  String basePath = "http://localhost:8089/api";
  /**
   * Obtained at construction; all requests go through it.
   */
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  /**
   * The header is stored on the invoker, not here.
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
   * GET /feeds/{feedId}/comments/{commentId}/likes. Both ids are required, and feedId is checked
   * first, so a call with both null reports feedId.
   */
  public List<Like> getCommentLikes (String feedId, String commentId) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'feedId' is set
    if (feedId == null) {
      // Fails with 400 before any request is built.
      throw new ApiException(400, "Missing the required parameter 'feedId' when calling getCommentLikes");
    }
    
    // verify the required parameter 'commentId' is set
    if (commentId == null) {
      // The comment id is checked only after the feed id has passed.
      throw new ApiException(400, "Missing the required parameter 'commentId' when calling getCommentLikes");
    }
    
    // create path and map variables
    String localVarPath = "/feeds/{feedId}/comments/{commentId}/likes".replaceAll("\\{format\\}","json").replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString())).replaceAll("\\{commentId\\}", apiInvoker.escapeString(commentId.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // Header and form maps stay empty; the identifiers travel only in the path.
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    // An empty type list means the content type is application/json.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // No query parameters are added for this call.
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      if(localVarResponse != null){
        // The "array" flag decodes a list whose elements are Like.
        return (List<Like>) ApiInvoker.deserialize(localVarResponse, "array", Like.class);
      }
      else {
        // No response text gives null rather than an empty list.
        return null;
      }
    } catch (ApiException ex) {
      // Invoker errors pass through unchanged.
      throw ex;
    }
  }
  /**
   * Same flow with only the feed id: GET /feeds/{feedId}/likes.
   */
  public List<Like> getFeedLikes (String feedId) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'feedId' is set
    if (feedId == null) {
      // A null feed id is rejected with 400 and nothing is sent.
      throw new ApiException(400, "Missing the required parameter 'feedId' when calling getFeedLikes");
    }
    
    // create path and map variables
    String localVarPath = "/feeds/{feedId}/likes".replaceAll("\\{format\\}","json").replaceAll("\\{feedId\\}", apiInvoker.escapeString(feedId.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    // Falls back to application/json because no content types are declared.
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
        // Decoded into a list of Like, or null below when there is no text.
        return (List<Like>) ApiInvoker.deserialize(localVarResponse, "array", Like.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      // Rethrown as received from the invoker.
      throw ex;
    }
  }
}
