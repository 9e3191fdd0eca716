/*
 * Fills a game intro layout with Stepathon's poster, text and a sign-up button. Tapping the button
 * sends the sign-up call through GamesApi, and on success the button is swapped for a status line.
 */
package com.pelteza.Pelteza.Stepathon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelteza.idc.R;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.GamesApi;

/**
 * Sign-up screen of the Stepathon step-count game, opened from its game card: shows the game and
 * signs the user up on the server.
 */
public class SignupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout used for game intros, so its image and texts are set in code below.
        setContentView(R.layout.activity_game_intro);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, getString(R.string.stepathon_name));

        ((ImageView) findViewById(R.id.poster)).setImageResource(R.drawable.game_stepathon);
        ((TextView) findViewById(R.id.description)).setText(R.string.stepathon_description);
        // Final so that the click listener and the request callback can both reach it.
        final Button signup = (Button) findViewById(R.id.play);
        signup.setText(R.string.stepathon_signup);
        signup.setVisibility(View.VISIBLE);
        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain Request, because the call returns no value to keep.
                new Request(SignupActivity.this, new ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        ApiUtils.initialize(SignupActivity.this, GamesApi.class).signupStepathon();
                    }

                    @Override
                    public void onResultSuccess() {
                        // Looked up when the call succeeds; the status view is shown only after
                        // the server accepts the sign-up.
                        TextView status = (TextView) findViewById(R.id.status);
                        status.setText(R.string.stepathon_signed_up);
                        status.setVisibility(View.VISIBLE);
                        // Hiding the button stops a second sign-up from this screen.
                        signup.setVisibility(View.GONE);
                    }
                }).execute();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up simply closes this screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
