/*
 * Lists the questions contained in one survey feedback, which arrives as a JSON extra; no network
 * call is made here. Tapping a question opens SurveyFeedbackDetailActivity with both the survey
 * feedback and the chosen question as JSON, and the toolbar up arrow finishes the activity.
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
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.databinding.RecyclerviewBindingActivityBinding;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.model.Question;
import io.swagger.client.model.SurveyFeedback;

public class SurveyFeedbackQuestionsActivity extends AppCompatActivity implements BinderHandler {
    /**
     * The extra must hold a Gson JSON SurveyFeedback; onCreate reads it without a fallback.
     */
    public static final String PARAM_SURVEY_FEEDBACK = "survey_feedback";

    SurveyFeedback surveyFeedback;
    /**
     * Bound to the RecyclerView, so adding to it fills the rows.
     */
    ObservableArrayList<Question> list = new ObservableArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerviewBindingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.recyclerview_binding_activity);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        surveyFeedback = new Gson().fromJson(getIntent().getExtras().getString(PARAM_SURVEY_FEEDBACK), SurveyFeedback.class);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "Questions");
        // Filled after the binding is set so the observable list notifies the adapter; a null
        // questions list would make addAll throw.
        list.addAll(surveyFeedback.getQuestions());
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Question>() {
            @Override
            public void onClick(Question question) {
                Intent intent = new Intent(SurveyFeedbackQuestionsActivity.this, SurveyFeedbackDetailActivity.class);
                // SurveyFeedbackDetailActivity needs both extras, since it requests details by the
                // survey's diff id and the question id.
                intent.putExtra(SurveyFeedbackDetailActivity.PARAM_SURVEY_FEEDBACK, new Gson().toJson(surveyFeedback));
                intent.putExtra(SurveyFeedbackDetailActivity.PARAM_QUESTION, new Gson().toJson(question));
                startActivity(intent);
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Every row uses the same question layout, bound through the question variable.
        return new ItemBinderBase<>(BR.question, R.layout.list_item_survey_feedback_question);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The up arrow closes this activity instead of rebuilding its parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
