/*
 * Shows one auction item in four titled pages (item, bid, bid history and participants) inside a
 * ViewPager with a title indicator. The item arrives as a JSON string extra, is parsed with Gson
 * into an AuctionItem, and that same instance is passed to each page's newInstance. The toolbar's
 * home button closes the activity.
 */
package com.pelteza.auction;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.viewpagerindicator.TitlePageIndicator;

import io.swagger.client31.model.AuctionItem;

public class AuctionItemActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller must put the AuctionItem as a JSON string.
     */
    public static final String PARAM_AUCTION_ITEM = "auction_item";
    ViewPager viewPager;
    TitlePageIndicator indicator;
    SectionsPagerAdapter adapter;
    ObservableField<AuctionItem> auctionItem = new ObservableField<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_title_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Clears the toolbar title, leaving only the pager titles as headings.
        SystemUtils.setActionBarTitle(toolbar, "");

        // Must run before the adapter is set, because it fills viewPager and indicator.
        initViews();

        // Requires an extras bundle on the intent, since getExtras() is dereferenced directly.
        auctionItem.set((new Gson()).fromJson(getIntent().getExtras().getString(PARAM_AUCTION_ITEM), AuctionItem.class));
        MessageUtils.log("auctionItem is " + auctionItem);

        adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.add("Item ", ItemFragment.newInstance(auctionItem.get()));
        adapter.add("Bid", BidFragment.newInstance(auctionItem.get()));
        adapter.add("Bid History", BidHistoryFragment.newInstance(auctionItem.get()));
        adapter.add("Participants", AuctionParticipantsFragment.newInstance(auctionItem.get()));

        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // Opens on the Bid page, which sits at index 1 in the order the pages were added.
        viewPager.setCurrentItem(1);

        // Bind the title indicator to the view pager
        indicator.setViewPager(viewPager);

    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (TitlePageIndicator) findViewById(R.id.indicator);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this activity; every other menu item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
