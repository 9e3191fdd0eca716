package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.pelteza.Pelteza.databinding.ActivityRegistrationInfoBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.Profile;
import io.swagger.client.model.UserAuthenticationInfo;
import io.swagger.client.model.UserInfo;
import io.swagger.client31.ApiException;
import io.swagger.client31.api.UserAuthenticationApi;
import io.swagger.client31.model.UserSignupInfo;

import java.util.ArrayList;

public class RegistrationInfoActivity extends AppCompatActivity {
    /**
     * Extra key under which RegistrationActivity stores the JSON-encoded UserSignupInfo.
     */
    public static final String PARAM_REGISTRATION_INFO = "registration_info";
    ActivityRegistrationInfoBinding binding;
    private UserInfo userInfo;
    /**
     * Starts empty so register still has an object to fill when the intent lacks the extra;
     * onCreate replaces it with the parsed one when the extra is present.
     */
    private UserSignupInfo userSignupInfo = new UserSignupInfo();
    private Profile profile;
    /**
     * Created in onCreate and used by getProfileInfo to store the fetched profile.
     */
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_info);
        session = new SessionManager(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_action_navigation_close);
        upArrow.setColorFilter(getResources().getColor(R.color.color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        SystemUtils.setActionBarTitle(toolbar,"");

        if (getIntent().hasExtra(PARAM_REGISTRATION_INFO)) {
            userSignupInfo = new Gson().fromJson(getIntent().getExtras().getString(PARAM_REGISTRATION_INFO), UserSignupInfo.class);
        }

    }

    public void register(View view) {

        ArrayList<EditText> fields = new ArrayList<EditText>();
        fields.add(binding.fullName);
        fields.add(binding.companyName);
        fields.add(binding.position);

        // Stops before any request when a required field is empty.
        if (ValidationUtils.isFieldsEmpty(this, fields))
            return;

        userSignupInfo.setFullName(binding.fullName.getText().toString());
        // The company field is stored as the team.
        userSignupInfo.setTeam(binding.companyName.getText().toString());
        userSignupInfo.setPosition(binding.position.getText().toString());

        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                UserAuthenticationApi userAuthenticationApi = ApiUtils.initialize(RegistrationInfoActivity.this, UserAuthenticationApi.class);
                // Uses the client31 API, while login and the profile fetch below use the client
                // package, which is why two ApiException types appear.
                userAuthenticationApi.signup(userSignupInfo);

            }

            @Override
            protected void onResultSuccess() {
                // Passes the same object that holds the signup credentials, so login uses exactly
                // what was registered.
                loginUponRegister(userSignupInfo);
            }
        }).execute();
    }

    private void loginUponRegister(final UserSignupInfo userSignupInfo) {

        final UserAuthenticationInfo userAuthenticationInfo = new UserAuthenticationInfo();
        new Request<>(this, new ApiRequest() {
            @Override
            public void apiRequest() throws io.swagger.client.ApiException {
                userAuthenticationInfo.setUsername(userSignupInfo.getUsername());
                userAuthenticationInfo.setPassword(userSignupInfo.getPassword());
                userAuthenticationInfo.setPlatform("Android");
                // No push token is sent at this step.
                userAuthenticationInfo.setPushToken(null);
                MessageUtils.log("BuildConfig.IS_TEC is false");
                userAuthenticationInfo.setApplictionVersion(SystemUtils.getAppVersionName(getApplicationContext()));
                userAuthenticationInfo.setOSVersion(SystemUtils.getOsVersion());
                userAuthenticationInfo.setDeviceID(SystemUtils.getDeviceId(getApplicationContext()));
                MessageUtils.log("SystemUtils.getAppVersionName() is " + SystemUtils.getAppVersionName(getApplicationContext()));
                MessageUtils.log("SystemUtils.getOsVersion() is " + SystemUtils.getOsVersion());
                MessageUtils.log("SystemUtils.getDeviceId() is " + SystemUtils.getDeviceId(getApplicationContext()));
                io.swagger.client.api.UserAuthenticationApi userAuthenticationApi = ApiUtils.initialize(RegistrationInfoActivity.this, io.swagger.client.api.UserAuthenticationApi.class);

                // Stored in the field so onResultSuccess can hand it to the session.
                userInfo = userAuthenticationApi.login(userAuthenticationInfo);
            }

            @Override
            public void onResultSuccess() {
                // Creates the login session from the registered username and the login response
                // before the profile fetch starts.
                new SessionManager(RegistrationInfoActivity.this).createLoginSession(userSignupInfo.getUsername(), userInfo);

                // Only starts the fetch; the code below runs without depending on its result.
                getProfileInfo();


                Intent intent = new Intent(RegistrationInfoActivity.this, CopyrightActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // setFlags replaces the flags added above, so the intent ends with only NEW_TASK
                // and CLEAR_TASK, which clears the sign-up screens from the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }).execute();
    }

    private void getProfileInfo() {
        new Request<>(this, new ApiRequest() {

            @Override
            public void apiRequest() throws io.swagger.client.ApiException {
                ProfilesApi profilesApi = ApiUtils.initialize(RegistrationInfoActivity.this, ProfilesApi.class);

                profile = profilesApi.getProfile(UserManager.getUserName(RegistrationInfoActivity.this));
            }

            @Override
            public void onResultSuccess() {
                // Uses the session created in onCreate rather than a new SessionManager.
                session.saveProfile(profile);

                Bundle params = new Bundle();
                // The email becomes the item id and the full name the item name of the LOGIN
                // event.
                params.putString(FirebaseAnalytics.Param.ITEM_ID, profile.getEmail());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, profile.getFullName());
                FirebaseAnalytics.getInstance(RegistrationInfoActivity.this).logEvent(FirebaseAnalytics.Event.LOGIN, params);
            }
        }).execute();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

}
