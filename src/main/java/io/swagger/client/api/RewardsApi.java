/*
 * Reads reward categories and rewards with argument-free GET calls and returns each as a list.
 * Both methods call invokeAPI on apiInvoker with basePath and empty query, header and form
 * collections, then decode the reply with the "array" container. A null reply gives null, and an
 * ApiException from the invoker propagates unchanged.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.Reward;
import io.swagger.client.model.RewardCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class RewardsApi {
  /**
   * Server root passed to invokeAPI along with each path; setBasePath changes it for later calls.
   */
  String basePath = "http://localhost:8089/api";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  public void addHeader(String key, String value) {
    // The header is handed to the invoker, which keeps it; this object stores none.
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
   * GET of /rewards/categories with no body.
   */
  public List<RewardCategory> getRewardCategories () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/rewards/categories".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    // With no listed content types this falls back to "application/json", so the multipart branch
    // is skipped and postBody stays null.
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
        // Decoded as a List of RewardCategory; a null reply returns null, not an empty list.
        return (List<RewardCategory>) ApiInvoker.deserialize(localVarResponse, "array", RewardCategory.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * GET of /rewards, built exactly like getRewardCategories apart from the path and element type.
   */
  public List<Reward> getRewards () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/rewards".replaceAll("\\{format\\}","json");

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
        // Decoded as a List of Reward; null when the invoker gives no reply.
        return (List<Reward>) ApiInvoker.deserialize(localVarResponse, "array", Reward.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
