/*
 * Shows a list of auction items, optionally narrowed to one status. newInstance packs the items as
 * one JSON string, plus a category name, into the arguments, and onCreate unpacks them.
 * onCreateView inflates the shared recycler layout, gives it the observable list and this fragment
 * as the BinderHandler, and then fills the list. The binding layer asks this fragment for the item
 * binder and for the click handler, which opens AuctionItemActivity for the tapped item.
 */
package com.pelteza.auction;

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
import com.pelteza.utils.Binding.Binder;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.CompositeItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.model.AuctionItem;

import java.util.ArrayList;
import java.util.List;

public class AuctionItemListFragment extends Fragment implements BinderHandler {

    private static final String ARG_AUCTION_ITEM_LIST = "auction_item_list";
    private static final String ARG_CATEGORY_NAME = "category_name";
    /**
     * Stays empty if the fragment is created without arguments.
     */
    ArrayList<AuctionItem> auctionItemList = new ArrayList<>();

    View rootView;
    String categoryName;

    /**
     * Bound to the layout through setList; an ObservableArrayList notifies its listeners on clear
     * and addAll, which is how the bound list sees the changes.
     */
    ObservableArrayList<Object> list = new ObservableArrayList<>();

    public AuctionItemListFragment() {
    }

    public static AuctionItemListFragment newInstance(ArrayList<AuctionItem> auctionItemList, String categoryName) {
        AuctionItemListFragment fragment = new AuctionItemListFragment();
        Bundle args = new Bundle();
        // The items travel as one JSON string, so onCreate must decode them with a matching
        // generic type.
        args.putString(ARG_AUCTION_ITEM_LIST, new Gson().toJson(auctionItemList));
        args.putString(ARG_CATEGORY_NAME, categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The TypeToken keeps the element type, so Gson builds AuctionItem objects instead of
            // generic maps.
            auctionItemList = new Gson().fromJson(getArguments().getString(ARG_AUCTION_ITEM_LIST), new TypeToken<List<AuctionItem>>() {
            }.getType());
            categoryName = getArguments().getString(ARG_CATEGORY_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.setBackground(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rootView = binding.getRoot();
        // Runs after setList, so the list filled here is the one the layout already observes.
        getAuctionItems();
        return rootView;
    }

    private void getAuctionItems() {
        // Cleared first so a repeated call replaces the rows rather than appending to them.
        list.clear();
        // "All" keeps every item; any other name keeps only items whose status equals it exactly,
        // case included. For example, category "live" keeps status "live" but not "Live", and
        // items whose status ValidationUtils.isNull flags are dropped.
        if (!categoryName.equals("All")) {
            list.addAll(new FilterUtils().filterList(auctionItemList, new FilterUtils.Filter<AuctionItem, String>() {
                @Override
                public boolean isMatched(AuctionItem auctionItem, String text) {
                    return !ValidationUtils.isNull(auctionItem.getStatus()) ? auctionItem.getStatus().equals(text) : false;
                }
            }, categoryName));
        } else {
            list.addAll(auctionItemList);
        }
        MessageUtils.log("list for " + categoryName + " is " + list);
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<AuctionItem>() {
            @Override
            public void onClick(AuctionItem auctionItem) {
                Intent intent = new Intent(getActivity(), AuctionItemActivity.class);
                // The tapped item is passed whole as JSON under the key "auction_item".
                intent.putExtra("auction_item", new Gson().toJson(auctionItem));
                startActivity(intent);
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Combines the live-auction binder and a plain binder; both fill the auctionItem layout
        // variable, each with its own layout.
        return new CompositeItemBinder<>(
                new BinderAuctionLive(BR.auctionItem, R.layout.list_item_auction_live),
                new Binder(BR.auctionItem, R.layout.list_item_auction_item)
        );
    }
}
