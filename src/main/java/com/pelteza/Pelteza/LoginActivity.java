package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelteza.Pelteza.databinding.ActivityLoginBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.Profile;
import io.swagger.client.model.UserAuthenticationInfo;
import io.swagger.client.model.UserInfo;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity {

    EditText username;
    EditText password;

    /**
     * These are fields rather than locals because each anonymous request writes them in apiRequest
     * and reads them again in onResultSuccess.
     */
    UserAuthenticationInfo userAuthenticationInfo;
    UserInfo userInfo;
    Profile profile;

    ActivityLoginBinding binding;
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_login);

        session = new SessionManager(this);
        initViews();
        binding.signUpLayout.setVisibility(View.VISIBLE);
    }

    private void initViews(){

        username = binding.username;
        password = binding.password;
    }

    /**
     * Public with a single View parameter, which is the signature an android:onClick layout
     * attribute needs. The same holds for signUp.
     */
    public void signIn(View v){

        ArrayList<EditText> fields = new ArrayList<>();
        fields.add(username);
        fields.add(password);
        if(!ValidationUtils.isFieldsEmpty(LoginActivity.this, fields)){

            // The username is captured once as a final value, so the login body and the session
            // use the same string even if the field is edited afterwards.
            final String userName = username.getText().toString();
            new Request(this, new ApiRequest() {

                @Override
                public void apiRequest() throws ApiException {

                    userAuthenticationInfo = new UserAuthenticationInfo();
                    userAuthenticationInfo.setUsername(userName);
                    userAuthenticationInfo.setPassword(password.getText().toString());
                    userAuthenticationInfo.setPlatform("Android");
                    // No push token is sent at sign-in. Logout in ChangePasswordActivity, by
                    // contrast, sends the stored one.
                    userAuthenticationInfo.setPushToken(null);

                    MessageUtils.log("BuildConfig.IS_TEC is false");
                    // The version name is sent with a fixed prefix in front of it.
                    userAuthenticationInfo.setApplictionVersion("idc:"
                        + SystemUtils.getAppVersionName(getApplicationContext()));
                    userAuthenticationInfo.setOSVersion(SystemUtils.getOsVersion());
                    userAuthenticationInfo.setDeviceID(SystemUtils.getDeviceId(getApplicationContext()));
                    MessageUtils.log("SystemUtils.getAppVersionName() is "+ SystemUtils.getAppVersionName(getApplicationContext()));
                    MessageUtils.log("SystemUtils.getOsVersion() is "+ SystemUtils.getOsVersion());
                    MessageUtils.log("SystemUtils.getDeviceId() is "+ SystemUtils.getDeviceId(getApplicationContext()));
                    UserAuthenticationApi userAuthenticationApi = ApiUtils.initialize(LoginActivity.this
                            , UserAuthenticationApi.class);
                    userInfo = userAuthenticationApi.login(userAuthenticationInfo);
                }

                @Override
                public void onResultSuccess() {

                    // The session is created before getProfileInfo. That request looks the user up
                    // through UserManager, not through the local userName.
                    new SessionManager(LoginActivity.this).createLoginSession(userName, userInfo);
                    getProfileInfo();

                    // The next screen is started right after the profile request is started,
                    // without waiting for its success callback. NEW_TASK plus CLEAR_TASK, which
                    // setFlags leaves as the only flags, clears the task so Back does not return
                    // to the sign-in screen.
                    Intent intent = new Intent(LoginActivity.this, CopyrightActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }).execute();
        }
    }

    /**
     * The profile is saved and the analytics event is logged only if the profile call succeeds. A
     * failure leaves no saved profile.
     */
    private void getProfileInfo(){

        new Request(this, new ApiRequest() {

            @Override
            public void apiRequest() throws ApiException {

                ProfilesApi profilesApi = ApiUtils.initialize(LoginActivity.this, ProfilesApi.class);
                profile = profilesApi.getProfile(UserManager.getUserName(LoginActivity.this));
            }

            @Override
            public void onResultSuccess() {

                session.saveProfile(profile);

                Bundle bundle = new Bundle();
                // The LOGIN event uses the email as the item id and the full name as the item
                // name.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, profile.getEmail());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, profile.getFullName());
                FirebaseAnalytics.getInstance(LoginActivity.this)
                        .logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
            }
        }).execute();
    }

    public void signUp(View v){

        startActivity(new Intent(LoginActivity.this, PreSignupActivity.class));
    }
}
