/*
 * Screen where the user writes a comment and then accepts or rejects one feedback response.
 * onCreate rebuilds a FeedbackDetail, a SurveyFeedback and a Question from JSON intent extras. The
 * yes and no handlers both require a non-empty comment before calling rateFeedback. rateFeedback
 * sends the status and the comment through SurveysApi, keyed by the response id of the feedback
 * detail. On success it reopens SurveyFeedbackDetailActivity, passing the survey feedback and
 * question back as JSON.
 */
package com.pelteza.survey;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.pelteza.survey.databinding.ActivityCommentFeedbackBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.SurveysApi;
import io.swagger.client.model.FeedbackDetail;
import io.swagger.client.model.FeedbackRate;
import io.swagger.client.model.Question;
import io.swagger.client.model.SurveyFeedback;

public class CommentFeedbackActivity extends AppCompatActivity {

    public static final String PARAM_FEEDBACK_DETAIL = "feedback_detail";
    public static final String PARAM_SURVEY_FEEDBACK = "survey_feedback";
    public static final String PARAM_QUESTION = "question";
    /**
     * These two strings are the only values this screen puts into FeedbackRate.status.
     */
    private static final String STATUS_REJECT = "Reject";
    private static final String STATUS_ACCEPT = "Accept";
    ActivityCommentFeedbackBinding binding;

    FeedbackDetail feedbackDetail;
    SurveyFeedback surveyFeedback;
    Question question;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_feedback);

        // The intent must carry extras, and each of the three keys must hold Gson JSON for the
        // matching model type. feedbackDetail is read later only for its response id.
        feedbackDetail =new Gson().fromJson(getIntent().getExtras().getString(PARAM_FEEDBACK_DETAIL), FeedbackDetail.class);
        surveyFeedback =new Gson().fromJson(getIntent().getExtras().getString(PARAM_SURVEY_FEEDBACK), SurveyFeedback.class);
        question =new Gson().fromJson(getIntent().getExtras().getString(PARAM_QUESTION), Question.class);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close);
        SystemUtils.setActionBarTitle(toolbar, "Your Comment");
    }

    /**
     * Takes a View so it can act as a click handler. If the comment is empty, it shows a toast and
     * sends nothing; otherwise it rates with Accept.
     */
    public void yes(View view){
        if(!ValidationUtils.isNull(binding.comment.getText().toString())){
            rateFeedback(STATUS_ACCEPT);
        }else{
            MessageUtils.showToast(this,"Please write a comment");
        }
    }

    /**
     * Mirrors yes, including the same empty-comment check, but rates with Reject.
     */
    public void no(View view){
        if(!ValidationUtils.isNull(binding.comment.getText().toString())){
            rateFeedback(STATUS_REJECT);
        }else{
            MessageUtils.showToast(this,"Please write a comment");
        }
    }

    private void rateFeedback(final String status){
        // The Request helper receives this activity, the stub view and an ApiRequest, and
        // execute() starts it. apiRequest performs the network call and may throw ApiException;
        // onResultSuccess runs once that call completes.
        new Request<Void>(this,findViewById(R.id.stub),new ApiRequest(){

            @Override
            public void apiRequest() throws ApiException {
                FeedbackRate rate = new FeedbackRate();
                rate.setStatus(status);
                // The comment is read again at send time, so the request carries whatever the
                // field holds when apiRequest runs, not when the button was tapped.
                rate.setFeedback(binding.comment.getText().toString());

                SurveysApi api = ApiUtils.initialize(CommentFeedbackActivity.this, SurveysApi.class);
                api.rateFeedback(feedbackDetail.getResponseId(), rate);
            }

            @Override
            public void onResultSuccess() {
                Intent returnIntent = new Intent(CommentFeedbackActivity.this, SurveyFeedbackDetailActivity.class);
                // NEW_TASK plus CLEAR_TASK discards the current task, so back navigation cannot
                // return to this screen. The detail screen starts fresh, which is why the survey
                // feedback and question are serialised again under the same key strings as
                // PARAM_SURVEY_FEEDBACK and PARAM_QUESTION.
                returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                returnIntent.putExtra("survey_feedback", new Gson().toJson(surveyFeedback));
                returnIntent.putExtra("question", new Gson().toJson(question));
                startActivity(returnIntent);

            }
        }).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the close icon set in onCreate. It finishes without rating; any other item is
        // passed to the superclass.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
               finish();
                result = true;
                break;
        }
        return result || super.onOptionsItemSelected(item);
    }
}
