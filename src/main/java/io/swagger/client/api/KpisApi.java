/*
 * Creates, reads, updates and deletes KPI records scoped to a username. Collection calls use
 * /kpis/{username}, POST to add and GET to list. Single-record calls use /kpis/{username}/{id},
 * PUT to replace and DELETE to remove. Each method checks its required arguments in parameter
 * order and throws ApiException with 400 on the first null, before any request. Only getKpis
 * returns data, decoded as a list of Kpi or null when there is no response text.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.Kpi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class KpisApi {
  /**
   * Per-instance URL prefix read by every method when it sends.
   */
  String basePath = "http://localhost:8089/api";
  /**
   * Obtained at construction; all four operations send through it.
   */
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  /**
   * The header is stored on the invoker, not on this object.
   */
  public void addHeader(String key, String value) {
    getInvoker().addDefaultHeader(key, value);
  }

  public ApiInvoker getInvoker() {
    return apiInvoker;
  }

  /**
   * Affects only later calls on this object.
   */
  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  public String getBasePath() {
    return basePath;
  }

  /**
   * POSTs the kpi as the body to /kpis/{username}, the same path getKpis reads with GET.
   */
  public void createKpi (String username, Kpi kpi) throws ApiException {
    // The KPI object is the request body; the check below ensures it is non-null when sent.
    Object postBody = kpi;
    HttpEntity entity = null;
    // verify the required parameter 'username' is set
    if (username == null) {
      // username is checked before kpi, so a call with both null reports username.
      throw new ApiException(400, "Missing the required parameter 'username' when calling createKpi");
    }
    
    // verify the required parameter 'kpi' is set
    if (kpi == null) {
      throw new ApiException(400, "Missing the required parameter 'kpi' when calling createKpi");
    }
    
    // create path and map variables
    String localVarPath = "/kpis/{username}".replaceAll("\\{format\\}","json").replaceAll("\\{username\\}", apiInvoker.escapeString(username.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // The first declared type, application/json, is used for the body.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // Response text is ignored; failure arrives only as an exception.
      apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * The arguments come as id then username, while the path puts username first; placeholders are
   * filled by name, not by position.
   */
  public void deleteKpi (String id, String username) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      // Both identifiers are required because both fill path placeholders; id is checked first.
      throw new ApiException(400, "Missing the required parameter 'id' when calling deleteKpi");
    }
    
    // verify the required parameter 'username' is set
    if (username == null) {
      throw new ApiException(400, "Missing the required parameter 'username' when calling deleteKpi");
    }
    
    // create path and map variables
    String localVarPath = "/kpis/{username}/{id}".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString())).replaceAll("\\{username\\}", apiInvoker.escapeString(username.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    // No types are declared, so the content type falls back to application/json.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // Sends DELETE with no body and discards any response text.
      apiInvoker.invokeAPI(basePath, localVarPath, "DELETE", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * GET /kpis/{username}; returns the list of Kpi, or null when there is no response text.
   */
  public List<Kpi> getKpis (String username) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'username' is set
    if (username == null) {
      // A null username stops the call with 400.
      throw new ApiException(400, "Missing the required parameter 'username' when calling getKpis");
    }
    
    // create path and map variables
    String localVarPath = "/kpis/{username}".replaceAll("\\{format\\}","json").replaceAll("\\{username\\}", apiInvoker.escapeString(username.toString()));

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
        // The "array" flag decodes a list whose elements are Kpi.
        return (List<Kpi>) ApiInvoker.deserialize(localVarResponse, "array", Kpi.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * PUTs the kpi to /kpis/{username}/{id}. Three checks run in the order id, username, kpi, and
   * the first null found decides the error message.
   */
  public void updateKpi (String id, String username, Kpi kpi) throws ApiException {
    Object postBody = kpi;
    HttpEntity entity = null;
    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(400, "Missing the required parameter 'id' when calling updateKpi");
    }
    
    // verify the required parameter 'username' is set
    if (username == null) {
      throw new ApiException(400, "Missing the required parameter 'username' when calling updateKpi");
    }
    
    // verify the required parameter 'kpi' is set
    if (kpi == null) {
      // The body must be present, since it replaces the record addressed by the path.
      throw new ApiException(400, "Missing the required parameter 'kpi' when calling updateKpi");
    }
    
    // create path and map variables
    String localVarPath = "/kpis/{username}/{id}".replaceAll("\\{format\\}","json").replaceAll("\\{id\\}", apiInvoker.escapeString(id.toString())).replaceAll("\\{username\\}", apiInvoker.escapeString(username.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // application/json is chosen as the first entry of the declared list.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // Nothing is returned; success means no exception was thrown.
      apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      // Invoker failures are passed to the caller unchanged.
      throw ex;
    }
  }
}
