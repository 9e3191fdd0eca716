/*
 * Client for the redemption endpoints: create a redemption with POST, and read categories, history
 * and the items of one category with GET. Each call goes through apiInvoker with basePath plus a
 * path built for that endpoint. Read calls decode the reply as a list of the matching model class
 * and return null when the invoker returns null. A missing required argument raises ApiException
 * with code 400 before any request, and invoker failures propagate unchanged.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.Redemption;
import io.swagger.client.model.RedemptionCategory;
import io.swagger.client.model.RedemptionHistory;
import io.swagger.client.model.RedemptionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class RedemptionsApi {
  /**
   * Server root handed to invokeAPI with each path; setBasePath replaces it for later calls on
   * this instance.
   */
  String basePath = "http://localhost:8089/api";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  public void addHeader(String key, String value) {
    // Headers are kept by the invoker rather than by this object.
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
   * Posts the given Redemption as the request body. Nothing comes back to the caller, and a reply
   * from the server is not read.
   */
  public void createRedemption (Redemption redemption) throws ApiException {
    Object postBody = redemption;
    HttpEntity entity = null;
    // verify the required parameter 'redemption' is set
    if (redemption == null) {
      // Raised locally, so a null redemption never produces a request.
      throw new ApiException(400, "Missing the required parameter 'redemption' when calling createRedemption");
    }
    
    // create path and map variables
    String localVarPath = "/redemptions".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // The first listed type, "application/json", is picked, so the multipart branch is skipped and
    // postBody stays the Redemption object.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // The reply string is discarded; normal return means success.
      apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Lists all redemption categories; no arguments, body or query values are sent.
   */
  public List<RedemptionCategory> getRedemptionCategories () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/redemptions/categories".replaceAll("\\{format\\}","json");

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
        // The "array" container yields a List of RedemptionCategory; a null reply returns null,
        // not an empty list.
        return (List<RedemptionCategory>) ApiInvoker.deserialize(localVarResponse, "array", RedemptionCategory.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Reads the redemption history as a list with a plain GET.
   */
  public List<RedemptionHistory> getRedemptionHistory () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/redemptions/history".replaceAll("\\{format\\}","json");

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
        // Decoded with the "array" container into RedemptionHistory items; null reply gives null.
        return (List<RedemptionHistory>) ApiInvoker.deserialize(localVarResponse, "array", RedemptionHistory.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Lists the items of one category. categoryId is escaped with apiInvoker.escapeString and put in
   * place of {categoryId}, so "7" gives "/redemptions/categories/" plus the escaped "7" plus
   * "/items".
   */
  public List<RedemptionItem> getRedemptionItemsByCategory (String categoryId) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'categoryId' is set
    if (categoryId == null) {
      // Must run before the path step, which calls categoryId.toString() and would otherwise fail
      // with a NullPointerException.
      throw new ApiException(400, "Missing the required parameter 'categoryId' when calling getRedemptionItemsByCategory");
    }
    
    // create path and map variables
    String localVarPath = "/redemptions/categories/{categoryId}/items".replaceAll("\\{format\\}","json").replaceAll("\\{categoryId\\}", apiInvoker.escapeString(categoryId.toString()));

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
        // Items are decoded as a List of RedemptionItem; null when the invoker returns no reply.
        return (List<RedemptionItem>) ApiInvoker.deserialize(localVarResponse, "array", RedemptionItem.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
