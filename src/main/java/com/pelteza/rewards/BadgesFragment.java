/*
 * Fetches the current user's badges and shows them in a ViewPager with a title indicator.
 * onCreateView inflates the layout, looks up the pager and indicator, then starts a Request. The
 * Request's apiRequest fills the shared badgeList, and its onResultSuccess builds the adapter and
 * attaches it. initViews must run before getBadges, because the success callback uses viewPager
 * and indicator.
 */
package com.pelteza.rewards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.rewards.Adapter.BadgesFragmentAdapter;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.ApiException;
import io.swagger.client.api.BadgesApi;
import io.swagger.client.model.Badge;

import java.util.ArrayList;

public class BadgesFragment extends Fragment {

    View rootView;
    ViewPager viewPager;
    BadgesFragmentAdapter adapter;
    TitlePageIndicator indicator;
    /**
     * Shared between the fetch in apiRequest and the adapter built in onResultSuccess.
     */
    ArrayList<Badge> badgeList = new ArrayList<>();

    public static BadgesFragment newInstance() {
        BadgesFragment fragment = new BadgesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.viewpager_title, container, false);
        initViews();
        getBadges();
        return rootView;
    }

    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);
    }

    private void getBadges() {
        final Request request = new Request(getActivity(), rootView.findViewById(R.id.stub),
                new ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        BadgesApi badgesApi = ApiUtils.initialize(getActivity(), BadgesApi.class);
                        // Cleared before refilling, so a second call, such as after the view is
                        // recreated, replaces the badges instead of appending duplicates.
                        badgeList.clear();
                        // Badges are requested for the user name that UserManager holds for this
                        // activity.
                        badgeList.addAll(badgesApi.getBadges(UserManager.getUserName(getActivity())));
                    }

                    @Override
                    public void onResultSuccess() {
                        // The child fragment manager is used because the pager's pages are
                        // fragments nested inside this one.
                        adapter = new BadgesFragmentAdapter(getChildFragmentManager(), badgeList);

                        viewPager.setAdapter(adapter);
                        // Must follow setAdapter, because the indicator reads its titles from the
                        // pager's adapter.
                        indicator.setViewPager(viewPager);
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                });
        request.execute();
    }

}
