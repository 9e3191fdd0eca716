/*
 * Hosts a swipeable pager of game pages built by GamesFragmentAdapter, with a circle indicator
 * bound to the same pager. newInstance passes no arguments, so the pager stays on its first page.
 * newMIBInstance stores index 1 under PARAM_POSITION, and onCreateView moves the pager there after
 * the adapter is attached.
 */
package com.pelteza.Pelteza;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.Pelteza.Adpater.GamesFragmentAdapter;
import com.viewpagerindicator.CirclePageIndicator;

public class GamesFragment extends Fragment {

    public static final String PARAM_POSITION = "position";
    GamesFragmentAdapter adapter;

    ViewPager viewPager;
    CirclePageIndicator indicator;
    View rootView;

    public static GamesFragment newInstance() {
        GamesFragment fragment = new GamesFragment();
        return fragment;
    }

    /**
     * Preselects page index 1 through the arguments that onCreateView reads.
     */
    public static GamesFragment newMIBInstance() {
        GamesFragment fragment = new GamesFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_POSITION, 1);
        fragment.setArguments(args);
        return fragment;
    }

    public GamesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_games, container, false);

        // Must run after inflation, because initViews looks up the pager and the indicator inside
        // rootView.
        initViews();

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        adapter = new GamesFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The adapter is attached first because the indicator takes its pages from the pager it is
        // bound to.
        indicator.setViewPager(viewPager);
        if(getArguments() != null){
            // Called after the adapter is set so the index can be resolved. Without arguments, the
            // pager remains on page 0.
            viewPager.setCurrentItem(getArguments().getInt(PARAM_POSITION));
        }

        return rootView;
    }

    private void initViews(){

        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);
    }
}
