package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.pelteza.Pelteza.databinding.ActivityPreSignupBinding;
import com.pelteza.utils.utils.SystemUtils;

/**
 * Landing page of sign-up, opened from the login screen: says what sign-up asks for and starts it
 * with RegistrationActivity.
 */
public class PreSignupActivity extends AppCompatActivity {
    ActivityPreSignupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_signup);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(binding.toolbar, "");
    }

    /**
     * The layout calls this through android:onClick, so it must stay public and take a single
     * View.
     */
    public void signUp(View v) {
        // This screen stays on the back stack, so Back from registration returns here and not to
        // the login screen.
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    /**
     * Back to the login screen that opened this one.
     */
    public void signIn(View v) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
