/*
 * Activity with a back-enabled toolbar titled "Select Category" that fetches the reward categories
 * from the server. The request's apiRequest fills rewardCategories. onResultSuccess then copies
 * that list into the observable list, so list changes only after a successful fetch.
 */
package com.pelteza.rewards;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.RewardsApi;
import io.swagger.client.model.RewardCategory;

import java.util.ArrayList;

public class EarnSelectCategoryActivity extends AppCompatActivity {

    /**
     * Working list filled by the fetch; it may already be cleared when a fetch fails.
     */
    ArrayList<RewardCategory> rewardCategories = new ArrayList<>();
    /**
     * Observable copy, updated only in onResultSuccess, so a failed fetch leaves its previous
     * contents in place.
     */
    ObservableArrayList<RewardCategory> list = new ObservableArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_category);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was called just above, so the action bar exists here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SystemUtils.setActionBarTitle(toolbar, "Select Category");
        getRewardCategories();
    }

    private void getRewardCategories() {
        final Request request = new Request(EarnSelectCategoryActivity.this, findViewById(R.id.stub),
                new ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        RewardsApi rewardsApi = ApiUtils.initialize(EarnSelectCategoryActivity.this,
                                RewardsApi.class);
                        rewardCategories.clear();
                        rewardCategories.addAll(rewardsApi.getRewardCategories());
                    }

                    @Override
                    public void onResultSuccess() {
                        MessageUtils.log("rewardCategories is "+rewardCategories);
                        // Clear then addAll, so a repeated fetch replaces the categories instead
                        // of appending to them.
                        list.clear();
                        list.addAll(rewardCategories);
                    }
                });
        request.execute();
    }
}
