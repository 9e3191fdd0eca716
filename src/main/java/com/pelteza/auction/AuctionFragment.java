/*
 * Loads every auction item through AuctionsApi and shows the items in a titled ViewPager, with one
 * page per distinct status after a leading "All" page. onCreateView inflates the binding, finds
 * the pager and indicator, and starts the request; a swipe refresh starts the same request again.
 * Each successful result builds a fresh SectionsPagerAdapter. Items with status "Live" are moved
 * to the front, so a "Live" page follows "All" whenever any item has that status.
 */
package com.pelteza.auction;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.ViewpagerTitleBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.AuctionsApi;
import io.swagger.client31.model.AuctionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AuctionFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    ViewpagerTitleBinding binding;
    View rootView;
    ViewPager viewPager;
    TitlePageIndicator indicator;
    SectionsPagerAdapter adapter;

    public AuctionFragment() {
    }

    public static AuctionFragment newInstance() {
        AuctionFragment fragment = new AuctionFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.viewpager_title, container, false);

        binding.swipeRefreshLayout.setEnabled(true);
        // The fragment itself is the refresh listener, handed to the layout through the binding.
        binding.setOnRefresh(this);

        rootView = binding.getRoot();

        // Must run before the request, because the success callback uses viewPager and indicator.
        initViews();

        getAuctionItems();

        return rootView;
    }

    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);
    }

    private void getAuctionItems() {
        // The callback's apiRequestResult fetches the list, and its onResultSuccess builds the
        // pages from that list.
        new Request<ArrayList<AuctionItem>>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<ArrayList<AuctionItem>>() {
            @Override
            public ArrayList<AuctionItem> apiRequestResult() throws ApiException {
                AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                // Calls getAuctionItems with 1 and Integer.MAX_VALUE and casts the returned list
                // to ArrayList.
                return (ArrayList) auctionsApi.getAuctionItems(1, Integer.MAX_VALUE).getResult();
            }

            @Override
            public void onResultSuccess(ArrayList<AuctionItem> auctionItemList) {
                MessageUtils.log("auctionItemList list " + auctionItemList);

                ArrayList<AuctionItem> filteredAuctionItemList = new ArrayList<>();
                filteredAuctionItemList.addAll(new FilterUtils().filterList(auctionItemList, new FilterUtils.Filter<AuctionItem, String>() {
                    @Override
                    public boolean isMatched(AuctionItem type, String filteredValue) {
                        // Keeps items whose status equals "Live" ignoring case; a status that
                        // isValidationUtils-null never matches.
                        return !ValidationUtils.isNull(type.getStatus()) ? type.getStatus().equalsIgnoreCase(filteredValue) : false;
                    }
                }, "Live"));

                // Removes the live items from the full list and appends the rest after them. For
                // example, statuses [Closed, Live, Upcoming] become [Live, Closed, Upcoming].
                auctionItemList.removeAll(filteredAuctionItemList);
                filteredAuctionItemList.addAll(auctionItemList);

                List<String> categoryList = new ArrayList<>();
                for (AuctionItem auctionItem : filteredAuctionItemList) {
                    categoryList.add(auctionItem.getStatus());
                }

                // A LinkedHashSet drops repeated statuses and keeps their first-seen order. For
                // example, [Live, Closed, Upcoming, Closed] becomes [All, Live, Closed, Upcoming]
                // once "All" is prepended.
                Set<String> categorySet = new LinkedHashSet<>();
                categorySet.addAll(categoryList);
                categoryList.clear();
                categoryList.addAll(categorySet);
                categoryList.add(0, "All");
                // Removes every null status, which can appear when an item has no status.
                categoryList.removeAll(Collections.singleton(null));

                MessageUtils.log("categoryList is " + categoryList);

                adapter = new SectionsPagerAdapter(getChildFragmentManager());
                for (String category : categoryList) {
                    // Each page receives the whole reordered list together with its own category
                    // name.
                    adapter.add(category, AuctionItemListFragment.newInstance(filteredAuctionItemList, category));
                }

                viewPager.setAdapter(adapter);
                // Bind the title indicator to the view pager
                indicator.setViewPager(viewPager);
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }).execute();
    }

    @Override
    public void onRefresh() {
        getAuctionItems();
        // The refresh spinner is stopped right after the request is started.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
