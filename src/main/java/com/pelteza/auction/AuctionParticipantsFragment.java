/*
 * Shows the participants of one auction, loaded from the server, with swipe-to-refresh and a tap
 * that opens the participant's profile. newInstance stores the auction item as JSON and onCreate
 * decodes it. onCreateView binds the shared recycler layout to the observable list, enables
 * refreshing and starts the first fetch. getParticipants runs the API call through a Request and,
 * on success, replaces the list contents; onRefresh repeats that fetch.
 */
package com.pelteza.auction;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.AuctionsApi;
import io.swagger.client31.model.AuctionItem;
import io.swagger.client31.model.AuctionParticipant;

import java.util.ArrayList;

public class AuctionParticipantsFragment extends Fragment implements BinderHandler, SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_AUCTION_ITEM = "auction_item";

    View rootView;
    AuctionItem auctionItem;
    /**
     * Observed by the layout via setList, so replacing its contents in onResultSuccess redraws the
     * rows.
     */
    ObservableArrayList<AuctionParticipant> list = new ObservableArrayList<>();
    /**
     * Kept as a field because onRefresh needs the swipe layout after onCreateView has returned.
     */
    RecyclerviewbindingBinding binding;

    public AuctionParticipantsFragment() {
    }

    public static AuctionParticipantsFragment newInstance(AuctionItem auctionItem) {
        AuctionParticipantsFragment fragment = new AuctionParticipantsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AUCTION_ITEM, new Gson().toJson(auctionItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            auctionItem = new Gson().fromJson(getArguments().getString(ARG_AUCTION_ITEM), AuctionItem.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.setBackground(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The shared layout's swipe layout is switched on here, and setOnRefresh routes the pull
        // gesture to onRefresh.
        binding.swipeRefreshLayout.setEnabled(true);
        binding.setOnRefresh(this);
        rootView = binding.getRoot();
        // Must follow the rootView assignment: getParticipants looks up R.id.stub inside rootView,
        // which would still be null before it.
        getParticipants();
        return rootView;
    }

    private void getParticipants() {
        new Request<ArrayList<AuctionParticipant>>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<ArrayList<AuctionParticipant>>() {
            @Override
            public ArrayList<AuctionParticipant> apiRequestResult() throws ApiException {
                AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                // Page 1 with a page size of Integer.MAX_VALUE asks for every participant in one
                // response; the result is cast through the raw ArrayList type.
                return (ArrayList) auctionsApi.getParticipants(auctionItem.getId(), 1, Integer.MAX_VALUE).getResult();
            }

            @Override
            public void onResultSuccess(ArrayList<AuctionParticipant> auctionParticipantList) {
                MessageUtils.log("auctionParticipantList is " + auctionParticipantList);
                // Clearing before adding makes each successful fetch replace the rows rather than
                // append to them.
                list.clear();
                list.addAll(auctionParticipantList);
            }
        }).execute();
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<AuctionParticipant>() {
            @Override
            public void onClick(AuctionParticipant auctionParticipant) {
                // Profiles are opened by username, not by id.
                UserManager.openProfile(getActivity(), auctionParticipant.getUsername());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // One layout serves every row, and each participant is bound to the auctionParticipant
        // variable.
        return new ItemBinderBase<>(BR.auctionParticipant, R.layout.list_item_auction_participant);
    }

    @Override
    public void onRefresh() {
        getParticipants();
        // The spinner is cleared as soon as the request is started, not when its result arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
