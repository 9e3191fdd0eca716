/*
 * Handles surveys through the invoker. It creates a survey with a POST that carries it as the JSON
 * body, reads the questions of one survey, and reads the list of survey types. The two reads parse
 * their replies as lists using the "array" marker. The create call ignores its reply, so success
 * means only that invokeAPI did not throw. Required arguments are checked for null before any path
 * is built.
 */
package io.swagger.client31.api;

import io.swagger.client31.ApiException;
import io.swagger.client31.ApiInvoker;
import io.swagger.client31.Pair;
import io.swagger.client31.model.Survey;
import io.swagger.client31.model.SurveyQuestion;
import io.swagger.client31.model.SurveyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveysApi {
	String basePath = "http://localhost:8089/api";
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
	 * The survey is required and becomes the body. A null survey is rejected with code 400 before
	 * any request is made.
	 */
	public void createSurvey (Survey survey) throws ApiException {
		Object postBody = survey;
		// verify the required parameter 'survey' is set
		if (survey == null) {
			throw new ApiException(400, "Missing the required parameter 'survey' when calling createSurvey");
		}
		// create path and map variables
		String localVarPath = "/surveys";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		apiInvoker.invokeAPI(basePath, localVarPath, "POST", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
	}
	/**
	 * Throws locally with code 400 for a null surveyId. Otherwise the escaped id fills the path,
	 * and the reply is parsed into a list of SurveyQuestion, or null when there is no text.
	 */
	public List<SurveyQuestion> getSurveyQuestions (String surveyId) throws ApiException {
		Object postBody = null;
		// verify the required parameter 'surveyId' is set
		if (surveyId == null) {
			throw new ApiException(400, "Missing the required parameter 'surveyId' when calling getSurveyQuestions");
		}
		// create path and map variables
		String localVarPath = "/surveys/{surveyId}/questions".replaceAll("\\{surveyId\\}", apiInvoker.escapeString(surveyId.toString()));

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (List<SurveyQuestion>) ApiInvoker.deserialize(localVarResponse, "array", SurveyQuestion.class);
		}
		return null;
	}
	/**
	 * Fetches all survey types without parameters and returns them as a list, or null when no text
	 * comes back.
	 */
	public List<SurveyType> getSurveysTypes () throws ApiException {
		Object postBody = null;
		// create path and map variables
		String localVarPath = "/surveys/types";

		// query params
		List<Pair> localVarQueryParams = new ArrayList<Pair>();
		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		Map<String, String> localVarFormParams = new HashMap<String, String>();
		String localVarContentType = "application/json";

		String localVarResponse = apiInvoker.invokeAPI(basePath, localVarPath, "GET", localVarQueryParams, postBody, localVarHeaderParams, localVarFormParams, localVarContentType);
		if (localVarResponse != null) {
			return (List<SurveyType>) ApiInvoker.deserialize(localVarResponse, "array", SurveyType.class);
		}
		return null;
	}
}
