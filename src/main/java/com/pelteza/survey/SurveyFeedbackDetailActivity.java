/*
 * Shows every feedback entry recorded for one question of a survey feedback. onCreate parses the
 * survey feedback and the question from JSON intent extras, then requests the matching
 * FeedbackDetail list through SurveysApi using the survey's diff id and the question id. On
 * success the bound list is rebuilt with the question as a header row followed by the details, and
 * the activity, acting as BinderHandler, supplies the row layouts and click behaviour. Tapping a
 * detail not yet accepted opens CommentFeedbackActivity with all three objects as JSON; an
 * accepted one only shows a toast.
 */
package com.pelteza.survey;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.Binder;
import com.pelteza.utils.Binding.BinderClazz;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.CompositeItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewBindingActivityBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.SurveysApi;
import io.swagger.client.model.FeedbackDetail;
import io.swagger.client.model.Question;
import io.swagger.client.model.SurveyFeedback;

import java.util.ArrayList;

public class SurveyFeedbackDetailActivity extends AppCompatActivity implements BinderHandler {
    /**
     * Callers must put both extras as Gson JSON strings; onCreate reads them without a fallback.
     */
    public static final String PARAM_SURVEY_FEEDBACK = "survey_feedback";
    public static final String PARAM_QUESTION = "question";

    SurveyFeedback surveyFeedback;
    Question question;
    /**
     * Filled inside apiRequest and copied into list only in onResultSuccess, so the bound list
     * changes only after a successful call.
     */
    ArrayList<FeedbackDetail> feedbackDetailList = new ArrayList<>();
    /**
     * Typed as Object because it mixes one Question header with FeedbackDetail rows.
     */
    ObservableArrayList<Object> list = new ObservableArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerviewBindingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.recyclerview_binding_activity);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both objects must be parsed before getSurveysFeedbacks runs, since the request reads
        // their ids.
        surveyFeedback = new Gson().fromJson(getIntent().getExtras().getString(PARAM_SURVEY_FEEDBACK), SurveyFeedback.class);
        question = new Gson().fromJson(getIntent().getExtras().getString(PARAM_QUESTION), Question.class);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "Feedbacks");
        getSurveysFeedbacks();
    }

    private void getSurveysFeedbacks() {
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(SurveyFeedbackDetailActivity.this, SurveysApi.class);
                // Cleared first so that a repeated request replaces rather than appends results.
                feedbackDetailList.clear();
                feedbackDetailList.addAll(surveysApi.getFeedbackDetails(surveyFeedback.getSurveyDiffId(), question.getId()));
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("feedbackDetailList is " + feedbackDetailList);
                list.clear();
                // The question goes at index 0 so it renders above the details through the
                // question binder.
                list.add(0, question);
                list.addAll(feedbackDetailList);
            }
        }).execute();
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Object>() {
            @Override
            public void onClick(Object object) {
                // Only detail rows react; a tap on the question header does nothing.
                if (object instanceof FeedbackDetail) {
                    if (!((FeedbackDetail) object).getIsAccept() ) {
                        Intent intent = new Intent(SurveyFeedbackDetailActivity.this, CommentFeedbackActivity.class);
                        // The keys are literals; "survey_feedback" and "question" match this
                        // class's PARAM constants.
                        intent.putExtra("feedback_detail", new Gson().toJson(object));
                        intent.putExtra("survey_feedback", new Gson().toJson(surveyFeedback));
                        intent.putExtra("question", new Gson().toJson(question));
                        startActivity(intent);
                    } else {
                        MessageUtils.showToast(SurveyFeedbackDetailActivity.this,"Commented already!");
                    }

                }
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // BinderClazz ties the header layout to the Question class, and the plain Binder provides
        // the feedbackDetail layout for the other rows.
        return new CompositeItemBinder<>(
                new BinderClazz(BR.question, R.layout.list_item_survey_feedback_detail_question, Question.class),
                new Binder(BR.feedbackDetail, R.layout.list_item_survey_feedback_detail)
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The toolbar up arrow finishes this activity, returning to the screen beneath it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
