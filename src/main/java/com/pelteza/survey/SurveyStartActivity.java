/*
 * Shows a survey's intro from the JSON in its intent extra and fetches its questions from
 * SurveysApi in the background. The start button stays disabled until the request's success
 * callback has stored the list, so startSurvey never serializes a list that has not arrived, and a
 * failed fetch leaves the button disabled. Starting hands the survey and the questions, both as
 * Gson JSON, to SurveySlideActivity and closes this page.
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
import com.pelteza.survey.databinding.ActivityStartSurveyBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Survey;
import io.swagger.client31.ApiException;
import io.swagger.client31.api.SurveysApi;
import io.swagger.client31.model.SurveyQuestion;

import java.util.List;

/**
 * Intro page of a new survey (extra "survey", the Gson JSON of the list's Survey): shows the
 * target and description while the questions load, then starts SurveySlideActivity with both.
 */
public class SurveyStartActivity extends AppCompatActivity {

    /**
     * Both keys are also read by SurveySlideActivity, which parses the same JSON back.
     */
    public static final String PARAM_SURVEY = "survey";
    public static final String PARAM_QUESTIONS = "questions";

    private ActivityStartSurveyBinding binding;
    private Survey survey;
    /**
     * Null until the questions request succeeds.
     */
    private List<SurveyQuestion> questions;
    private View start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_survey);
        survey = new Gson().fromJson(getIntent().getStringExtra(PARAM_SURVEY), Survey.class);
        binding.setSurvey(survey);
        // Shown at once; the success callback rewrites it with the question count appended.
        binding.detail.setText(survey.getDescription());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, survey.getTitle());

        // Enabled only once the questions are in.
        start = findViewById(R.id.start);
        start.setEnabled(false);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSurvey();
            }
        });
        processSurveyQuestionsAPI();
    }

    private void processSurveyQuestionsAPI() {
        new Request<Void>(this, findViewById(R.id.stub), new ApiRequest() {
            // Holds the result between the background call and the success callback, and reaches
            // the activity's field only on success.
            private List<SurveyQuestion> newQuestions;

            @Override
            public void apiRequest() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(SurveyStartActivity.this, SurveysApi.class);
                newQuestions = surveysApi.getSurveyQuestions(survey.getSurveyId());
            }

            @Override
            public void onResultSuccess() {
                questions = newQuestions;
                // The blank line pair is added only when there is a description: "Intro" with 3
                // questions reads "Intro\n\n3 questions", while no description gives just "3
                // questions".
                String description = ValidationUtils.isNull(survey.getDescription()) ? "" : survey.getDescription() + "\n\n";
                binding.detail.setText(description + questions.size() + (questions.size() == 1 ? " question" : " questions"));
                // Zero questions keep start disabled, since the question pages open on the first
                // question and would have none.
                start.setEnabled(questions.size() > 0);
            }
        }).execute();
    }

    /**
     * This page is done once the survey starts, so leaving the questions goes back to the list.
     */
    private void startSurvey() {
        Intent intent = new Intent(this, SurveySlideActivity.class);
        // The survey goes back to JSON so the next page can parse it the same way this one did.
        intent.putExtra(PARAM_SURVEY, new Gson().toJson(survey));
        intent.putExtra(PARAM_QUESTIONS, new Gson().toJson(questions));
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
