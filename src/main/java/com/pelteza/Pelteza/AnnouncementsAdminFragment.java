/*
 * Admin view of announcements, split into pager pages with a title indicator and a floating button
 * for adding a new one. onCreateView inflates the layout, looks up the pager and indicator, then
 * loads the whole announcement list once. On success, a new AnnouncementAdminFragmentAdapter is
 * built from that list and attached, and the indicator is linked to the pager. The button opens
 * AnnouncementCreateActivity with no extra, which puts that screen in create mode.
 */
package com.pelteza.Pelteza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelteza.Pelteza.Adpater.AnnouncementAdminFragmentAdapter;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.ApiException;
import io.swagger.client.api.AnnouncementsApi;
import io.swagger.client.model.Announcement;

import java.util.ArrayList;

public class AnnouncementsAdminFragment extends Fragment {

    View rootView;

    ViewPager viewPager;
    TitlePageIndicator indicator;
    /**
     * Shared between the request callbacks: filled in apiRequest and handed to the adapter in
     * onResultSuccess.
     */
    ArrayList<Announcement> announcementList = new ArrayList<>();
    AnnouncementAdminFragmentAdapter adapter;

    public static AnnouncementsAdminFragment newInstance() {
        AnnouncementsAdminFragment fragment = new AnnouncementsAdminFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.viewpager_title, container, false);
        // Must run before getAnnouncements because onResultSuccess writes to viewPager and
        // indicator.
        initViews();
        // Loading happens only here, so the list refreshes only when this view is created again.
        getAnnouncements();

        ((TextView) rootView.findViewById(R.id.fabIcon)).setText(getString(R.string.icon_add));
        rootView.findViewById(R.id.fabIcon).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.fabIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AnnouncementCreateActivity.class));
            }
        });
        setHasOptionsMenu(true);
        return rootView;

    }

    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);
    }

    private void getAnnouncements() {
        Request request = new Request<Void>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                AnnouncementsApi announcementsApi = ApiUtils.initialize(getActivity(), AnnouncementsApi.class);
                // Cleared before adding so a repeated load replaces the list instead of appending
                // duplicates.
                announcementList.clear();
                announcementList.addAll(announcementsApi.getAnnouncements(1, Integer.MAX_VALUE, 0).getResult());
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("announcementList list " + announcementList);
                adapter = new AnnouncementAdminFragmentAdapter(getChildFragmentManager(),announcementList);
                viewPager.setAdapter(adapter);
                // The pager gets its adapter first, and only then is the indicator attached to it.
                indicator.setViewPager(viewPager);
                viewPager.getAdapter().notifyDataSetChanged();
            }
        });
        request.execute();
    }


}
