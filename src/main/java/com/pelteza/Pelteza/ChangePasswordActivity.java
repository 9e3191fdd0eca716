/*
 * Lets a signed-in user change their password from a form with old, new and retyped fields,
 * submitted from the toolbar's save action. changePassword checks the fields on the device, then
 * sends a Password model through ProfilesApi inside a Request. Only the success callback of that
 * request starts logout, which sends this device's push token to the logout call and, once that
 * succeeds too, clears the local session through SessionManager. The close icon finishes the
 * screen without sending anything. Both requests read the data-binding object that onCreate sets,
 * so they depend on onCreate having run.
 */
package com.pelteza.Pelteza;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.pelteza.Pelteza.databinding.ActivityChangePasswordBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.Password;
import io.swagger.client.model.UserAuthenticationInfo;

import java.util.ArrayList;

public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and then read by changePassword and its request callback to get the
     * three password fields.
     */
    ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The close icon still reports the home id, so onOptionsItemSelected treats it as
        // android.R.id.home.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close);
        SystemUtils.setActionBarTitle(toolbar, "");
    }

    /**
     * Nothing is sent unless ValidationUtils reports that none of the three fields is empty and
     * the new and retyped values are equal.
     */
    private void changePassword(){

        ArrayList<EditText> fields = new ArrayList<>();
        fields.add(binding.oldPassword);
        fields.add(binding.newPassword);
        fields.add(binding.retypePassword);
        if(!ValidationUtils.isFieldsEmpty(this, fields)){
            // The check is exact and case-sensitive. For example, "secret1" against "Secret1"
            // shows the mismatch toast and no request is made. The old password is not compared
            // with the new one here.
            if(!binding.newPassword.getText().toString().equals(binding.retypePassword.getText().toString())){
                MessageUtils.showToast(this,"Password does not match!");
            } else {
                new Request(this, findViewById(R.id.stub), new ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        // Field text is read when the request body is built, so it carries
                        // whatever the fields hold at that moment.
                        Password password = new Password();
                        password.setOldPassword(binding.oldPassword.getText().toString());
                        password.setNewPassword(binding.newPassword.getText().toString());
                        ProfilesApi profilesApi = ApiUtils.initialize(ChangePasswordActivity.this, ProfilesApi.class);
                        profilesApi.changePassword(password);
                    }
                    @Override
                    public void onResultSuccess() {
                        MessageUtils.showToast(ChangePasswordActivity.this, "Changed Password successfully!");
                        // Logout is started only here, so a failed password change leaves the
                        // current session in place.
                        logout();
                    }
                }).execute();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_save supplies the action_save item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        // Home closes the screen without saving. Save runs changePassword. Any other id goes to
        // the default handling.
        if (id == android.R.id.home) {
            finish();
            result = true;
        } else if(id == R.id.action_save){
            changePassword();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void logout(){

        new Request(this, findViewById(R.id.stub), new ApiRequest() {

            @Override
            public void apiRequest() throws ApiException {

                UserAuthenticationInfo userAuthenticationInfo = new UserAuthenticationInfo();
                // The stored push token and the platform tell the logout call which device
                // registration this is.
                userAuthenticationInfo.setPushToken(new SessionManager(ChangePasswordActivity.this).getGcmToken());
                userAuthenticationInfo.setPlatform("Android");
                UserAuthenticationApi userAuthenticationApi = ApiUtils.initialize(ChangePasswordActivity.this
                        , UserAuthenticationApi.class);
                userAuthenticationApi.logout(userAuthenticationInfo);
            }

            @Override
            public void onResultSuccess() {
                // The local session is cleared only after the server accepts the logout. If that
                // call fails, the user stays signed in on the device.
                new SessionManager(ChangePasswordActivity.this).logoutUser();
            }
        }).execute();
    }
}
