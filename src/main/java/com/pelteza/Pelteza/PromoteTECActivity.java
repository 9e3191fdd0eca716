/*
 * Shows a promotional banner screen whose menu can copy a referral link or share the banner image.
 * The copy item puts a fixed link on the clipboard, with the user name passed through
 * SystemUtils.asciiToHex and appended as the discount value. The share item sends the banner
 * drawable as a JPEG stream through the system chooser.
 */
package com.pelteza.Pelteza;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.SystemUtils;

public class PromoteTECActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_tec);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_promote_tec, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean handled = true;
        if (id == android.R.id.home) {
            // Finishes while letting any shared-element transition run in reverse.
            supportFinishAfterTransition();
        } else {
            if (id == R.id.action_copy) {
                SystemUtils.copyToClipBoard(this, "http://hyperurl.co/qh17pv?discount=" + SystemUtils.asciiToHex(UserManager.getUserName(this)));
            } else if (id == R.id.action_share) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Talent EcoSystem Conference 2016");
                intent.putExtra(Intent.EXTRA_TEXT, "Get engaged, interact & learn with Gamification");

                // The drawable is decoded to a Bitmap and turned into a Uri by ImageUtils, since
                // EXTRA_STREAM carries a Uri rather than a resource.
                Uri uri = ImageUtils.getImageUri(this, BitmapFactory.decodeResource(this.getResources(), R.drawable.banner));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share Image"));
            }
            // Copy and share also reach the superclass, so handled comes from its answer for these
            // items too.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
