/*
 * Runs one ApiRequest on an AsyncTask and routes the outcome back to its hooks on the UI thread.
 * onPreExecute optionally shows progress in a stub view and stops early without network.
 * doInBackground picks apiRequestResult or apiRequest and turns API errors into errorMessage.
 * onPostExecute hides progress, then calls the success hook, shows an empty view, logs out on an
 * expired token, or toasts the error. errorMessage and requestResult are written in the background
 * and read afterwards in onPostExecute.
 */
package com.pelteza.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ProgressUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Request<T> extends AsyncTask<Object, Void, Boolean> {
    Context context;
    ApiRequest apiRequest;
    T requestResult;
    /**
     * When non-null, stub must be a FrameLayout and context an Activity, since both are cast in
     * the no-network and empty paths.
     */
    View stub = null;
    String errorMessage = null;

    public Request(Context context, View stub, ApiRequest apiRequest) {
        this.context = context;
        this.apiRequest = apiRequest;
        this.stub = stub;
        errorMessage = null;
    }

    public Request(Context context, ApiRequest apiRequest) {
        this.context = context;
        this.apiRequest = apiRequest;
        errorMessage = null;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (stub != null) {
            ProgressUtils.showProgress(stub);

            if (!SystemUtils.isNetworkAvailable(context)) {
                // onPostExecute is not called for a cancelled task, so the no-network view placed
                // below stays on screen.
                cancel(true);
                ((FrameLayout) stub).removeAllViews();
                ((FrameLayout) stub).addView(((Activity) context).getLayoutInflater().inflate(R.layout.no_network, null));
                MessageUtils.showSnackbar(context, "Network unavailable");
            }
        }
    }

    @Override
    protected Boolean doInBackground(Object... params) {

        try {
            // A value-returning request is called through apiRequestResult and its value kept for
            // onPostExecute; otherwise the plain apiRequest runs.
            if (apiRequest instanceof ApiRequestResult) {
                requestResult = ((ApiRequestResult<T>) apiRequest).apiRequestResult();
            } else {
                apiRequest.apiRequest();
            }
            return true;
        } catch (ApiException e) {
            e.printStackTrace();
            MessageUtils.log("Message is " + e.getMessage());

            try {
                errorMessage = e.getMessage();
                // JSON error text with a Message field is reduced to that field, e.g.
                // {"Message":"Not found"} yields Not found; any other text stays as the raw
                // message, since the JSONException is caught.
                if (!ValidationUtils.isNull(e.getMessage()) && new JSONObject(e.getMessage()).has("Message")) {
                    errorMessage = new JSONObject(e.getMessage()).getString("Message");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            return false;
        }
        catch (io.swagger.client31.ApiException e) {
            e.printStackTrace();
            MessageUtils.log("Message is " + e.getMessage());

            try {
                errorMessage = e.getMessage();
                if (!ValidationUtils.isNull(e.getMessage()) && new JSONObject(e.getMessage()).has("Message")) {
                    errorMessage = new JSONObject(e.getMessage()).getString("Message");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            return false;
        } catch (Exception e) {
            // Any other exception fails the task with errorMessage left null.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        MessageUtils.log("onPostExecute result is " + stub + " " + result);

        // A finishing activity gets no callbacks or UI changes at all.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        if (stub != null)
            ProgressUtils.hideProgress(stub);

        if (result) {
            if (apiRequest instanceof ApiRequestResult) {
                // An empty list prints as [], so it counts as no result just like null or an empty
                // string and goes to the empty view instead of onResultSuccess; without a stub
                // nothing is shown.
                if (requestResult != null && !ValidationUtils.isNull(requestResult.toString()) && !requestResult.toString().equals("[]")) {
                    ((ApiRequestResult<T>) apiRequest).onResultSuccess(requestResult);
                } else if (stub != null) {
                    // The container's children are then replaced by the empty layout.
                    ProgressUtils.showProgress(stub);
                    ((FrameLayout) stub).removeAllViews();
                    ((FrameLayout) stub).addView(((Activity) context).getLayoutInflater().inflate(R.layout.empty, null));
                }
            } else {
                apiRequest.onResultSuccess();
            }
        } else {
            apiRequest.onResultFailed();
            // These two server messages, compared ignoring case, end the session; every other
            // failure is toasted.
            if (!ValidationUtils.isNull(errorMessage) && (errorMessage.equalsIgnoreCase("authentication token is expired or not valid.") || errorMessage.equalsIgnoreCase("authentication token is missing."))) {
                logout();
            } else {
                MessageUtils.showToast(context, errorMessage);
            }
        }

    }

    private void updateToken() {
        MessageUtils.showToast(context, "Updating token...");
        final ApiRequest oldRequest = apiRequest;
        new Request<Void>(context, new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                UserAuthenticationApi userAuthenticationApi = ApiUtils.initialize(context, UserAuthenticationApi.class);
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.showToast(context, "Token updated");
                MessageUtils.log("userinfo is " + userInfo);
                new Request<T>(context, oldRequest);
            }
        }).execute();
    }

    UserInfo userInfo;

    /**
     * Logs a session_expired analytics event with the stored username, tells the user by snackbar
     * when context is an Activity or by toast otherwise, then hands off to IntentUtils.logout.
     */
    public void logout() {

        Bundle params = new Bundle();
        SessionManager sessionManager = new SessionManager(context);
        params.putString("username", sessionManager.getUsername());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent("session_expired", params);

        if (context instanceof Activity) {
            MessageUtils.showSnackbar(context, "Session expired, please login again to continue");
        } else {
            MessageUtils.showToast(context, "Session expired, please login again to continue");
        }

        IntentUtils.logout(context);
    }
}
