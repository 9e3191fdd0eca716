/*
 * Shows the bid history of one auction item as a pull-to-refresh list. newInstance stores the item
 * as Gson JSON in the arguments, and onCreate turns it back into an AuctionItem. onCreateView
 * binds the shared recycler layout and starts the first load. getBids fetches the item's bids
 * through Request and replaces the contents of list, the ObservableArrayList handed to the layout,
 * so the rows follow that list. The BinderHandler methods supply the row layout and a click action
 * that opens the bidder's profile.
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
import io.swagger.client31.model.AuctionBid;
import io.swagger.client31.model.AuctionItem;

import java.util.ArrayList;

public class BidHistoryFragment extends Fragment implements BinderHandler, SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_AUCTION_ITEM = "auction_item";

    /**
     * Null until onCreate decodes the arguments; getBids reads its id, so the fragment has to be
     * built with newInstance.
     */
    AuctionItem auctionItem;
    ObservableArrayList<AuctionBid> list = new ObservableArrayList<>();
    View rootView;
    RecyclerviewbindingBinding binding;

    public BidHistoryFragment() {
        // Required empty public constructor
    }

    public static BidHistoryFragment newInstance(AuctionItem auctionItem) {
        BidHistoryFragment fragment = new BidHistoryFragment();
        Bundle args = new Bundle();
        // The item travels as a JSON string, so onCreate receives a new AuctionItem with the same
        // content, not the caller's object.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.setBackground(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.swipeRefreshLayout.setEnabled(true);
        binding.setOnRefresh(this);
        // rootView has to be assigned before getBids, which looks up the stub view inside it.
        rootView = binding.getRoot();
        getBids();
        return rootView;
    }

    private void getBids() {
        new Request<ArrayList<AuctionBid>>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<ArrayList<AuctionBid>>() {
            @Override
            public ArrayList<AuctionBid> apiRequestResult() throws ApiException {
                AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                // The raw cast requires getResult() to return an ArrayList instance at runtime;
                // any other List type throws ClassCastException here.
                return (ArrayList) auctionsApi.getBids(auctionItem.getId(), 1, Integer.MAX_VALUE).getResult();
            }

            @Override
            public void onResultSuccess(ArrayList<AuctionBid> auctionBidList) {
                MessageUtils.log("auctionBidList is " + auctionBidList);
                // Clearing first makes each load a full replacement, so a refresh does not append
                // duplicate bids.
                list.clear();
                list.addAll(auctionBidList);
            }

        }).execute();

    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<AuctionBid>() {
            @Override
            public void onClick(AuctionBid auctionBid) {
                // Opens the profile of the user who placed the tapped bid, found by username.
                UserManager.openProfile(getActivity(), auctionBid.getUsername());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        // No long-press action is offered for bids.
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Each row inflates list_item_bid_history and receives its AuctionBid through the
        // auctionBid binding variable.
        return new ItemBinderBase(BR.auctionBid, R.layout.list_item_bid_history);
    }

    @Override
    public void onRefresh() {
        getBids();
        // The refresh indicator is cleared as soon as the new load has been started.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

}
