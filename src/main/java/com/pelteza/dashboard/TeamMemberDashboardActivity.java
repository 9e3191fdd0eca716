/*
 * Shows a dashboard for one team member whose profile arrives as JSON under the "profile" extra.
 * Three pager pages, Reputation, Job Criteria and Goal Setting, are each built for the member's
 * user name and titled by a page indicator. A visible floating icon opens SurveyCreateActivity for
 * the same member, passing the profile back out as JSON. initViews must run before the adapter is
 * attached, since it assigns the pager and indicator fields.
 */
package com.pelteza.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.utils.SystemUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.model.Profile;

public class TeamMemberDashboardActivity extends AppCompatActivity {

    // Extras
    public static final String PARAM_PROFILE = "profile";

    Profile profile;
    ViewPager viewPager;
    SectionsPagerAdapter adapter;
    TitlePageIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_dashboard);

        // Needs a non-null extras bundle holding the profile string under PARAM_PROFILE.
        profile = new Gson().fromJson(getIntent().getExtras().getString(PARAM_PROFILE), Profile.class);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarProfile(this, getSupportActionBar(),profile,false);

        // Must precede setAdapter and setViewPager below, which use the fields assigned here.
        initViews();

        ((TextView) findViewById(R.id.fabIcon)).setText(getString(R.string.icon_survey));
        findViewById(R.id.fabIcon).setVisibility(View.VISIBLE);

        findViewById(R.id.fabIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TeamMemberDashboardActivity.this, SurveyCreateActivity.class);
                // Re-serialized because the survey screen rebuilds the profile with Gson from this
                // string.
                intent.putExtra("profile", new Gson().toJson(profile));
                startActivity(intent);

            }
        });
        adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Pages are added in this order, which is the order they appear in the pager.
        adapter.add("Reputation" , ReputationFragment.newInstance(profile.getUserName()));
        adapter.add("Job Criteria" ,  JobSuccessFactorFragment.newInstance(profile.getUserName()));
        adapter.add("Goal Setting" ,  KpiFragment.newInstance(profile.getUserName()));

        viewPager.setAdapter(adapter);
        // Bound after the adapter is set so the indicator can read the page titles.
        indicator.setViewPager(viewPager);



    }
    private void initViews() {

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) findViewById(R.id.indicator);
    }
    /**
     * Home closes the dashboard; other items fall through to the default handling.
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

    private void next() {
    }

}
