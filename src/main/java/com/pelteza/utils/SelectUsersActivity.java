/*
 * Lets the user pick people from all profiles, one by one or a whole team at a time, and returns
 * their emails. onCreate reads the emails already invited from the intent, then getProfiles
 * fetches the profiles and, on success, setUpViewPager sorts them, wraps each in a map, marks the
 * invited ones, publishes the maps to the static observable list and builds a two-tab pager.
 * Choices from both tabs, and selectAll, go through addSelected, which flags the row map, records
 * the email in selectedUsersList and adds a removable chip to the horizontal strip. The search box
 * filters the shown list from profileMapList, and Save returns selectedUsersList as the activity
 * result.
 */
package com.pelteza.utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SelectUsersActivity extends AppCompatActivity implements SelectIndividualFragment
        .OnIndividualSelectedInteractionListener, SelectTeamFragment
        .OnTeamSelectedInteractionListener, SearchView.OnQueryTextListener {

    ViewPager viewPager;
    TitlePageIndicator indicator;
    SectionsPagerAdapter adapter;
    ArrayList<Profile> profileList = new ArrayList<>();
    /**
     * Rows currently shown; a filtered view over profileMapList holding the same map objects, so a
     * flag set on a map is seen through both. Being static, it is shared by every instance of this
     * activity.
     */
    public static ObservableArrayList<HashMap<String, Object>> list = new ObservableArrayList();
    TextView totalSelected;
    /**
     * Intent extra carrying emails already invited; KEY_SELECTED_USER is the result extra.
     */
    public static final String PARAM_SELECT_USER = "select_user";
    public static final String KEY_SELECTED_USER = "selected_user";

    /**
     * Emails chosen on this screen, in the order chosen; this is what Save returns.
     */
    ArrayList<String> selectedUsersList = new ArrayList<>();
    LinearLayout selectedUsersLayout;
    /**
     * Emails passed in as already invited; they count toward the total but are never added to
     * selectedUsersList.
     */
    ArrayList<String> selectUserList = new ArrayList<>();

    /**
     * One map per profile, holding "profile" plus optional "invited" and "selected" flags; the
     * master list that search filters.
     */
    List<HashMap<String, Object>> profileMapList = new ArrayList<>();

    HorizontalScrollView horizontalScrollView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_users);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "Select");

        // The extra is optional; without it no profile is marked invited.
        if (getIntent().hasExtra(PARAM_SELECT_USER)) {
            selectUserList.clear();
            selectUserList.addAll(getIntent().getExtras().getStringArrayList(PARAM_SELECT_USER));
        }

        initViews();
        // The views must be looked up first because the success callback writes to them.
        getProfiles();
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) findViewById(R.id.indicator);
        totalSelected = (TextView) findViewById(R.id.total_selected);
        selectedUsersLayout = (LinearLayout) findViewById(R.id.selected_users_layout);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
    }

    private void getProfiles() {
        // Searches profiles with an empty query and the "User" argument; profileList is replaced
        // and the pager built only in the success callback.
        new Request<>(this, findViewById(R.id.stub), new ApiRequestResult<ArrayList<Profile>>() {
            @Override
            public ArrayList<Profile> apiRequestResult() throws ApiException {
                return (ArrayList<Profile>) ApiUtils
                        .initialize(SelectUsersActivity.this, ProfilesApi.class)
                        .searchProfiles("", "User");
            }

            @Override
            public void onResultSuccess(ArrayList<Profile> profileListResult) {

                MessageUtils.log("profileListResult list " + profileListResult);

                profileList.clear();
                profileList.addAll(profileListResult);

                setUpViewPager();
            }
        }).execute();
    }

    private void setUpViewPager() {
        // profileList was refilled just before this call, so the denominator is the new profile
        // count.
        updateSelectedCount();

        // Sorted by full name with case-sensitive compareTo before the maps are built, so the
        // shown order follows it.
        Collections.sort(profileList, new Comparator<Profile>() {
            @Override
            public int compare(Profile p1, Profile p2) {
                return p1.getFullName().compareTo(p2.getFullName());
            }
        });

        list.clear();

        profileMapList.clear();

        for (Profile profile : profileList) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("profile", profile);
            profileMapList.add(map);
        }

        if (selectUserList.size() > 0) {
            for (String email : selectUserList) {
                for (HashMap<String, Object> map : profileMapList) {
                    Profile profile = (Profile) map.get("profile");
                    if (profile.getEmail().equalsIgnoreCase(email)) {
                        map.put("invited", true);
                    }
                }
            }
        }

        list.addAll(profileMapList);

        // A new adapter is built on each success; the team tab gets the sorted profile list.
        adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.add("Individual", SelectIndividualFragment.newInstance());
        adapter.add(getString(R.string.label_team), SelectTeamFragment.newInstance(profileList));
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    /**
     * Rebuilds the selection from scratch; each invited profile is skipped by addSelected with a
     * snackbar.
     */
    public void selectAll(View view) {
        selectedUsersList.clear();
        selectedUsersLayout.removeAllViews();
        for (Profile profile : profileList) {
            addSelected(profile);
        }
    }

    /**
     * Only the "selected" flag is removed, so invited rows stay marked; each visible map is
     * written back so its row refreshes.
     */
    public void clearAll(View view) {
        selectedUsersList.clear();
        selectedUsersLayout.removeAllViews();
        for (HashMap<String, Object> map : profileMapList) {
            map.remove("selected");
            int index = list.indexOf(map);
            if (index >= 0) {
                list.set(index, map);
            }
        }
        updateSelectedCount();
    }

    public void updateSelectedCount() {
        // Example: 2 invited plus 3 selected out of 10 profiles shows "Selected: 5/10".
        totalSelected.setText("Selected: " + (selectUserList.size() +
                selectedUsersList.size()) + "/" + profileList.size());
    }

    /**
     * Finds the row by email ignoring case, then sets or removes its "selected" flag.
     */
    public void updateSelectedList(Profile profile, Boolean selected) {
        for (HashMap<String, Object> map : profileMapList) {
            Profile objectProfile = (Profile) map.get("profile");
            if (objectProfile.getEmail().equalsIgnoreCase(profile.getEmail())) {
                if (selected) {
                    map.put("selected", true);
                } else {
                    map.remove("selected");
                }
                // The map was changed in place; writing it back through set is what notifies the
                // bound views, if its row is shown.
                int index = list.indexOf(map);
                if (index >= 0) {
                    list.set(index, map);
                }
            }
        }
    }

    private void addSelected(final Profile profile) {
        // This searches all rows, including those hidden by the search; only visible rows are
        // redrawn.
        for (HashMap<String, Object> map : profileMapList) {
            Profile objectProfile = (Profile) map.get("profile");
            if (objectProfile.getEmail().equalsIgnoreCase(profile.getEmail())) {
                // An invited person is rejected before any change: no flag, no email, no chip.
                if (map.get("invited") != null) {
                    MessageUtils.showSnackbar(this, "Person has been Invited");
                    return;
                }
                map.put("selected", true);
                int index = list.indexOf(map);
                if (index >= 0) {
                    list.set(index, map);
                }
            }
        }
        // This duplicate check compares emails with case, while the row match above ignores case.
        if (!selectedUsersList.contains(profile.getEmail())) {
            selectedUsersList.add(profile.getEmail());
            // Inflated without a parent and then added to selectedUsersLayout below.
            View view = getLayoutInflater().inflate(R.layout.list_item_selected_user, null);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            viewDataBinding.setVariable(BR.profile, profile);
            viewDataBinding.executePendingBindings();

            // Tapping the chip undoes the selection: email removed, row flag cleared, chip
            // removed, count updated.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedUsersList.remove(profile.getEmail());
                    updateSelectedList(profile, false);
                    selectedUsersLayout.removeView(v);
                    updateSelectedCount();
                }
            });
            selectedUsersLayout.addView(view);
            updateSelectedCount();

            // Posted so the scroll runs after the new chip is laid out, keeping the newest chip in
            // view.
            horizontalScrollView.post(new Runnable() {
                @Override
                public void run() {
                    horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }
    }

    @Override
    public void onIndividualSelected(HashMap<String, Object> map) {
        Profile profile = (Profile) map.get("profile");
        addSelected(profile);
    }

    @Override
    public void onTeamSelected(List<Profile> profileList) {
        // The parameter shadows the field; only the tapped team's members are added.
        for (Profile profile : profileList) {
            addSelected(profile);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_users, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // The activity itself receives the query callbacks that filter the list.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_save) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(KEY_SELECTED_USER, selectedUsersList);
            setResult(RESULT_OK, intent);
            finish();
        } else
            result = super.onOptionsItemSelected(item);

        return result;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        MessageUtils.log("onQueryTextChange text is " + text);

        ArrayList<HashMap<String, Object>> filterResultsData = new ArrayList<>();

        // A non-empty query keeps rows whose full name contains it ignoring case, e.g. "ann"
        // matches "Joanna Smith"; an empty or null query restores every row.
        if (!ValidationUtils.isNull(text)) {
            for (HashMap<String, Object> map : profileMapList) {
                final Profile profile = (Profile) map.get("profile");
                if (profile.getFullName().toLowerCase().contains(text.toLowerCase())) {
                    filterResultsData.add(map);
                }
            }
        } else {
            filterResultsData.clear();
            filterResultsData.addAll(profileMapList);
        }

        // Replacing the observable list's contents is what refreshes the bound views.
        list.clear();
        list.addAll(filterResultsData);

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {

        MessageUtils.log("onQueryTextSubmit text is " + text);

        return false;
    }

}
