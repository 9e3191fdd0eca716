/*
 * Overview page of the leaderboard pager. It binds the user's rank and the neighbours above and
 * below into a layout. Its points and badges areas open those navigation sections. When the
 * leaderboard has no rank for the user, it shows an empty-state view. The LeaderBoard arrives as
 * JSON in the arguments and is read back in onCreate.
 */
package com.pelteza.rewards;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.pelteza.rewards.databinding.FragmentLeaderboardOverviewBinding;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.IntentUtils;

import io.swagger.client.model.LeaderBoard;

public class LeaderboardOverviewFragment extends Fragment {
    private static final String ARG_LEADERBOARD = "leaderboard";

    View rootView;
    LeaderBoard leaderBoard;

    public static Fragment newInstance(LeaderBoard leaderBoard) {
        LeaderboardOverviewFragment fragment = new LeaderboardOverviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LEADERBOARD, new Gson().toJson(leaderBoard));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Decoded in onCreate, so it is available before onCreateView reads it.
            leaderBoard = new Gson().fromJson(getArguments().getString(ARG_LEADERBOARD),
                    LeaderBoard.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLeaderboardOverviewBinding fragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_leaderboard_overview, container, false);
        // getMyRank may be null; the binding still receives it, and the null case is handled
        // further down.
        fragmentBinding.setMyRank(leaderBoard.getMyRank());
        fragmentBinding.setAboveMe(leaderBoard.getAboveMe());
        fragmentBinding.setBelowMe(leaderBoard.getBelowMe());

        fragmentBinding.setPresenter(new BindingPresenter(getActivity()));
        rootView = fragmentBinding.getRoot();
        rootView.findViewById(R.id.pointsLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation targets are chosen by the string resource names for the points and
                // badges sections.
                IntentUtils.openNav(getActivity(), getString(R.string.nav_points));
            }
        });
        rootView.findViewById(R.id.badgesLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openNav(getActivity(), getString(R.string.nav_badges));
            }
        });

        // With no rank, the stub frame is made visible and its children are replaced by the empty
        // layout. Removing them first keeps views from stacking up if this runs again.
        if (leaderBoard.getMyRank() == null) {
            ((FrameLayout) rootView.findViewById(R.id.stub)).setVisibility(View.VISIBLE);
            ((FrameLayout) rootView.findViewById(R.id.stub)).removeAllViews();
            ((FrameLayout) rootView.findViewById(R.id.stub)).addView(getActivity().getLayoutInflater()
                    .inflate(R.layout.empty, null));
        }
        return rootView;
    }
}
