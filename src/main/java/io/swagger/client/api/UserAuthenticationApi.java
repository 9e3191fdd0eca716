/*
 * Exposes the authentication endpoints as blocking calls on the invoker from
 * ApiInvoker.getInstance(). login POSTs credentials and returns a UserInfo. logout and
 * registerPushNotificationToken POST the same UserAuthenticationInfo model and discard the
 * response. validateAuthenticationToken sends username and platform as query parameters on a GET
 * and returns a UserInfo. Each call joins the per-instance basePath with a fixed path, and none of
 * them has path placeholders.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.UserAuthenticationInfo;
import io.swagger.client.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class UserAuthenticationApi {
  String basePath = "http://localhost:8089/api";
  /**
   * Headers set through addHeader are stored on this invoker, so they apply to requests made
   * through it and not only to this class.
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

  /**
   * The single body argument is required: a null raises ApiException status 400 before any
   * request. The model goes out as the POST body, and a non-null response is read as one UserInfo.
   */
  public UserInfo login (UserAuthenticationInfo userAuthenticationInfo) throws ApiException {
    Object postBody = userAuthenticationInfo;
    HttpEntity entity = null;
    // verify the required parameter 'userAuthenticationInfo' is set
    if (userAuthenticationInfo == null) {
      throw new ApiException(400, "Missing the required parameter 'userAuthenticationInfo' when calling login");
    }
    
    // create path and map variables
    String localVarPath = "/authentication/login".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // The first listed type, application/json, is always chosen. The other five entries are never
    // used while this order stands.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      // A null response gives null, so a caller cannot tell an empty reply apart from a missing
      // user object by return type alone.
      if(localVarResponse != null){
        return (UserInfo) ApiInvoker.deserialize(localVarResponse, "", UserInfo.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Same checks and body as login, but sent to /authentication/logout. No result is returned, and
   * only an ApiException signals failure.
   */
  public void logout (UserAuthenticationInfo userAuthenticationInfo) throws ApiException {
    Object postBody = userAuthenticationInfo;
    HttpEntity entity = null;
    // verify the required parameter 'userAuthenticationInfo' is set
    if (userAuthenticationInfo == null) {
      throw new ApiException(400, "Missing the required parameter 'userAuthenticationInfo' when calling logout");
    }
    
    // create path and map variables
    String localVarPath = "/authentication/logout".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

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
  /**
   * Posts the same UserAuthenticationInfo model to /authentication/pushtoken. The null check is
   * the only local validation, and no field inside the model is inspected.
   */
  public void registerPushNotificationToken (UserAuthenticationInfo userAuthenticationInfo) throws ApiException {
    Object postBody = userAuthenticationInfo;
    HttpEntity entity = null;
    // verify the required parameter 'userAuthenticationInfo' is set
    if (userAuthenticationInfo == null) {
      throw new ApiException(400, "Missing the required parameter 'userAuthenticationInfo' when calling registerPushNotificationToken");
    }
    
    // create path and map variables
    String localVarPath = "/authentication/pushtoken".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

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
  /**
   * Neither argument is checked for null, and nothing is sent as a body. Both values travel only
   * in the query string of a GET to /authentication/validate.
   */
  public UserInfo validateAuthenticationToken (String username, String platform) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/authentication/validate".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // The pairs are added in order, username first and then platform, and that is the order they
    // appear in the query list.
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "username", username));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "platform", platform));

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
        // The empty container tag asks deserialize for a single UserInfo.
        return (UserInfo) ApiInvoker.deserialize(localVarResponse, "", UserInfo.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
