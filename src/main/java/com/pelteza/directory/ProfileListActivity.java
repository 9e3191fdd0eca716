/*
 * Shows the members of one team or department, sorted by full name, in a fast-scrolling list with
 * an up button. onCreate reads a JSON map from the PARAM_TEAM extra and takes the member list of
 * its first key. It titles the toolbar with the key and the member count, sorts the members and
 * fills the bound observable list. Tapping a row opens that person's profile.
 */
package com.pelteza.directory;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.databinding.RecyclerviewbindingFastScrollerActivityBinding;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.model.Profile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ProfileListActivity extends AppCompatActivity implements BinderHandler {

    /**
     * The extra must hold Gson JSON for a map from a team name to its profiles, with one entry
     * expected.
     */
    public static final String PARAM_TEAM = "team";
    List<Profile> profileList=new ArrayList<>();
    ObservableArrayList<Profile> list = new ObservableArrayList<>();
    HashMap<String,List<Profile>> team;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson=new Gson();
        // The launching intent must carry extras, or this call fails.
        String jsonString=getIntent().getExtras().getString(PARAM_TEAM);
        Type listType = new TypeToken<HashMap<String,List<Profile>>>() {}.getType();
        team=gson.fromJson(jsonString,listType);
        // Only the first key's list is shown. With more than one entry, which list is first
        // depends on the deserialised map's order.
        profileList=team.get(team.keySet().toArray()[0]);

        RecyclerviewbindingFastScrollerActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.recyclerviewbinding_fast_scroller_activity);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setFastScroller(binding.fastScroll);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the team name and the subtitle is the count, for example "5 members".
        SystemUtils.setActionBarTitle(toolbar,team.keySet().toArray()[0].toString(),profileList.size()+" members");

        // String.compareTo is case-sensitive, so "Zoe" sorts before "bob". A null full name would
        // throw here.
        Collections.sort(profileList, new Comparator<Profile>() {
            @Override
            public int compare(Profile lhs, Profile rhs) {
                return lhs.getFullName().compareTo(rhs.getFullName());
            }
        });
        // The binding observes this list, so filling it after binding makes the rows appear.
        list.clear();
        list.addAll(profileList);
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Profile>() {
            @Override
            public void onClick(Profile profile) {
                // The profile is opened by its email address.
                UserManager.openProfile(ProfileListActivity.this, profile.getEmail());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return new LongClickHandler<Profile>() {
            @Override
            public void onLongClick(Profile item) {
            }

            @Override
            public String getSectionTitle(Profile profile) {
                MessageUtils.log(" profile.getFullName().substring(0, 1) is " + profile.getFullName().substring(0, 1));
                // The fast scroller labels each section with the first character of the full name.
                return profile.getFullName().substring(0, 1);
            }
        };
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Binds each Profile to the list_item_profile row layout through the profile variable.
        return new ItemBinderBase<>(BR.profile,R.layout.list_item_profile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up button closes the activity and returns to the screen below it.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
