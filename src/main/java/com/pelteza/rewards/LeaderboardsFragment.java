/*
 * Fetches the leaderboard and shows it in a two-page pager with titles. The first page is
 * "Overview" and the second is "Top 20 Ranks". apiRequest stores the result in leaderBoard.
 * onResultSuccess then gives that same object to both page factories, and each page keeps its own
 * JSON copy in its arguments.
 */
package com.pelteza.rewards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.LeaderBoard;

public class LeaderboardsFragment extends Fragment {

    View rootView;
    ViewPager viewPager;
    SectionsPagerAdapter adapter;
    TitlePageIndicator indicator;
    /**
     * Written by apiRequest and read in onResultSuccess; it is not used before the fetch
     * completes.
     */
    LeaderBoard leaderBoard;

    public static LeaderboardsFragment newInstance() {
        return new LeaderboardsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.viewpager_title, container, false);
        initViews();
        getLeaderboard();
        return rootView;
    }

    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);
    }

    private void getLeaderboard() {
        final Request request = new Request(getActivity(), rootView.findViewById(R.id.stub),
                new ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        ProfilesApi profilesApi = ApiUtils.initialize(getActivity(), ProfilesApi.class);
                        leaderBoard = profilesApi.getLeaderboard();
                    }

                    @Override
                    public void onResultSuccess() {
                        MessageUtils.log("leaderBoard is " + leaderBoard);
                        // A new adapter on the child fragment manager is built on each success,
                        // because the pages are nested fragments.
                        adapter = new SectionsPagerAdapter(getChildFragmentManager());
                        // The order of the add calls sets the page order: index 0 is the overview
                        // and index 1 is the top-20 list.
                        adapter.add("Overview", LeaderboardOverviewFragment.newInstance(leaderBoard));
                        adapter.add("Top 20 Ranks", LeaderboardFragment.newInstance(leaderBoard));

                        viewPager.setAdapter(adapter);
                        // Must follow setAdapter, because the indicator takes its titles from the
                        // pager's adapter.
                        indicator.setViewPager(viewPager);
                        viewPager.getAdapter().notifyDataSetChanged();
                    }
                });
        request.execute();
    }
}
