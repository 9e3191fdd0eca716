/*
 * Lets the signed-in user edit their profile. onCreate binds the locally stored profile from
 * UserManager into the form. The save action sends the edited fields to the server, reloads the
 * profile, stores it through SessionManager and opens ProfileActivity. profileImg hands the image
 * view to a new Camera, which then receives the activity results. When the camera holds an image,
 * save also sends its uploaded URL in a separate request. Each server call runs in a Request with
 * an ApiRequest callback, and its onResultSuccess starts the next step.
 */
package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelteza.Pelteza.databinding.ActivityProfileUpdateBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.Utilities.Camera;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Profile;
import io.swagger.client31.ApiException;
import io.swagger.client31.api.ProfilesApi;
import io.swagger.client31.model.ProfileImage;

public class ProfileUpdateActivity extends AppCompatActivity {
    ActivityProfileUpdateBinding binding;
    /**
     * Starts as the locally stored profile bound to the form; getProfileInfo replaces it with the
     * server copy before saving it.
     */
    Profile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        profile = UserManager.getProfile(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_update);
        binding.setProfile(profile);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close);
        // Clears the title so only the close icon and the menu show.
        SystemUtils.setActionBarTitle(toolbar,"");
    }

    /**
     * Created with the no-argument constructor so that onActivityResult and the save check can use
     * it before profileImg replaces it.
     */
    private Camera camera = new Camera();

    /**
     * The View parameter fits the signature used by layout onClick handlers; each call replaces
     * the camera field with a round-type Camera bound to binding.profileImg.
     */
    public void profileImg(View v){
        camera= new Camera(this, binding.profileImg);
        camera.setType(Camera.TYPE_ROUND);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every result, whatever its requestCode, is forwarded to the current camera.
        camera.onActivityResult(requestCode, resultCode, data);
    }


    private void changeProfileImage(){
        // The upload is called before the Request is built, and the returned URL is kept in a
        // final local so the anonymous ApiRequest can read it.
        final String imageUrl = camera.uploadImageToBlobStorage("UserProfileImage");

        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                MessageUtils.log("apiRequest imageUrl is " + imageUrl);
                ProfileImage profileImage = new ProfileImage();
                profileImage.setUrl(imageUrl);
                // Uses the client31 ProfilesApi, a different generated client package from the one
                // updateUserProfile and getProfileInfo use.
                ProfilesApi profilesApi = ApiUtils.initialize(ProfileUpdateActivity.this, ProfilesApi.class);
                profilesApi.changeProfileImage(profileImage);
            }

            @Override
            public void onResultSuccess() {

            }
        }).execute();

    }

    private void updateUserProfile() {
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {

            @Override
            public void apiRequest() throws io.swagger.client.ApiException {
                // This new Profile shadows the field, so only the values set below are sent, and
                // the stored profile is left unchanged until getProfileInfo.
                Profile profile = new Profile();
                profile.setNickname(binding.nickname.getText().toString());
                profile.setPersonalEmail(binding.personalEmail.getText().toString());
                profile.setContactNumber(binding.contactNumber.getText().toString());
                // When ValidationUtils.isNull does not flag the input, the fixed site prefix is
                // prepended, so typing abc sends the prefix followed by abc; otherwise an empty
                // string is sent.
                if (!ValidationUtils.isNull(binding.facebookProfile.getText().toString())) {
                    profile.setFacebookProfile("www.facebook.com/" + binding.facebookProfile.getText().toString());
                } else {
                    profile.setFacebookProfile("");
                }
                if (!ValidationUtils.isNull(binding.linkedinProfile.getText().toString())) {
                    profile.setLinkedinProfile("www.linkedin.com/in/" + binding.linkedinProfile.getText().toString());
                } else {
                    profile.setLinkedinProfile("");
                }

                profile.setSkype(binding.skype.getText().toString());
                profile.setBio(binding.bio.getText().toString());
                io.swagger.client.api.ProfilesApi profilesApi = ApiUtils.initialize(ProfileUpdateActivity.this, io.swagger.client.api.ProfilesApi.class);
                profilesApi.updateUserProfile(profile);
            }

            @Override
            public void onResultSuccess() {
                // Reloads after saving so the session receives the server's version of the
                // profile.
                getProfileInfo();
            }
        }).execute();
    }

    private void getProfileInfo() {
        new Request<>(this, findViewById(R.id.stub), new ApiRequest() {

            @Override
            public void apiRequest() throws io.swagger.client.ApiException {
                io.swagger.client.api.ProfilesApi profilesApi = ApiUtils.initialize(ProfileUpdateActivity.this, io.swagger.client.api.ProfilesApi.class);

                // Assigns the field, not a local, so onResultSuccess can save the fetched profile.
                profile = profilesApi.getProfile(UserManager.getUserName(ProfileUpdateActivity.this));
            }

            @Override
            public void onResultSuccess() {
                new SessionManager(ProfileUpdateActivity.this).saveProfile(profile);
                Intent intent = new Intent(ProfileUpdateActivity.this, ProfileActivity.class);
                startActivity(intent);
                // Finishing removes this form, so going back from ProfileActivity does not return
                // to it.
                finish();
            }
        }).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Closing through the home icon discards unsaved edits.
            finish();
        } else if (id == R.id.action_save) {
            // The image request is started only when the camera holds an image, and
            // updateUserProfile is started right after it without waiting for its result.
            if(ValidationUtils.isNull(camera.getIMAGE()) == false){
                changeProfileImage();
            }

            updateUserProfile();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
