/*
 * Fetches all surveys, adjusts their due dates and statuses, and pages through them in a ViewPager
 * backed by SurveyFragmentAdapter with a TitlePageIndicator. surveyList is the master list;
 * filterResultsData is a reused buffer for search results. A search action in the options menu
 * filters by target title, case-insensitively, by building a new adapter over the filtered list,
 * and an empty query rebuilds it over the full list.
 */
package com.pelteza.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.ApiException;
import io.swagger.client.api.SurveysApi;
import io.swagger.client.model.Survey;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SurveyFragment extends Fragment {
    TitlePageIndicator indicator;
    ViewPager viewPager;
    View rootView;
    SurveyFragmentAdapter adapter;
    ArrayList<Survey> surveyList = new ArrayList<>();
    ArrayList<Survey> filterResultsData = new ArrayList<>();

    public static SurveyFragment newInstance() {
        return new SurveyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.viewpager_title, container, false);
        // Without this the fragment's onCreateOptionsMenu is never called and no search action
        // appears.
        setHasOptionsMenu(true);
        // Views are looked up first because onResultSuccess uses viewPager and indicator.
        initViews();
        getSurveys();
        return rootView;
    }


    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);
    }

    private void getSurveys() {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(getActivity(), SurveysApi.class);
                // Clearing before addAll means each fetch starts from fresh server data, so
                // processSurveyList shifts every date only once per fetch.
                surveyList.clear();
                surveyList.addAll(surveysApi.getSurveys());
            }

            @Override
            public void onResultSuccess() {
                // Runs before the adapter is built so pages show the shifted dates and updated
                // statuses.
                processSurveyList();
                // The child fragment manager is used because the pages live inside this fragment.
                adapter = new SurveyFragmentAdapter(getChildFragmentManager(), surveyList);
                viewPager.setAdapter(adapter);
                indicator.setViewPager(viewPager);
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }).execute();
    }

    // Extends each due date by one day and marks overdue new surveys as expired
    private void processSurveyList() {
        for (Survey survey : surveyList) {
            Calendar dueTime = DateUtils.getCalenderFormat(survey.getDueDate());
            // A due date falling on one day becomes the same time on the following day.
            dueTime.add(Calendar.DATE, 1);
            survey.setDueDate(DateUtils.convertToUTC(dueTime));
            // A survey expires only when its shifted due date is at or before now and its status
            // is "new" in any case; a null status is skipped.
            if (DateUtils.getDateFormat(survey.getDueDate()).compareTo(new Date()) <= 0 && survey.getStatus() != null && survey.getStatus().toLowerCase().equals(SurveyBindingUtils.NEW)) {
                // Written capitalized; SurveyBindingUtils still maps it to red because it
                // lowercases before comparing.
                survey.setStatus("Expired");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops items already in the menu so only the search menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = new SearchView(getActivity());
        MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // The SearchView is created in code and installed as the item's collapsible action view.
        MenuItemCompat.setActionView(item, searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                MessageUtils.log("newtext " + newText);
                // An empty or null query restores the full list.
                if (!ValidationUtils.isNull(newText)) {
                    // Cleared on each keystroke so earlier matches don't accumulate.
                    filterResultsData.clear();
                    for (Survey survey : surveyList) {
                        // Substring match on lowercased text, so the query "pay" matches the title
                        // "Payroll Review".
                        if (survey.getTargetTitle().toLowerCase().contains(newText.toLowerCase())) {
                            filterResultsData.add(survey);
                        }
                    }
                    // A fresh adapter is built on every change because each adapter is created
                    // over a fixed list.
                    adapter = new SurveyFragmentAdapter(getChildFragmentManager(), filterResultsData);
                    viewPager.setAdapter(adapter);
                    indicator.setViewPager(viewPager);
                    viewPager.getAdapter().notifyDataSetChanged();
                } else {
                    adapter = new SurveyFragmentAdapter(getChildFragmentManager(), surveyList);
                    viewPager.setAdapter(adapter);
                    indicator.setViewPager(viewPager);
                    viewPager.getAdapter().notifyDataSetChanged();
                }
                // Returning false leaves the text change to SearchView's default handling as well.
                return false;
            }
        });
    }
}
