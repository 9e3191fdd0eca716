/*
 * Shows the organization profile and the installed app version on a data-bound screen with a
 * toolbar whose up arrow closes it. onCreate inflates the binding, sets up the toolbar, then
 * starts a single profile request. When that request succeeds, the fetched profile is handed to
 * the binding and the version line is filled in.
 */
package com.pelteza.Pelteza;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pelteza.Pelteza.databinding.ActivityAboutBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.OrganizationProfile;

public class AboutActivity extends AppCompatActivity {
    ActivityAboutBinding binding;
    /**
     * Written by apiRequest and read by onResultSuccess, so the two callbacks share the fetched
     * profile through this field.
     */
    OrganizationProfile organizationProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setPresenter(new BindingPresenter(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "About");
        getOrganizationProfile();

    }

    private void getOrganizationProfile() {
        // The stub view is passed to Request along with the callbacks; the profile reaches the
        // screen only in onResultSuccess.
        Request request = new Request<Void>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                ProfilesApi profilesApi = ApiUtils.initialize(AboutActivity.this, ProfilesApi.class);
                organizationProfile = profilesApi.getOrganizationProfile();
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.log(String.valueOf(organizationProfile));
                binding.setOrgProfile(organizationProfile);
                // The version label is set here, together with the profile, so it appears only
                // after a successful fetch.
                binding.appVersionCode.setText("Version: " + SystemUtils.getAppVersionName(AboutActivity.this));
            }
        });
        request.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and simply closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
