/*
 * Builds a tabbed dashboard. It inflates a pager layout, fills a SectionsPagerAdapter with four
 * titled child fragments and links a TitlePageIndicator to the pager. The reputation, job criteria
 * and goal setting tabs each get the user name that UserManager returns for the host activity. The
 * feedback tab takes no arguments. When UserManager marks the user as a manager, a floating icon
 * is set up that opens TeamMembersActivity.
 */
package com.pelteza.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.UserManager;
import com.viewpagerindicator.TitlePageIndicator;

public class DashboardFragment extends Fragment {

    View rootView;
    ViewPager viewPager;
    SectionsPagerAdapter adapter;
    TitlePageIndicator indicator;

    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DashboardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.viewpager_title, container, false);

        // This must run before the adapter setup below, since viewPager and indicator are null
        // until it finds them in rootView.
        initViews();

        // The child fragment manager makes the four tab fragments belong to this fragment, so they
        // are created and restored along with it.
        adapter = new SectionsPagerAdapter(getChildFragmentManager());
        // Tabs appear in the order they are added: Reputation is page 0 and Rate Feedback is page
        // 3.
        adapter.add("Reputation", ReputationFragment.newInstance(UserManager.getUserName(getActivity())));
        adapter.add("Job Criteria", JobSuccessFactorFragment.newInstance(UserManager.getUserName(getActivity())));
        adapter.add("Goal Setting", KpiFragment.newInstance(UserManager.getUserName(getActivity())));
        adapter.add("Rate Feedback", FeedbackFragment.newInstance());
        viewPager.setAdapter(adapter);
        // The pager gets its adapter first, because the indicator reads page titles from the
        // pager's adapter.
        indicator.setViewPager(viewPager);

        // Only managers get the icon's text, visibility and click listener. For everyone else the
        // icon stays as the layout defines it.
        if (UserManager.getIsManager(getActivity())) {
            ((TextView) rootView.findViewById(R.id.fabIcon)).setText(getString(R.string.icon_people));
            rootView.findViewById(R.id.fabIcon).setVisibility(View.VISIBLE);

            rootView.findViewById(R.id.fabIcon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), TeamMembersActivity.class));
                }
            });
        }

        return rootView;
    }

    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);
    }

}
