/*
 * Shows a list of profiles sorted by full name in a fast-scrolling RecyclerView, as the individual
 * page of the directory. newInstance puts the profiles in the arguments as JSON, and onCreate
 * reads them back into profileList. onCreateView binds the observable list and sorts profileList
 * into it. The layout reaches this fragment's click and section-title handlers and its row binder
 * through BinderHandler, and a tap opens the chosen person's profile.
 */
package com.pelteza.directory;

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
import com.pelteza.utils.UserManager;
import com.pelteza.utils.databinding.RecyclerviewbindingFastScrollerBinding;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Profile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProfileListFragment extends Fragment implements BinderHandler {

    /**
     * The arguments key for the JSON-encoded profile list.
     */
    private static final String ARG_PROFILE_LIST = "profile_list";
    ArrayList<Profile> profileList = new ArrayList<>();
    /**
     * The list bound to the RecyclerView. profileList is copied into it after sorting.
     */
    ObservableArrayList<Profile> list = new ObservableArrayList<>();
    View rootView;
    RecyclerviewbindingFastScrollerBinding binding;

    public ProfileListFragment() {

    }

    /**
     * Encoding to JSON means the fragment reads back its own copies of the profiles. Sorting them
     * does not reorder the caller's list.
     */
    public static ProfileListFragment newInstance(ArrayList<Profile> profileList) {
        ProfileListFragment fragment = new ProfileListFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String jsonString = gson.toJson(profileList);
        args.putString(ARG_PROFILE_LIST, jsonString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, profileList stays empty and the list shows no rows.
        if (getArguments() != null) {
            String jsonString = getArguments().getString(ARG_PROFILE_LIST);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Profile>>() {}.getType();
            profileList = gson.fromJson(jsonString, listType);
            MessageUtils.log("ProfileListFragment profileList is " + profileList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept as a field as well as being used to build the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding_fast_scroller, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setFastScroller(binding.fastScroll);
        rootView = binding.getRoot();

        // Sorting runs each time the view is created. It is case-sensitive, so names starting in
        // lower case come after all capitalised names.
        Collections.sort(profileList, new Comparator<Profile>() {
            @Override
            public int compare(Profile lhs, Profile rhs) {
                return lhs.getFullName().compareTo(rhs.getFullName());
            }
        });
        // Clearing first stops rows from being duplicated when the view is created again after the
        // fragment is kept.
        list.clear();
        list.addAll(profileList);

        return rootView;
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Profile>() {
            @Override
            public void onClick(Profile profile) {
                // Opens the tapped person's profile, found by their email address.
                UserManager.openProfile(getActivity(), profile.getEmail());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return new LongClickHandler<Profile>() {
            @Override
            public void onLongClick(Profile item) {
            }

            @Override
            public String getSectionTitle(Profile profile) {
                MessageUtils.log(" profile.getFullName().substring(0, 1) is " + profile.getFullName().substring(0, 1));
                // The first character of the full name becomes the fast scroller's section letter.
                // Because the list is sorted, letters appear in order.
                return profile.getFullName().substring(0, 1);
            }

        };
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Binds each Profile to the list_item_profile row layout through the profile variable.
        return new ItemBinderBase<>(BR.profile, R.layout.list_item_profile);
    }

}
