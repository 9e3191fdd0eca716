/*
 * Builds one pager tab per distinct survey status, with an "All" tab first. Each tab's fragment
 * receives the full survey list and its tab's status, which it uses to filter.
 */
package com.pelteza.survey;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Survey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SurveyFragmentAdapter extends FragmentStatePagerAdapter {

    ArrayList<Survey> surveyList = new ArrayList<>();
    List<String> categoryList = new ArrayList<>();

    public SurveyFragmentAdapter(FragmentManager supportFragmentManager, ArrayList<Survey> surveyList) {
        super(supportFragmentManager);
        this.surveyList = surveyList;
        categoryList = new ArrayList<>();
        for(Survey survey: surveyList){
            categoryList.add(survey.getStatus());
        }
        //Create Set from ArrayList
        Set<String> hashSet = new HashSet<>();
        // Duplicates collapse through the set. The status tabs after "All" therefore follow
        // HashSet iteration order, not the order of the surveys.
        hashSet.addAll(categoryList);
        categoryList.clear();
        categoryList.addAll(hashSet);
        categoryList.add(0, "All");
        // Nulls are dropped after "All" is inserted, so a null status gets no tab and the list
        // always keeps at least one entry.
        categoryList.removeAll(Collections.singleton(null));
        MessageUtils.log("categoryList is " + categoryList);
    }

    @Override
    public Fragment getItem(int position) {
        return SurveyListFragment.newInstance(surveyList, categoryList.get(position % categoryList.size()));
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categoryList.get(position % categoryList.size()).toUpperCase();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged
        // is called.
        return POSITION_NONE;
    }
}
