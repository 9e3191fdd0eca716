/*
 * Groups profiles by team and shows one row per team in a data-bound list with a fast scroller.
 * The profiles arrive as JSON in the fragment arguments and are parsed in onCreate. onCreateView
 * binds the observable list before getTeams fills it, so the rows appear through the list's change
 * notifications. Each row is a single-entry map from a team name to that team's members, and the
 * rows are sorted by name. Tapping a row sends that map as JSON to ProfileListActivity, and the
 * fast scroller labels each row by the first letter of its name.
 */
package com.pelteza.directory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelteza.directory.BR;
import com.pelteza.idc.R;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.databinding.RecyclerviewbindingFastScrollerBinding;
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TeamListFragment extends Fragment implements BinderHandler {

    private static final String ARG_PROFILE_LIST = "profile_list";
    ArrayList<Profile> profileList = new ArrayList<>();
    /**
     * Bound to the layout in onCreateView; each element holds exactly one key, the team name,
     * which the sort, the click handler and the section title all read as keySet().toArray()[0].
     */
    ObservableArrayList<HashMap<String, List<Profile>>> list = new ObservableArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    List<HashMap<String, List<Profile>>> teamList = new ArrayList<>();
    View rootView;

    public TeamListFragment() {
    }

    public static TeamListFragment newInstance(ArrayList<Profile> profileList) {
        TeamListFragment fragment = new TeamListFragment();
        Bundle args = new Bundle();
        // The list is stored as a JSON string and parsed back in onCreate; with no arguments,
        // profileList stays empty and no rows are shown.
        args.putString(ARG_PROFILE_LIST, new Gson().toJson(profileList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The TypeToken keeps Profile as the element type, which a plain List.class would lose
            // to erasure.
            profileList = new Gson().fromJson(getArguments().getString(ARG_PROFILE_LIST), new TypeToken<List<Profile>>() {}.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerviewbindingFastScrollerBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding_fast_scroller,
                container, false);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setFastScroller(binding.fastScroll);

        // Runs after setList, so the rows fill in through the observable list's notifications.
        getTeams();

        rootView = binding.getRoot();
        return rootView;
    }

    private void getTeams() {
        for (Profile profile : profileList) {
            teamNameList.add(profile.getTeam());
        }
        // The HashSet drops repeated names, including any left from an earlier call, but it loses
        // their order; the sort below puts the entries back in order.
        Set<String> noDupsSet = new HashSet<>();
        noDupsSet.addAll(teamNameList);
        teamNameList.clear();
        teamNameList.addAll(noDupsSet);
        // Profiles with no team get no row.
        teamNameList.removeAll(Collections.singleton(null));
        MessageUtils.log("teamNameList is " + teamNameList);

        teamList.clear();
        for (String team : teamNameList) {
            HashMap<String, List<Profile>> map = new HashMap<>();
            List<Profile> tempList;
            FilterUtils filterUtils = new FilterUtils();
            // The filter keeps the profiles whose team equals this name. Example: teams "Sales",
            // "Ops", null and "Sales" give the names Ops and Sales, and the Sales entry holds both
            // Sales profiles.
            tempList = filterUtils.filterList(profileList,
                    new FilterUtils.Filter<Profile, String>() {
                        @Override
                        public boolean isMatched(Profile profile, String filterText) {
                            return !ValidationUtils.isNull(profile.getTeam()) ? profile.getTeam().equals(filterText) : false;
                        }
                    }, team);
            if (tempList.size() > 0) {
                map.put(team, tempList);
                teamList.add(map);
            }
        }
        // Ordered by String.compareTo, so case matters: "Zeta" sorts before "alpha".
        Collections.sort(teamList, new Comparator<HashMap<String, List<Profile>>>() {
            @Override
            public int compare(HashMap<String, List<Profile>> pojo1, HashMap<String, List<Profile>> pojo2) {
                return pojo1.keySet().toArray()[0].toString().compareTo(pojo2.keySet().toArray()[0].toString());
            }
        });
        teamList.removeAll(Collections.singleton(null));
        MessageUtils.log("teamList is " + teamList);
        // Replacing the whole content of the bound list refreshes the rows on screen.
        list.clear();
        list.addAll(teamList);
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<HashMap<String, List<Profile>>>() {
            @Override
            public void onClick(HashMap<String, List<Profile>> map) {
                Intent intent = new Intent(getActivity(), ProfileListActivity.class);
                // The receiving activity gets the team's single-entry map, members included, under
                // the "team" extra.
                intent.putExtra("team",new Gson().toJson(map));
                startActivity(intent);
            }
        };
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Each row binds its map to the map variable of the list_item_team layout.
        return new ItemBinderBase<>(BR.map, R.layout.list_item_team);
    }

    @Override
    public LongClickHandler longClickHandler() {
        return new LongClickHandler<HashMap<String, List<Profile>>>() {
            @Override
            public void onLongClick(HashMap<String, List<Profile>> item) {
            }

            @Override
            public String getSectionTitle(HashMap<String, List<Profile>> item) {
                // The fast scroller shows the first character of the team name, for example "O"
                // for "Ops".
                return (!ValidationUtils.isNull(item.keySet().toArray()[0].toString())) ? item.keySet().toArray()[0].toString().substring(0, 1) : "";
            }
        };
    }
}
