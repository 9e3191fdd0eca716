/*
 * Lists one group of participants in a data-bound RecyclerView and opens a user's profile on tap.
 * newInstance stores the list as JSON in the fragment arguments, onCreate parses it back, and
 * onCreateView copies it into the observable list bound to the layout. The BinderHandler methods
 * give the binding its click handler and its per-item layout.
 */
package com.pelteza.event;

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
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;

import io.swagger.client.model.ParticipantInfo;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsListFragment extends Fragment implements BinderHandler {

    private static final String ARG_PARTICIPANTS_LIST = "participants_list";

    View rootView;
    ArrayList<ParticipantInfo> participantInfoList = new ArrayList<>();
    ObservableArrayList<ParticipantInfo> list = new ObservableArrayList<>();

    public static ParticipantsListFragment newInstance(List<ParticipantInfo> participantInfoList) {
        ParticipantsListFragment fragment = new ParticipantsListFragment();
        Bundle args = new Bundle();
        // Stored as a JSON string in the Bundle so the list is rebuilt from the arguments when the
        // fragment is recreated.
        args.putString(ARG_PARTICIPANTS_LIST, new Gson().toJson(participantInfoList));
        fragment.setArguments(args);
        return fragment;
    }

    public ParticipantsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, participantInfoList stays the empty list and the screen shows no
        // rows.
        if (getArguments() != null) {
            participantInfoList = new Gson().fromJson(getArguments().getString(ARG_PARTICIPANTS_LIST), new TypeToken<List<ParticipantInfo>>() {
            }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Clearing first keeps rows from being duplicated when the view is created again for the
        // same fragment instance.
        list.clear();
        list.addAll(participantInfoList);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<ParticipantInfo>() {
            @Override
            public void onClick(ParticipantInfo participantInfo) {
                // Tapping a row opens that participant's profile by username.
                UserManager.openProfile(getActivity(), participantInfo.getUsername());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        // Returning null means rows have no long-press action.
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Each row is bound through the participantInfo variable of list_item_participant_info.
        return new ItemBinderBase<>(BR.participantInfo, R.layout.list_item_participant_info);
    }
}
