/*
 * Creates a new announcement or edits an existing one, depending on whether the starting intent
 * carries a JSON announcement under PARAM_ANNOUNCEMNET. The form binds that announcement when
 * present, and a switch keeps the status string in step with its checked state. The toolbar's save
 * item runs createAnnouncement, which checks the four text fields and the date span, uploads any
 * picked image, then sends an update in edit mode or a create otherwise, closing the screen on
 * success. Image picking goes through Camera, which also receives this activity's results.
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
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pelteza.Pelteza.databinding.ActivityAnnouncementCreateBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.Utilities.Camera;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.AnnouncementsApi;
import io.swagger.client31.model.Announcement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class AnnouncementCreateActivity extends AppCompatActivity {
    public static final String PARAM_ANNOUNCEMNET = "announcement";
    public static final String ENABLE = "Enable";
    public static final String DISABLE = "Disable";
    ActivityAnnouncementCreateBinding binding;
    /**
     * Stays null for a new announcement; a non-null value switches save from create to update
     * using its id.
     */
    Announcement announcement = null;
    /**
     * Starts as a no-argument Camera so onActivityResult always has an object to forward to, even
     * before an image was picked.
     */
    private Camera camera = new Camera();
    /**
     * Defaults to ENABLE and changes only when the status switch fires its listener.
     */
    String status = ENABLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement_create);
        if (getIntent().hasExtra(PARAM_ANNOUNCEMNET)) {
            announcement = new Gson().fromJson(getIntent().getExtras().getString(PARAM_ANNOUNCEMNET), Announcement.class);
            binding.setAnnouncement(announcement);
        }

        binding.setPresenter(new BindingPresenter(this));

        binding.status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = AnnouncementCreateActivity.ENABLE;
                } else {
                    status = AnnouncementCreateActivity.DISABLE;
                }
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close_white);
        SystemUtils.setActionBarTitle(toolbar, "");
    }


    public void image(View v) {
        // Replaces the default Camera with one tied to this activity and the image view; results
        // reaching onActivityResult are forwarded to this instance.
        camera = new Camera(this, binding.image);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        camera.onActivityResult(requestCode, resultCode, data);
    }

    private void createAnnouncement() {

        ArrayList<EditText> fields = new ArrayList<>();
        fields.add(binding.title);
        fields.add(binding.message);
        fields.add(binding.effectiveDate);
        fields.add(binding.expiryDate);
        // Continues only when isFieldsEmpty reports false for title, message and both dates.
        if (!ValidationUtils.isFieldsEmpty(AnnouncementCreateActivity.this, fields)) {
            // Both date fields are converted from the displayed pattern EEE dd MMM yyyy to
            // yyyy-MM-dd HH:mm:ss text and then to a Calendar.
            Calendar startDate = DateUtils.getCalenderFormat(DateUtils.get(binding.effectiveDate.getText().toString(), "EEE dd MMM yyyy", "yyyy-MM-dd HH:mm:ss"));
            Calendar endDate = DateUtils.getCalenderFormat(DateUtils.get(binding.expiryDate.getText().toString(), "EEE dd MMM yyyy", "yyyy-MM-dd HH:mm:ss"));

            // Each time is reduced to whole days since the epoch before subtracting, so the hours
            // drop out: the same day gives 0 and is rejected, while the following day gives 1 and
            // passes.
            long diff = (TimeUnit.MILLISECONDS.toDays(endDate.getTimeInMillis()) - TimeUnit.MILLISECONDS.toDays(startDate.getTimeInMillis()));

            if (diff < 1) {
                MessageUtils.showToast(this, "Announcement must end at least 1 day after the Start Date");
            } else {
                // The image upload runs here, before the request starts, and its URL is captured
                // for the request body; with no image picked, none is sent.
                final String imageUrl = camera.getIMAGE() != null ? camera.uploadImageToBlobStorage("AnnouncmentImage") : null;
                // imageUrl is declared final so the anonymous ApiRequest below can read it.
                Request request = new Request<Void>(this, findViewById(R.id.stub), new ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        Announcement announce = new Announcement();
                        announce.setTitle(binding.title.getText().toString());
                        announce.setMessage(binding.message.getText().toString());
                        // The request body takes the date text through getSimpleDateFormat rather
                        // than the Calendars computed for the check.
                        announce.setEffectiveDate(DateUtils.getSimpleDateFormat(binding.effectiveDate.getText().toString()));
                        announce.setExpiryDate(DateUtils.getSimpleDateFormat(binding.expiryDate.getText().toString()));
                        announce.setStatus(status);
                        announce.setImageUrl(imageUrl);

                        AnnouncementsApi announcementsApi = ApiUtils.initialize(AnnouncementCreateActivity.this, AnnouncementsApi.class);
                        // Edit mode sets the existing id on the body and also passes it to
                        // updateAnnouncement; otherwise a fresh announcement is created.
                        if (announcement != null) {
                            announce.setId(announcement.getId());
                            announcementsApi.updateAnnouncement(announcement.getId(), announce);
                        }else {
                            announcementsApi.createAnnouncement(announce);
                        }
                    }

                    @Override
                    public void onResultSuccess() {
                        // The screen closes only after the save succeeds, so the form stays open
                        // otherwise.
                        AnnouncementCreateActivity.this.finish();
                    }
                });
                request.execute();

            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The close icon set in onCreate maps to home and leaves without saving.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_save) {
            // Save is handled here and returns true whether or not createAnnouncement actually
            // sends a request.
            createAnnouncement();
        } else {

            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
