/*
 * Wraps the profile endpoints: password change, leaderboard, organization profile, single and
 * searched profiles, team members, points and points history, and profile update. Every method
 * follows the same steps: reject a missing required argument with an ApiException coded 400 before
 * any request, build the path, choose a content type, call invokeAPI on apiInvoker with basePath,
 * and for reads deserialize the reply string. Reads return null when invokeAPI gives a null reply,
 * while writes ignore the reply. Any ApiException from the invoker reaches the caller unchanged.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.LeaderBoard;
import io.swagger.client.model.OrganizationProfile;
import io.swagger.client.model.Password;
import io.swagger.client.model.Profile;
import io.swagger.client.model.UserPoints;
import io.swagger.client.model.UserPointsHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class ProfilesApi {
  /**
   * Server root that is passed to invokeAPI alongside each request path; setBasePath changes it
   * for every later call on this instance.
   */
  String basePath = "http://localhost:8089/api";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  public void addHeader(String key, String value) {
    // The header is stored on the invoker, not on this object, so it goes wherever that ApiInvoker
    // instance is used.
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
   * Sends the given Password as the body of a PUT to /profiles/password. A null argument fails
   * locally with code 400, and nothing is sent.
   */
  public void changePassword (Password password) throws ApiException {
    Object postBody = password;
    HttpEntity entity = null;
    // verify the required parameter 'password' is set
    if (password == null) {
      throw new ApiException(400, "Missing the required parameter 'password' when calling changePassword");
    }
    
    // create path and map variables
    String localVarPath = "/profiles/password".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // The list is not empty, so its first entry "application/json" is chosen. The other listed
    // types play no part in the choice, and the multipart branch is skipped, so postBody keeps the
    // Password object.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // The reply string is discarded; success is signalled only by returning without an
      // ApiException.
      apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Reads the leaderboard with a GET that sends no body, query or form values.
   */
  public LeaderBoard getLeaderboard () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/profiles/leaderboard".replaceAll("\\{format\\}","json");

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
        // An empty container string makes deserialize build a single LeaderBoard rather than a
        // list; a null reply yields null.
        return (LeaderBoard) ApiInvoker.deserialize(localVarResponse, "", LeaderBoard.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Same single-object GET pattern as getLeaderboard, applied to /profiles/organization.
   */
  public OrganizationProfile getOrganizationProfile () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/profiles/organization".replaceAll("\\{format\\}","json");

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
        // Decoded as one OrganizationProfile; null when the invoker returns no reply.
        return (OrganizationProfile) ApiInvoker.deserialize(localVarResponse, "", OrganizationProfile.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Reads one profile by username. The name is run through apiInvoker.escapeString before it
   * replaces {username}, so for "ann" the path becomes "/profiles/" followed by the escaped form
   * of "ann".
   */
  public Profile getProfile (String username) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'username' is set
    if (username == null) {
      // This check must come before the path is built: that step calls username.toString(), which
      // would otherwise throw a NullPointerException instead of this ApiException.
      throw new ApiException(400, "Missing the required parameter 'username' when calling getProfile");
    }
    
    // create path and map variables
    String localVarPath = "/profiles/{username}".replaceAll("\\{format\\}","json").replaceAll("\\{username\\}", apiInvoker.escapeString(username.toString()));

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
        // Single Profile object, or null if the reply is null.
        return (Profile) ApiInvoker.deserialize(localVarResponse, "", Profile.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Lists team members with a GET that takes no arguments.
   */
  public List<Profile> getTeamMembers () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/profiles/teammembers".replaceAll("\\{format\\}","json");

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
        // The "array" container yields a List of Profile, the same element type that
        // searchProfiles returns.
        return (List<Profile>) ApiInvoker.deserialize(localVarResponse, "array", Profile.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * GET of /profiles/points, decoded below as one UserPoints object.
   */
  public UserPoints getUserPoints () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/profiles/points".replaceAll("\\{format\\}","json");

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
        return (UserPoints) ApiInvoker.deserialize(localVarResponse, "", UserPoints.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * GET of /profiles/points/history; unlike getUserPoints the reply is decoded as a list.
   */
  public List<UserPointsHistory> getUserPointsHistory () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/profiles/points/history".replaceAll("\\{format\\}","json");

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
        // The "array" container yields a List of UserPointsHistory; null reply gives null.
        return (List<UserPointsHistory>) ApiInvoker.deserialize(localVarResponse, "array", UserPointsHistory.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Searches profiles through query parameters on GET /profiles. Neither keyword nor type is
   * checked for null, unlike the path arguments in getProfile.
   */
  public List<Profile> searchProfiles (String keyword, String type) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/profiles".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // keyword is added before type, so the pairs reach invokeAPI in that order within the query
    // list.
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "keyword", keyword));
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "type", type));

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
        // Matches are decoded as a List of Profile; a null reply returns null.
        return (List<Profile>) ApiInvoker.deserialize(localVarResponse, "array", Profile.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends the whole Profile with PUT to /profiles, the same path searchProfiles reads with GET;
   * the HTTP method alone tells the two requests apart.
   */
  public void updateUserProfile (Profile profile) throws ApiException {
    Object postBody = profile;
    HttpEntity entity = null;
    // verify the required parameter 'profile' is set
    if (profile == null) {
      // Thrown before any request is built, so a null profile never reaches the server.
      throw new ApiException(400, "Missing the required parameter 'profile' when calling updateUserProfile");
    }
    
    // create path and map variables
    String localVarPath = "/profiles".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // As in changePassword, "application/json" is chosen and postBody keeps the Profile object.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // The reply is ignored; only an ApiException signals failure.
      apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
