/*
 * Groups profiles by team and shows one row per team in a data-bound list with a fast scroller;
 * tapping a row hands that team's profiles to the host. newInstance stores the profiles as a JSON
 * string in the arguments and onCreate decodes them. onCreateView binds the layout and calls
 * getTeams, which fills the observable list. The fragment also serves as the binding's
 * BinderHandler, supplying the click handler, the section titles and the row binder. onAttach
 * requires the host to implement OnTeamSelectedInteractionListener.
 */
package com.pelteza.utils;

import android.content.Context;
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

public class SelectTeamFragment extends Fragment implements BinderHandler {

    /**
     * Key under which newInstance writes the JSON and onCreate reads it back.
     */
    private static final String ARG_PROFILE_LIST = "profile_list";
    /**
     * Stays empty when the fragment has no arguments, which leaves the team list empty too.
     */
    ArrayList<Profile> profileList = new ArrayList<>();
    /**
     * Bound to the RecyclerView; each entry is a one-key map from a team name to that team's
     * profiles.
     */
    ObservableArrayList<HashMap<String, List<Profile>>> list = new ObservableArrayList();
    /**
     * Scratch list of distinct team names that getTeams rebuilds.
     */
    List<String> teamNameList = new ArrayList<>();
    List<HashMap<String, List<Profile>>> teamList = new ArrayList<>();

    /**
     * Set in onAttach and cleared in onDetach; the click handler calls it without a null check.
     */
    OnTeamSelectedInteractionListener onTeamSelectedInteractionListener;
    View rootView;

    public SelectTeamFragment() {
    }

    public static SelectTeamFragment newInstance(ArrayList<Profile> profileList) {
        SelectTeamFragment fragment = new SelectTeamFragment();
        Bundle args = new Bundle();
        // Serialized to a JSON string so the list fits in the Bundle as a plain String.
        args.putString(ARG_PROFILE_LIST, new Gson().toJson(profileList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The TypeToken gives Gson the generic List<Profile> type; a bare class literal would
            // lose the element type.
            profileList = new Gson().fromJson(getArguments().getString(ARG_PROFILE_LIST),
                    new TypeToken<List<Profile>>() {
                    }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        RecyclerviewbindingFastScrollerBinding binding = DataBindingUtil.inflate(inflater, R.layout
                .recyclerviewbinding_fast_scroller, container, false);

        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setFastScroller(binding.fastScroll);
        // Repeating this on a later view creation gives the same rows: names are deduplicated
        // through a set, and both output lists are cleared before refilling.
        getTeams();

        rootView = binding.getRoot();

        return rootView;
    }

    private void getTeams() {
        for (Profile profile : profileList) {
            teamNameList.add(profile.getTeam());
        }
        // The HashSet drops repeated names but loses their order, which the sort below restores.
        // Example: teams B, A, B, null become the set {A, B, null}, then A and B once null is
        // removed.
        Set<String> set = new HashSet<>();
        set.addAll(teamNameList);

        teamNameList.clear();
        teamNameList.addAll(set);
        // Profiles with no team contribute a null name, removed here so no row is built for it.
        teamNameList.removeAll(Collections.singleton(null));

        MessageUtils.log("teamNameList is " + teamNameList);

        teamList.clear();

        for (String team : teamNameList) {
            HashMap<String, List<Profile>> map = new HashMap<>();

            // Collects the profiles whose team equals this name; the filter rejects profiles whose
            // team is null.
            List<Profile> subList = new FilterUtils<Profile, String>().filterList(profileList, new
                    FilterUtils.Filter<Profile, String>() {
                @Override
                public boolean isMatched(Profile profile, String team) {
                    if (!ValidationUtils.isNull(profile.getTeam()))
                        return profile.getTeam().equals(team);
                    else
                        return false;
                }
            }, team);
            // Only a team that has at least one member gets a map and a row.
            if (subList.size() > 0) {
                map.put(team, subList);
                teamList.add(map);
            }
        }

        // Orders rows by each map's single key using case-sensitive String order, so "Zeta" sorts
        // before "alpha".
        Collections.sort(teamList, new Comparator<HashMap<String, List<Profile>>>() {
            @Override
            public int compare(HashMap<String, List<Profile>> map1, HashMap<String, List<Profile>>
                    map2) {
                return map1.keySet().toArray()[0].toString().compareTo(map2.keySet().toArray()[0].toString());
            }
        });

        teamList.removeAll(Collections.singleton(null));

        // Clearing and then adding through the observable list is what notifies the bound
        // RecyclerView.
        list.clear();
        list.addAll(teamList);
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<HashMap<String, List<Profile>>>() {
            @Override
            public void onClick(HashMap<String, List<Profile>> map) {
                // Each row map has exactly one key, so its first key's list is the whole team
                // passed to the host.
                onTeamSelectedInteractionListener.onTeamSelected(map.get(map.keySet().toArray()[0]));
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return new LongClickHandler<HashMap<String, List<Profile>>>() {
            @Override
            public void onLongClick(HashMap<String, List<Profile>> teamMap) {
            }

            @Override
            public String getSectionTitle(HashMap<String, List<Profile>> item) {
                // The fast scroller's section title is the first character of the team name, e.g.
                // "Sales" gives "S".
                return !ValidationUtils.isNull(item.keySet().toArray()[0].toString()) ? item.keySet()
                        .toArray()[0].toString().substring(0, 1) : "";
            }
        };
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Each row map is bound to the layout variable BR.map.
        return new ItemBinderBase(BR.map, R.layout.list_item_select_team);
    }

    /**
     * Contract the host implements to receive every profile of the tapped team.
     */
    public interface OnTeamSelectedInteractionListener {
        void onTeamSelected(List<Profile> profileList);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails immediately with a RuntimeException.
        if (context instanceof OnTeamSelectedInteractionListener) {
            onTeamSelectedInteractionListener = (OnTeamSelectedInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onTeamSelectedInteractionListener = null;
    }


}
