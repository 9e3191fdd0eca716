/*
 * Shows an event's participants in three swipeable tabs: Going, Not Going and Not Decided. The
 * caller passes a Participants object as JSON under PARAM_PARTICIANTS and can pass a starting tab
 * under PARAM_TYPE. Each group goes to its own ParticipantsListFragment, and the pager opens on
 * the requested tab.
 */
package com.pelteza.event;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.model.Participants;

public class ParticipantsActivity extends AppCompatActivity {

    public static final String PARAM_PARTICIANTS = "participants";
    public static final String PARAM_TYPE = "type";

    /**
     * These values match the order in which onCreate adds the tabs, so passing one as PARAM_TYPE
     * opens that tab.
     */
    public static final int GOING = 0;
    public static final int NOT_GOING = 1;
    public static final int NOT_DECIDED = 2;

    Participants participants;
    SectionsPagerAdapter adapter;
    private ViewPager viewPager;
    TabLayout tabLayout;

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);

        participants = new Gson().fromJson(getIntent().getExtras().getString(PARAM_PARTICIANTS), Participants.class);
        // If no type is given it defaults to 0, which opens the Going tab.
        type = getIntent().getExtras().getInt(PARAM_TYPE, 0);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "");

        adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.add("Going", ParticipantsListFragment.newInstance(participants.getGoing()));
        adapter.add("Not Going", ParticipantsListFragment.newInstance(participants.getNotGoing()));
        adapter.add("Not Decided", ParticipantsListFragment.newInstance(participants.getNotDecided()));

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(adapter);

        // This must come after setAdapter, because the pager needs pages before it can select one.
        viewPager.setCurrentItem(type);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow simply closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
