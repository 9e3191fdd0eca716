/*
 * Fetches the notification list from the server with one GET and turns the JSON reply into a list
 * of Notification objects. The request goes through the invoker held in apiInvoker, which is also
 * where addHeader stores headers. basePath supplies the server root and can be changed with
 * setBasePath before calling.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.Notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class NotificationsApi {
  String basePath = "http://localhost:8089/api";
  /**
   * Obtained from ApiInvoker.getInstance(); addHeader, getInvoker and getNotifications all work
   * through this one reference.
   */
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

  public List<Notification> getNotifications () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    
    // create path and map variables
    String localVarPath = "/notifications".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    // No content types are listed, so this falls back to "application/json"; the multipart branch
    // below is then skipped and postBody stays null for the GET.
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
        // The "array" container makes deserialize build a list of Notification. A null reply
        // returns null rather than an empty list, so callers must check before iterating.
        return (List<Notification>) ApiInvoker.deserialize(localVarResponse, "array", Notification.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
