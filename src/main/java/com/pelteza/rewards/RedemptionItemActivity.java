/*
 * Lets the user redeem one item by showing it with the balance of the chosen point type, a remark
 * field and an optional attachment, then submitting a redemption. onCreate rebuilds the item from
 * the JSON extra, starts loading UserPoints, and binds redeemPointType and availablePoints. These
 * start as "EP" (or "NP" for an item without eligible points) and 0. When points arrive or the
 * isEp checkbox changes, getAvailablePoints recomputes the shown balance. proceed calls
 * createRedemption only when that balance covers the item's eligible points and a remark is
 * written, and success opens RedemptionHistoryActivity.
 */
package com.pelteza.rewards;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.pelteza.rewards.databinding.ActivityRedemptionItemBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.Utilities.Camera;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.api.RedemptionsApi;
import io.swagger.client.model.Redemption;
import io.swagger.client.model.RedemptionItem;
import io.swagger.client.model.UserPoints;

public class RedemptionItemActivity extends AppCompatActivity {

    /**
     * Extra key holding the item as JSON; the list screen sets it and onCreate reads it.
     */
    public static final String PARAM_REDEMPTION = "redemption_item";

    /**
     * Point-type codes; the literals set in onCreate and in the checkbox listener must match these
     * for the switch in getAvailablePoints to pick a balance.
     */
    public static final String EP = "EP";
    public static final String NP = "NP";

    /**
     * Shown balance; it reads 0 until userPoints loads.
     */
    ObservableField<Integer> availablePoints = new ObservableField<>();
    ObservableField<String> redeemPointType = new ObservableField<>();

    UserPoints userPoints;
    RedemptionItem redemptionItem;

    ActivityRedemptionItemBinding binding;

    /**
     * Starts as a plain Camera so createRedemption can call getIMAGE even if no attachment was
     * taken.
     */
    private Camera camera = new Camera();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the extra to be present, as it is when the item list click opens this activity.
        redemptionItem = new Gson().fromJson(getIntent().getExtras().getString(PARAM_REDEMPTION), RedemptionItem.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_redemption_item);

        // Started before the bound fields are set; its success handler recomputes the balance from
        // whatever redeemPointType holds at that time.
        getUserPoints();

        binding.setRedemptionItem(redemptionItem);

        redeemPointType.set("EP");
        // An item that is not eligible-points defaults to normal points.
        if (!redemptionItem.getIsEligiblePoints()) {
            redeemPointType.set("NP");
        }

        availablePoints.set(0);

        binding.setAvailablePoints(availablePoints);
        binding.setRedeemPointType(redeemPointType);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SystemUtils.setActionBarTitle(toolbar, "Proceed Redemption");

        binding.isEp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    redeemPointType.set("EP");
                } else {
                    redeemPointType.set("NP");
                }

                // Example: with redeemMethod true, unchecking sets "NP" and the shown value
                // becomes the normal balance; with redeemMethod false the value stays put, since
                // the item's own flag decides it.
                availablePoints.set(getAvailablePoints(redeemPointType.get()));
            }
        });
    }

    public void attachment(View v) {

        // Replaces the placeholder camera with one tied to this activity and the attachment view.
        camera = new Camera(this, binding.attachment);
    }

    public void proceed(View v) {

        // Example: an item needing 500 eligible points and a balance of 450 fail this check, so
        // nothing is submitted and no message appears.
        if (getAvailablePoints(redeemPointType.get()) >= redemptionItem.getEligiblePoints()) {

            if (!ValidationUtils.isNull(binding.remark.getText().toString())) {

                createRedemption();
            } else {
                MessageUtils.showToast(RedemptionItemActivity.this, "Please write a description");
            }

        }
    }

    public void getUserPoints() {

        new Request<UserPoints>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {

                ProfilesApi profilesApi = ApiUtils.initialize(RedemptionItemActivity.this, ProfilesApi.class);

                userPoints = profilesApi.getUserPoints();
            }

            @Override
            public void onResultSuccess() {

                MessageUtils.log("userPoints is " + userPoints);
                // Until this runs getAvailablePoints returns 0, so proceed passes only for an item
                // that needs 0 points.
                availablePoints.set(getAvailablePoints(redeemPointType.get()));
            }
        }).execute();
    }

    /**
     * Returns the balance for selectType when the item's redeem method allows a choice. Otherwise
     * the item's own eligibility flag decides the balance. Any other selectType gives 0. Gives 0
     * until userPoints is loaded.
     */
    public int getAvailablePoints(String selectType) {
        int availablePoints;

        if (userPoints == null) {
            return 0;
        }

        if (redemptionItem.getRedeemMethod()) { // the balance follows the selected point type
            // Strings switch by content, so the literals "EP" and "NP" match these constants.
            switch (selectType) {
                case EP:
                    availablePoints = userPoints.getElgiblePointsBalance();
                    break;
                case NP:
                    availablePoints = userPoints.getNormalPointsBalance();
                    break;
                default:
                    availablePoints = 0;
                    break;
            }
        } else {
            if (redemptionItem.getIsEligiblePoints()) {
                availablePoints = userPoints.getElgiblePointsBalance();
            } else {
                availablePoints = userPoints.getNormalPointsBalance();
            }
        }

        return availablePoints;
    }

    private void createRedemption() {

        new Request<Redemption>(RedemptionItemActivity.this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {

                Redemption redemption = new Redemption();

                // The redemption carries the item's id.
                redemption.setId(redemptionItem.getId());
                redemption.setPointType(redeemPointType.get());

                if (!ValidationUtils.isNull(camera.getIMAGE())) {
                    // When an image is held, the attachment text is the image value followed by "
                    // ,image"; otherwise it is an empty string.
                    redemption.setAttachments(camera.getIMAGE() + " ," + "image");
                } else {
                    redemption.setAttachments("");
                }

                redemption.setRemark(binding.remark.getText().toString());

                RedemptionsApi redemptionsApi = ApiUtils.initialize(RedemptionItemActivity.this, RedemptionsApi.class);

                redemptionsApi.createRedemption(redemption);
            }

            @Override
            public void onResultSuccess() {
                // Success opens the history screen without finishing this activity, so it stays on
                // the back stack.
                startActivity(new Intent(RedemptionItemActivity.this, RedemptionHistoryActivity.class));
            }
        }).execute();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every activity result is passed on to camera, including results for the camera set up in
        // attachment.
        camera.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here.
        boolean consumed;

        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            // The up arrow enabled in onCreate closes this screen; other items go to the parent.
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
