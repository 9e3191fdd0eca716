/*
 * Shows the details of one auction item and links to its rules. The item comes in as JSON in the
 * arguments, is decoded in onCreate, and is bound to fragment_item together with a
 * BindingPresenter built on the hosting activity. Tapping the rules view starts
 * AuctionRulesActivity with the item serialized again.
 */
package com.pelteza.auction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelteza.auction.databinding.FragmentItemBinding;
import com.pelteza.utils.utils.BindingPresenter;

import io.swagger.client31.model.AuctionItem;

public class ItemFragment extends Fragment {
    /**
     * Stays null if the fragment was created without arguments; the layout is then bound with a
     * null item.
     */
    AuctionItem auctionItem;

    private static final String ARG_AUCTION_ITEM = "auction_item";
    View rootView;

    public ItemFragment() {
        // Required empty public constructor
    }

    public static ItemFragment newInstance(AuctionItem auctionItem) {
        ItemFragment fragment = new ItemFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item, container, false);
        binding.setAuctionItem(auctionItem);
        binding.setPresenter(new BindingPresenter(getActivity()));
        rootView = binding.getRoot();
        binding.auctionRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AuctionRulesActivity.class);
                // The extra reuses the auction_item key and the same JSON form as the fragment
                // arguments.
                intent.putExtra(ARG_AUCTION_ITEM, new Gson().toJson(auctionItem));
                startActivity(intent);
            }
        });
        return rootView;
    }
}
