/*
 * Shows the cached profile and achievement at once, then replaces the achievement with a fresh
 * copy from AchievementsApi and saves it back to the session. The achievement sits in an
 * ObservableField handed to the binding, so the screen follows the update without rebinding. The
 * options menu either starts another screen, closes this one, or logs out.
 */
package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.pelteza.Pelteza.databinding.ActivityProfileBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.AchievementsApi;
import io.swagger.client.model.Achievement;

/**
 * The signed-in user's own profile, shown from the session copy that MainActivity and
 * ProfileUpdateActivity keep fresh; the achievement is refreshed from the server. Its menu leads
 * to editing, rewards, password, about and logout.
 */
public class ProfileActivity extends AppCompatActivity {

    ActivityProfileBinding binding;
    /**
     * Shared by onCreate, the request callbacks and the binding; calling set() on it is what makes
     * the bound views change.
     */
    ObservableField<Achievement> achievement = new ObservableField<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        binding.setProfile(UserManager.getProfile(this));
        // Seeded from the stored copy so the screen has values before the network call returns.
        achievement.set(UserManager.getAchievement(this));
        binding.setAchievement(achievement);
        binding.setPresenter(new BindingPresenter(this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "");
        // Runs after the binding has its variables, so the fetched value lands in a field that is
        // already bound.
        updateAchievement();
    }

    /** Level and points change as the user earns them, so they are fetched again here. */
    private void updateAchievement() {
        new Request<>(this, new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                AchievementsApi achievementsApi = ApiUtils.initialize(ProfileActivity.this, AchievementsApi.class);
                // The server lookup is keyed by the stored user name.
                achievement.set(achievementsApi.getAchievement(UserManager.getUserName(ProfileActivity.this)));
            }

            @Override
            public void onResultSuccess() {
                // Saved only in the success callback, so a failed request leaves the stored copy
                // as it was.
                new SessionManager(ProfileActivity.this).saveAchievement(achievement.get());
            }
        }).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true because each matched item is handled here; only the final branch asks the
        // superclass.
        boolean handled = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Unlike finish, this lets any shared-element exit transition play before the screen
            // closes.
            supportFinishAfterTransition();
        } else if (id == R.id.action_edit_profile) {
            // ProfileUpdateActivity opens a fresh ProfileActivity after saving, so this one closes.
            startActivity(new Intent(this, ProfileUpdateActivity.class));
            finish();
        } else if (id == R.id.action_my_rewards) {
            startActivity(new Intent(this, MyRewardsActivity.class));
        } else if (id == R.id.action_change_password) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.action_logout) {
            // Logout is left entirely to IntentUtils.
            IntentUtils.logout(this);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
