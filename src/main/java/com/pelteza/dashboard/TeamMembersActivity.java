/*
 * Fetches the team member profiles from ProfilesApi and shows them in a data-bound RecyclerView,
 * filtering by full name as the search text changes. profileList keeps the full fetched set while
 * the observable list bound to the layout holds only what is shown, and every search rebuilds the
 * shown list from profileList. As the BinderHandler it supplies the row layout binder, a click
 * handler that opens TeamMemberDashboardActivity with the tapped profile as JSON, and no
 * long-click handler.
 */
package com.pelteza.dashboard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewBindingActivityBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.Profile;

import java.util.ArrayList;

public class TeamMembersActivity extends AppCompatActivity implements BinderHandler,
        SearchView.OnQueryTextListener {
    /**
     * Master copy of the fetched profiles; searching filters from here and never changes it.
     */
    ArrayList<Profile> profileList = new ArrayList<>();
    /**
     * Bound to the layout as its list; only this copy is what the RecyclerView displays.
     */
    ObservableArrayList<Profile> list = new ObservableArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerviewBindingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.recyclerview_binding_activity);
        binding.setList(list);
        // Passes this activity, as the BinderHandler, to the layout.
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "Team Members");

        getTeamMembers();
    }

    private void getTeamMembers() {
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                ProfilesApi profilesApi = ApiUtils.initialize(TeamMembersActivity.this, ProfilesApi.class);
                // Cleared before refilling so a repeated fetch does not duplicate members.
                profileList.clear();
                profileList.addAll(profilesApi.getTeamMembers());
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("profileList list " + profileList);

                // The shown list is refreshed only after the call succeeds, so a failed fetch
                // leaves it as it was.
                list.clear();
                list.addAll(profileList);
            }
        }).execute();
    }


    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Profile>() {
            @Override
            public void onClick(Profile profile) {

                Intent intent = new Intent(TeamMembersActivity.this, TeamMemberDashboardActivity.class);
                // Uses the dashboard's own key constant so the extra matches what it reads.
                intent.putExtra(TeamMemberDashboardActivity.PARAM_PROFILE, new Gson().toJson(profile));
                startActivity(intent);
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        // Returning null means rows provide no long-click action.
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Each row is inflated from list_item_team_member with its Profile bound to the layout's
        // profile variable.
        return new ItemBinderBase<>(BR.profile, R.layout.list_item_team_member);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        // Routes search text changes to this activity's onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retVal = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            retVal = super.onOptionsItemSelected(item);

        }

        return retVal;


    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the default SearchView behaviour; filtering happens
        // as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        MessageUtils.log("onQueryTextChange text is " + text);

        ArrayList<Profile> filterResultsData = new ArrayList<>();
        // Case-insensitive substring match on full name: "ann" matches "Joanne Smith" because
        // "joanne smith" contains "ann"; when ValidationUtils reports the text as null the full
        // list is restored.
        if (!ValidationUtils.isNull(text)) {

            for (Profile profile : profileList) {
                String name = profile.getFullName().toLowerCase();
                if (name.contains(text.toLowerCase())) {
                    filterResultsData.add(profile);

                }
            }
        } else {
            filterResultsData.clear();
            filterResultsData.addAll(profileList);


        }

        // The shown list is replaced as a whole, so each query starts from the complete
        // profileList, not from the previous result.
        list.clear();
        list.addAll(filterResultsData);

        return false;
    }
}
