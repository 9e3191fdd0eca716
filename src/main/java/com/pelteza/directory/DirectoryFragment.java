/*
 * Shows the people directory as two swipeable pages, with a title indicator and a search box in
 * the options menu. onCreateView finds the views, turns on the options menu and starts an
 * asynchronous fetch of profiles. When the fetch succeeds, profileList is filled and a
 * DirectoryFragmentAdapter is attached. Each time the search text changes, a new adapter is built
 * from the profiles whose names match, so both pages show the filtered set.
 */
package com.pelteza.directory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.Profile;

import java.util.ArrayList;

public class DirectoryFragment extends Fragment {

    DirectoryFragmentAdapter adapter;
    ViewPager viewPager;
    View rootView;
    TitlePageIndicator indicator;
    ArrayList<Profile> profileList = new ArrayList<>();
    /**
     * Holds the current search matches. It is cleared and refilled on every keystroke, and the new
     * adapter is given it directly.
     */
    ArrayList<Profile> filterResultsData;
    int textlength;

    public static DirectoryFragment newInstance() {
        return new DirectoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.viewpager_title, container, false);
        filterResultsData = new ArrayList<>();
        // Without this, onCreateOptionsMenu is never called and no search box appears.
        setHasOptionsMenu(true);
        initViews();
        getProfiles();
        return rootView;
    }

    private void initViews() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) rootView.findViewById(R.id.indicator);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items the host activity has already added, so only this fragment's menu is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_directory, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // The cast requires the host to be an AppCompatActivity that has a support action bar.
        SearchView searchView = new SearchView(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(menuItem, searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            // Matching ignores case and finds the text anywhere in the full name. For example,
            // "an" matches both "Diana" and "ANDY". Empty text matches everyone, which brings back
            // the full list.
            public boolean onQueryTextChange(String newText) {
                MessageUtils.log("newtext " + newText);
                textlength = newText.length();
                filterResultsData.clear();

                for (Profile profile : profileList) {
                    if (profile.getFullName().toLowerCase().contains(newText.toLowerCase())) {
                        filterResultsData.add(profile);
                    }
                }

                // A new adapter is built for each change, so the page fragments are created again
                // with the filtered profiles.
                adapter = new DirectoryFragmentAdapter(getActivity(), getChildFragmentManager(), filterResultsData);
                viewPager.setAdapter(adapter);
                indicator.setViewPager(viewPager);
                viewPager.getAdapter().notifyDataSetChanged();

                return false;
            }
        });
    }

    private void getProfiles() {
        // The stub view is handed to Request along with the callbacks. apiRequestResult does the
        // profile search, and onResultSuccess gets its result.
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<ArrayList<Profile>>() {
            @Override
            public ArrayList<Profile> apiRequestResult() throws ApiException {
                return (ArrayList<Profile>) ApiUtils.initialize(getActivity(), ProfilesApi.class).searchProfiles("", "User");
            }

            @Override
            public void onResultSuccess(ArrayList<Profile> profileListResult) {
                MessageUtils.log("profileListResult list " + profileListResult);
                // The list is cleared and refilled in place so that the search listener keeps
                // reading this same list object.
                profileList.clear();
                profileList.addAll(profileListResult);

                adapter = new DirectoryFragmentAdapter(getActivity(), getChildFragmentManager(), profileList);
                viewPager.setAdapter(adapter);
                indicator.setViewPager(viewPager);
                viewPager.getAdapter().notifyDataSetChanged();

            }
        }).execute();
    }

}
