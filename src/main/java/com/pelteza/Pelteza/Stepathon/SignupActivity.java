package com.pelteza.Pelteza.Stepathon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelteza.idc.R;
import com.pelteza.utils.utils.SystemUtils;

/**
 * Sign-up screen of the Stepathon step-count game, opened from its game card. No API in the REST
 * clients takes a Stepathon sign-up, so the screen shows the game and says sign-up is not open.
 */
public class SignupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_intro);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, getString(R.string.stepathon_name));

        ((ImageView) findViewById(R.id.poster)).setImageResource(R.drawable.game_stepathon);
        ((TextView) findViewById(R.id.description)).setText(R.string.stepathon_description);
        TextView status = (TextView) findViewById(R.id.status);
        status.setText(R.string.stepathon_signup_closed);
        status.setVisibility(View.VISIBLE);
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
