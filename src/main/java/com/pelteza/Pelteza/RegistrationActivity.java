/*
 * First step of sign-up: collects an email and a password, checks them, and passes them as JSON to
 * RegistrationInfoActivity. registerNext first lets ValidationUtils reject empty fields. It then
 * checks the email format and the password rule, and shows a toast for the first check that fails.
 * This screen is not finished when the next step opens, so it stays on the back stack.
 */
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

import com.google.gson.Gson;
import com.pelteza.Pelteza.databinding.ActivityRegistrationBinding;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.model.UserSignupInfo;

import java.util.ArrayList;

public class RegistrationActivity extends AppCompatActivity {
    ActivityRegistrationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_action_navigation_close);
        // SRC_ATOP repaints the close icon in R.color.color while keeping the icon's transparent
        // areas.
        upArrow.setColorFilter(getResources().getColor(R.color.color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        SystemUtils.setActionBarTitle(toolbar,"");
    }

    /**
     * Requires at least six characters, all ASCII letters or digits: abc123 passes, abc12 is too
     * short, and abc12! fails on the symbol; an empty string matches the pattern but fails the
     * length.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 6 && password.matches("^[a-zA-Z0-9]*$");
    }

    public void registerNext(View view) {

        // Only these two fields are checked for emptiness; returning early skips the format
        // checks.
        ArrayList<EditText> fields = new ArrayList<EditText>();
        fields.add(binding.email);
        fields.add(binding.password);

        if (ValidationUtils.isFieldsEmpty(this, fields))
            return;

        if (!ValidationUtils.isEmailValid(binding.email.getText().toString())) {
            MessageUtils.log(binding.email.getText().toString());
            MessageUtils.showToast(this, "Please enter a valid email");
        } else if (!isPasswordValid(binding.password.getText().toString())) {
            MessageUtils.showToast(this, "Password must more than 6 characters and only contain alphanumeric characters");
        } else {

            // The email doubles as the username, and Gson turns the object into one string so it
            // can travel as an intent extra.
            UserSignupInfo userSignupInfo = new UserSignupInfo();
            userSignupInfo.setUsername(binding.email.getText().toString());
            userSignupInfo.setPassword(binding.password.getText().toString());
            Intent intent = new Intent(this, RegistrationInfoActivity.class);
            intent.putExtra(RegistrationInfoActivity.PARAM_REGISTRATION_INFO, new Gson().toJson(userSignupInfo));
            startActivity(intent);

        }

    }

    /**
     * Closes the screen the same way as the home item; the View parameter fits layout onClick
     * wiring.
     */
    public void closeActivity(View view) {
        finish();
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
