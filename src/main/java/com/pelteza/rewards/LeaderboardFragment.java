/*
 * One page of the leaderboard pager: a vertical list of a leaderboard's top-20 members.
 * newInstance stores the LeaderBoard as JSON in the arguments, and onCreate reads it back.
 * onCreateView fills the bound observable list from it. Tapping a row opens that member's profile.
 */
package com.pelteza.rewards;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;

import io.swagger.client.model.LeaderBoard;
import io.swagger.client.model.LeaderboardMember;

public class LeaderboardFragment extends Fragment implements BinderHandler<LeaderboardMember> {
    private static final String ARG_LEADERBOARD = "leaderboard";

    View rootView;
    /**
     * Set only in onCreate from the arguments, so the fragment must be made through newInstance
     * before onCreateView reads it.
     */
    LeaderBoard leaderBoard;
    ObservableArrayList<LeaderboardMember> list = new ObservableArrayList<>();

    public static Fragment newInstance(LeaderBoard leaderBoard) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LEADERBOARD, new Gson().toJson(leaderBoard));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // LeaderBoard is not generic, so its class literal is enough for Gson here.
            leaderBoard = new Gson().fromJson(getArguments().getString(ARG_LEADERBOARD),
                    LeaderBoard.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding fragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.recyclerviewbinding, container, false);
        fragmentBinding.setList(list);
        fragmentBinding.setView(this);
        fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list is a field that outlives the view, so it is cleared before the members are
        // added again.
        list.clear();
        // Members appear in the order the leaderboard returns them.
        list.addAll(leaderBoard.getTop20Members());
        rootView = fragmentBinding.getRoot();
        return rootView;
    }

    @Override
    public ClickHandler<LeaderboardMember> clickHandler() {
        return new ClickHandler<LeaderboardMember>() {
            @Override
            public void onClick(LeaderboardMember leaderboardMember) {
                // The profile is opened by the member's email.
                UserManager.openProfile(getActivity(), leaderboardMember.getEmail());
            }
        };
    }

    @Override
    public LongClickHandler<LeaderboardMember> longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder<LeaderboardMember> itemViewBinder() {
        // Each row inflates list_item_leaderboard_member with the member bound to
        // BR.leaderboardMember.
        return new ItemBinderBase(BR.leaderboardMember, R.layout.list_item_leaderboard_member);
    }
}
