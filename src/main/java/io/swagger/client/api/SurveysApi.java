/*
 * Exposes the survey endpoints as blocking calls on the invoker from ApiInvoker.getInstance(). It
 * can list surveys, survey feedbacks and rejection types, fetch one random feedback and read
 * feedback details, and it can rate a feedback, submit answers and reject a survey. Every method
 * follows one pattern: check any required arguments, fill the path placeholders, collect query
 * parameters, pick a content type, then call invokeAPI with basePath. Read methods deserialize a
 * non-null response into model objects and return null when the invoker returns null. Write
 * methods send a model or list as the body and discard the response. An ApiException from the
 * invoker is rethrown unchanged.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Pair;
import io.swagger.client.model.FeedbackDetail;
import io.swagger.client.model.FeedbackRate;
import io.swagger.client.model.RandomFeedback;
import io.swagger.client.model.RejectReason;
import io.swagger.client.model.Survey;
import io.swagger.client.model.SurveyFeedback;
import io.swagger.client.model.SurveyQuestionAnswerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class SurveysApi {
  /**
   * Package-private and held per instance. setBasePath changes it only for this SurveysApi, and
   * every request path is appended to it.
   */
  String basePath = "http://localhost:8089/api";
  ApiInvoker apiInvoker = ApiInvoker.getInstance();

  /**
   * Forwards to addDefaultHeader on the invoker, so the header is stored there and not in this
   * object.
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
   * Both ids are required. Each is checked for null before its toString() runs in path building,
   * so a missing id fails with status 400 without any request being sent.
   */
  public List<FeedbackDetail> getFeedbackDetails (String surveyDiffId, String questionId) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // verify the required parameter 'surveyDiffId' is set
    if (surveyDiffId == null) {
      throw new ApiException(400, "Missing the required parameter 'surveyDiffId' when calling getFeedbackDetails");
    }
    
    // verify the required parameter 'questionId' is set
    if (questionId == null) {
      throw new ApiException(400, "Missing the required parameter 'questionId' when calling getFeedbackDetails");
    }
    
    // create path and map variables
    String localVarPath = "/surveys/feedbacks/{surveyDiffId}/questions/{questionId}".replaceAll("\\{format\\}","json").replaceAll("\\{surveyDiffId\\}", apiInvoker.escapeString(surveyDiffId.toString())).replaceAll("\\{questionId\\}", apiInvoker.escapeString(questionId.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      
    };
    // No content types are listed for this GET, so the fallback application/json is chosen.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      // A null response maps to null instead of an empty list. The "array" tag and the List cast
      // ask deserialize for a list of FeedbackDetail.
      if(localVarResponse != null){
        return (List<FeedbackDetail>) ApiInvoker.deserialize(localVarResponse, "array", FeedbackDetail.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * lastResponseId is optional. It is not checked for null here, and it only reaches the request
   * as a query parameter, never as part of the path.
   */
  public RandomFeedback getRandomFeedback (String lastResponseId) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/surveys/feedbacks/random".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    // The empty first argument is the collection format passed to parameterToPairs for a single
    // value.
    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "lastResponseId", lastResponseId));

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
        // The empty container tag asks deserialize for a single RandomFeedback object rather than
        // a list.
        return (RandomFeedback) ApiInvoker.deserialize(localVarResponse, "", RandomFeedback.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Takes no arguments and sends a plain GET to /surveys/rejectiontypes, returning null when the
   * response is null.
   */
  public List<RejectReason> getRejectionTypes () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/surveys/rejectiontypes".replaceAll("\\{format\\}","json");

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
        return (List<RejectReason>) ApiInvoker.deserialize(localVarResponse, "array", RejectReason.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Same flow as getRejectionTypes, but against /surveys and deserializing into Survey elements.
   */
  public List<Survey> getSurveys () throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/surveys".replaceAll("\\{format\\}","json");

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
        return (List<Survey>) ApiInvoker.deserialize(localVarResponse, "array", Survey.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * pendingOnly is an Integer flag sent as a query parameter. It is not checked for null.
   */
  public List<SurveyFeedback> getSurveysFeedbacks (Integer pendingOnly) throws ApiException {
    Object postBody = null;
    HttpEntity entity = null;
    // create path and map variables
    String localVarPath = "/surveys/feedbacks".replaceAll("\\{format\\}","json");

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    localVarQueryParams.addAll(ApiInvoker.parameterToPairs("", "pendingOnly", pendingOnly));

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
        return (List<SurveyFeedback>) ApiInvoker.deserialize(localVarResponse, "array", SurveyFeedback.class);
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * Sends feedbackRate as the body of a PUT to /surveys/feedbacks/{responseId}/rate. Both
   * arguments are required, and a null in either raises status 400 before the path is built.
   */
  public void rateFeedback (String responseId, FeedbackRate feedbackRate) throws ApiException {
    // postBody is assigned before the null checks, but the checks throw before it is used, so a
    // null body is never sent.
    Object postBody = feedbackRate;
    HttpEntity entity = null;
    // verify the required parameter 'responseId' is set
    if (responseId == null) {
      throw new ApiException(400, "Missing the required parameter 'responseId' when calling rateFeedback");
    }
    
    // verify the required parameter 'feedbackRate' is set
    if (feedbackRate == null) {
      throw new ApiException(400, "Missing the required parameter 'feedbackRate' when calling rateFeedback");
    }
    
    // create path and map variables
    String localVarPath = "/surveys/feedbacks/{responseId}/rate".replaceAll("\\{format\\}","json").replaceAll("\\{responseId\\}", apiInvoker.escapeString(responseId.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, String> localVarFormParams = new HashMap<String, String>();

    String[] localVarContentTypes = {
      "application/json","text/json","text/html","application/xml","text/xml","application/x-www-form-urlencoded"
    };
    // Six types are listed and the first one wins, so this request always goes out as
    // application/json. Reordering the array changes the declared type.
    String localVarContentType =  (localVarContentTypes.length > 0 ? localVarContentTypes[0] : "application/json");

    if (localVarContentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder localVarBuilder = MultipartEntityBuilder.create();

      entity = localVarBuilder.build();
      postBody = entity;
    }

    try {
      // Any response body is ignored. Failure reaches the caller only as an ApiException from
      // invokeAPI.
      apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
  /**
   * POSTs the whole answers list as the body to /surveys/{assignId}/submit. An empty list passes
   * the null check and is sent as is.
   */
  public void submitSurvey (String assignId, List<SurveyQuestionAnswerModel> answers) throws ApiException {
    Object postBody = answers;
    HttpEntity entity = null;
    // verify the required parameter 'assignId' is set
    if (assignId == null) {
      throw new ApiException(400, "Missing the required parameter 'assignId' when calling submitSurvey");
    }
    
    // verify the required parameter 'answers' is set
    if (answers == null) {
      throw new ApiException(400, "Missing the required parameter 'answers' when calling submitSurvey");
    }
    
    // create path and map variables
    String localVarPath = "/surveys/{assignId}/submit".replaceAll("\\{format\\}","json").replaceAll("\\{assignId\\}", apiInvoker.escapeString(assignId.toString()));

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
   * PUTs rejectReason to /surveys/{assignId}/reject. This is the same RejectReason type that
   * getRejectionTypes returns, so one of those entries can be sent back here.
   */
  public void rejectSurvey (String assignId, RejectReason rejectReason) throws ApiException {
    Object postBody = rejectReason;
    HttpEntity entity = null;
    // verify the required parameter 'assignId' is set
    if (assignId == null) {
      throw new ApiException(400, "Missing the required parameter 'assignId' when calling rejectSurvey");
    }
    
    // verify the required parameter 'rejectReason' is set
    if (rejectReason == null) {
      throw new ApiException(400, "Missing the required parameter 'rejectReason' when calling rejectSurvey");
    }
    
    // create path and map variables
    String localVarPath = "/surveys/{assignId}/reject".replaceAll("\\{format\\}","json").replaceAll("\\{assignId\\}", apiInvoker.escapeString(assignId.toString()));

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
      apiInvoker.invokeAPI(basePath, localVarPath, "PUT", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
      return;
    } catch (ApiException ex) {
      throw ex;
    }
  }
}
