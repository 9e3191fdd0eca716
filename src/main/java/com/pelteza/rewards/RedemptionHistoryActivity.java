/*
 * Shows the user's redemption history as a data-bound list in its own activity with an up button.
 * onCreate sets the data-bound content view, binds list, sets up the toolbar titled "History" and
 * then requests the history. The request fills redemptionHistoryList in apiRequest, and its
 * success handler copies that into list, which drives the bound RecyclerView. Pressing the toolbar
 * home button finishes the activity.
 */
package com.pelteza.rewards;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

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

import io.swagger.client.ApiException;
import io.swagger.client.api.RedemptionsApi;
import io.swagger.client.model.RedemptionHistory;

import java.util.ArrayList;

public class RedemptionHistoryActivity extends AppCompatActivity implements BinderHandler {

    /**
     * Scratch list filled by the request before its contents are copied into the bound list.
     */
    ArrayList<RedemptionHistory> redemptionHistoryList = new ArrayList<>();
    /**
     * Bound to the layout in onCreate; changes to it are what refresh the rows.
     */
    ObservableArrayList<RedemptionHistory> list = new ObservableArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before the findViewById calls below, which would otherwise find
        // no toolbar or stub view.
        RecyclerviewBindingActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.recyclerview_binding_activity);

        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having installed the toolbar, so getSupportActionBar
        // returns it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SystemUtils.setActionBarTitle(toolbar, "History");

        // Started last so the content view and its stub view exist when the request looks them up.
        getRedemptionHistory();

    }

    private void getRedemptionHistory() {

        new Request<RedemptionHistory>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {

                RedemptionsApi redemptionsApi = ApiUtils.initialize(RedemptionHistoryActivity.this, RedemptionsApi.class);

                // Cleared before refilling so the list holds only the latest response.
                redemptionHistoryList.clear();
                redemptionHistoryList.addAll(redemptionsApi.getRedemptionHistory());
            }

            @Override
            public void onResultSuccess() {

                MessageUtils.log("redemptionHistoryList is " + redemptionHistoryList);

                // Replaces the shown rows instead of appending on a repeat load.
                list.clear();
                list.addAll(redemptionHistoryList);
            }


        }).execute();

    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<RedemptionHistory>() {
            @Override
            public void onClick(RedemptionHistory redemptionHistory) {

            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder()
    {
        // Each row binds one RedemptionHistory to the redemptionHistory variable of the history
        // layout.
        return new ItemBinderBase<RedemptionHistory>(BR.redemptionHistory, R.layout.list_item_redemption_history);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here.
        boolean consumed;

        int id = item.getItemId();

        // The home id is the up arrow enabled in onCreate; all other items go to the parent.
        if (id == android.R.id.home)
        {
            finish();

            consumed = true;
        }
        else
        {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }


}
