/*
 * Shows the user's rewards in a three-column grid and opens a bottom sheet with a reward's details
 * when one is tapped. The layout binding takes the observable list and this activity as its view.
 * As BinderHandler, the activity supplies the item layout, the click handler and no long-click
 * handler. getRewards fills the list from the server once the views are bound, and the grid shows
 * whatever the observable list holds.
 */
package com.pelteza.Pelteza;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelteza.utils.ApiRequestResult;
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

import io.swagger.client.ApiException;
import io.swagger.client.api.RewardsApi;
import io.swagger.client.model.Reward;

import java.util.ArrayList;

public class MyRewardsActivity extends AppCompatActivity implements BinderHandler {


    /**
     * Bound to the grid in onCreate; each successful load clears and refills it rather than
     * replacing it, so the binding keeps the same list.
     */
    ObservableArrayList<Reward> list = new ObservableArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerviewBindingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.recyclerview_binding_activity);

        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SystemUtils.setActionBarTitle(toolbar, "My Rewards");


        getRewards();
    }

    private void getRewards() {
        // Loads all rewards from the server, passing the stub view to Request. On success the
        // list's contents are swapped for the result.
        new Request<>(MyRewardsActivity.this, findViewById(R.id.stub), new ApiRequestResult<ArrayList<Reward>>() {
            @Override
            public ArrayList<Reward> apiRequestResult() throws ApiException {
                RewardsApi rewardsApi = ApiUtils.initialize(MyRewardsActivity.this, RewardsApi.class);
                return (ArrayList<Reward>) rewardsApi.getRewards();
            }

            @Override
            public void onResultSuccess(ArrayList<Reward> rewardList) {
                MessageUtils.log("rewardList list " + rewardList);

                list.clear();
                list.addAll(rewardList);

            }
        }).execute();
    }

    @Override
    public ClickHandler<Reward> clickHandler() {
        return new ClickHandler<Reward>() {
            @Override
            public void onClick(Reward reward) {
                // Each tap builds a new bottom sheet from the reward detail layout, bound to the
                // tapped reward.
                BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(MyRewardsActivity.this);
                View sheetView = LayoutInflater.from(MyRewardsActivity.this).inflate(R.layout.bottom_sheet_reward_detail, null);
                final ViewDataBinding viewDataBinding = DataBindingUtil.bind(sheetView);
                viewDataBinding.setVariable(BR.reward, reward);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();
            }
        };
    }

    @Override
    public LongClickHandler<Reward> longClickHandler() {
        // Rewards have no long-click action.
        return null;
    }

    @Override
    public ItemBinder<Reward> itemViewBinder() {
        // Each grid cell inflates list_item_reward with the reward bound to its reward variable.
        return new ItemBinderBase<>(BR.reward, R.layout.list_item_reward);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

}
