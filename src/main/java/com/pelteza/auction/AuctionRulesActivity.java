/*
 * Shows the rules screen for one auction item: the item arrives as JSON in an intent extra and is
 * bound to the layout, and the toolbar gets a close icon that finishes the activity.
 */
package com.pelteza.auction;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.pelteza.auction.databinding.ActivityAuctionRulesBinding;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client31.model.AuctionItem;

public class AuctionRulesActivity extends AppCompatActivity {

    public static final String PARAM_AUCTION_ITEM = "auction_item";

    AuctionItem auctionItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The caller supplies the item as a JSON string under PARAM_AUCTION_ITEM, the same way the
        // fragments here receive their arguments.
        auctionItem = new Gson().fromJson(getIntent().getExtras().getString(PARAM_AUCTION_ITEM), AuctionItem.class);

        ActivityAuctionRulesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_auction_rules);

        binding.setAuctionItem(auctionItem);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up button shows a close icon; pressing it arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close);
        SystemUtils.setActionBarTitle(toolbar, "Auction Rules");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing simply returns to whichever screen started this one.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
