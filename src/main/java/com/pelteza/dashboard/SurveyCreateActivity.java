/*
 * Lets a user create a survey about the profile passed in as JSON under the "profile" extra. On
 * start it fetches the survey types from SurveysApi and keeps the survey id and type id of the
 * entry flagged as JSF. The menu's next action checks the due date and description fields, then
 * opens SelectUsersActivity for a result. When participants come back, createSurvey builds a
 * Survey from the stored ids, the profile's user name, the due date in UTC, the description and
 * the participants, posts it, and closes the screen on success.
 */
package com.pelteza.dashboard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pelteza.dashboard.databinding.ActivitySurveyCreateBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SelectUsersActivity;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.RequestCodeUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.model.Profile;
import io.swagger.client31.api.SurveysApi;

import java.util.ArrayList;
import java.util.List;

public class SurveyCreateActivity extends AppCompatActivity {


    /**
     * Member the survey is about, parsed from the intent extra; its user name becomes the survey's
     * targeted user.
     */
    Profile profile;

    /**
     * Due date field; tapping it opens a date picker, and its text is later parsed with the
     * pattern "EEE dd MMM yyyy", so it must hold that format.
     */
    EditText date;
    ActivitySurveyCreateBinding binding;
    /**
     * Replaced wholesale by the API result inside apiRequest and read back in onResultSuccess.
     */
    List<io.swagger.client31.model.SurveyType> surveyTypeList=new ArrayList<>();
    /**
     * surveyId and surveyType are only set by the type fetch, so they remain null until it
     * succeeds and stay null if no type is flagged as JSF.
     */
    String surveyId;
    String surveyType;
    /**
     * Holds the user ids from the latest successful selection; sent as the survey's targeted
     * audience.
     */
    ArrayList<String> selectedParticipantsList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_survey_create);


        // Requires a non-null extras bundle with a "profile" string; TeamMemberDashboardActivity
        // supplies it when it opens this screen.
        profile=new Gson().fromJson(getIntent().getExtras().getString("profile"),Profile.class);




        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarProfile(this,getSupportActionBar(),profile,false);

        date = (EditText) findViewById(R.id.due_date);



        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new BindingPresenter(SurveyCreateActivity.this).datePicker(date);

            }
        });
        getSurvey();
    }

    private void getSurvey(){
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {

            @Override
            public void apiRequest() throws ApiException, io.swagger.client31.ApiException {


                SurveysApi surveysApi = ApiUtils.initialize(SurveyCreateActivity.this, SurveysApi.class);

                // Stored in the field so the success callback, which has no other access to the
                // response, can scan it.
                surveyTypeList= surveysApi.getSurveysTypes();

            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("surveyTypeList is " +surveyTypeList);
                // The loop never breaks, so when several types are flagged as JSF the last one
                // wins; for types A (not JSF), B (JSF), C (JSF), the ids come from C.
                for (int i = 0; i <surveyTypeList.size(); i++) {
                    if(surveyTypeList.get(i).getIsJSF()){
                        surveyId=surveyTypeList.get(i).getSurveyId();
                        surveyType=surveyTypeList.get(i).getTypeId();
                    }

                }
            }
        }).execute();
    }

    private void next() {
        ArrayList<EditText> fields = new ArrayList<>();
        fields.add(binding.dueDate);
        fields.add(binding.description);
        // Participant selection opens only when neither the due date nor the description is
        // reported empty.
        if(!ValidationUtils.isFieldsEmpty(this,fields)) {

            Intent intent = new Intent(this, SelectUsersActivity.class);

            startActivityForResult(intent, RequestCodeUtils.SELECT_USERS);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection leaves the previous participant list untouched and creates
        // nothing.
        if (resultCode != RESULT_OK) {
            MessageUtils.log("inside resultCode != RESULT_OK");
            return;
        } else {
            if (requestCode == RequestCodeUtils.SELECT_USERS) {
                // Cleared first so a repeated selection replaces the old participants instead of
                // appending to them.
                selectedParticipantsList.clear();
                selectedParticipantsList.addAll(data.getExtras().getStringArrayList("selected_user"));

                MessageUtils.log("data is " +selectedParticipantsList.toString());
                // An empty selection shows a toast and sends no request.
                if(selectedParticipantsList.size()>0) {

                    createSurvey();
                }
                else {
                    MessageUtils.showToast(this,"Select at least 1 person giving feedback");

                }
            }
        }

    }

    private void createSurvey() {
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException, io.swagger.client31.ApiException {

                io.swagger.client31.model.Survey survey=new io.swagger.client31.model.Survey();
                survey.setSurveyId(surveyId);
                survey.setTypeId(surveyType);
                survey.setTargetedUser(profile.getUserName());
                // The shown date is reformatted from "EEE dd MMM yyyy" to "yyyy-MM-dd", given a
                // midnight time, parsed to a calendar value and converted to UTC.
                survey.setDueDate(DateUtils.convertToUTC(DateUtils.getCalenderFormat(
                        DateUtils.get(date.getText().toString(),"EEE dd MMM yyyy","yyyy-MM-dd",false)+" 00:00:00")));
                survey.setDescription(binding.description.getText().toString());
                survey.setTargetedAudience(selectedParticipantsList);

                SurveysApi surveysApi = ApiUtils.initialize(SurveyCreateActivity.this, SurveysApi.class);

                surveysApi.createSurvey(survey);

            }

            @Override
            public void onResultSuccess() {
                MessageUtils.showSnackbar(SurveyCreateActivity.this, "Survey successfully created");
                // Closing here returns to the screen that launched creation, only after the server
                // call succeeds.
                finish();
            }

        }).execute();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_next_text,menu);
        return true;
    }

    /**
     * Home closes the screen, the next action runs validation and participant selection, and any
     * other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retVal = true;
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_next) {
            next();
        } else {
            retVal = super.onOptionsItemSelected(item);
        }

        return retVal;
    }


}
