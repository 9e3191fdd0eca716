/*
 * Shows redemption categories as pages of a ViewPager with a title indicator, plus a menu action
 * that opens the redemption history. onCreateView inflates the layout, looks up the pager and
 * indicator, and then requests the category list. Only after the list arrives is the adapter built
 * from redemptionCategoryList and attached to the pager and indicator. The content of each page
 * comes from RedemptionCategoriesFragmentAdapter. setHasOptionsMenu makes the host call
 * onCreateOptionsMenu, and the history item starts RedemptionHistoryActivity.
 */
package com.pelteza.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.rewards.Adapter.RedemptionCategoriesFragmentAdapter;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.ApiException;
import io.swagger.client.api.RedemptionsApi;
import io.swagger.client.model.RedemptionCategory;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RedemptionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RedemptionFragment extends Fragment {

    View rootView;
    ViewPager viewPager;
    TitlePageIndicator indicator;
    RedemptionCategoriesFragmentAdapter adapter;
    ArrayList<RedemptionCategory> redemptionCategoryList = new ArrayList<>();


    public RedemptionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment RedemptionFragment.
     */
    public static RedemptionFragment newInstance() {
        RedemptionFragment fragment = new RedemptionFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.viewpager_title, container, false);

        // Views are looked up before the request, since its success handler uses viewPager and
        // indicator.
        initViews();

        getRedemptionCategories();

        // Without this the fragment's menu, and its history action, would not be shown.
        setHasOptionsMenu(true);

        return rootView;
    }

    private void initViews() {

        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);

    }

    private void getRedemptionCategories() {

        new Request<RedemptionCategory>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {

                RedemptionsApi redemptionsApi = ApiUtils.initialize(getActivity(), RedemptionsApi.class);

                // Cleared first so a repeated load does not append categories to the earlier ones.
                redemptionCategoryList.clear();
                redemptionCategoryList.addAll(redemptionsApi.getRedemptionCategories());
            }

            @Override
            public void onResultSuccess() {

                // The child fragment manager is used because the pages are fragments nested inside
                // this fragment.
                adapter = new RedemptionCategoriesFragmentAdapter(getChildFragmentManager(), redemptionCategoryList);

                viewPager.setAdapter(adapter);
                // Bound after setAdapter, since the indicator's setViewPager needs a pager that
                // already has an adapter.
                indicator.setViewPager(viewPager);

                viewPager.getAdapter().notifyDataSetChanged();
            }
        }).execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_redemption, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean consumed;

        if (item.getItemId() == R.id.action_history) {

            startActivity(new Intent(getActivity(), RedemptionHistoryActivity.class));

            consumed = true;
        } else {
            // Items other than history go to the parent, and its result is returned directly.
            return super.onOptionsItemSelected(item);
        }

        return consumed;
    }
}
