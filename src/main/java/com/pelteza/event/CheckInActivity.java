package com.pelteza.event;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.EventsApi;
import io.swagger.client.model.Event;

/**
 * Attendance check-in for the event in PARAM_EVENT_ID. The organizer shows the event's QR code,
 * which carries the event id; the attendee scans it and the attendance is recorded. The camera
 * scanner is replaced by a field that takes the scanned text.
 */
public class CheckInActivity extends AppCompatActivity {

    String eventId;
    EditText scannedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);

        // getExtras() is null when the activity is started with no extras, and this line then
        // throws. A missing PARAM_EVENT_ID leaves eventId null.
        eventId = getIntent().getExtras().getString(EventDetailActivity.PARAM_EVENT_ID);
        scannedCode = (EditText) findViewById(R.id.scanned_code);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "Check in");
    }

    /**
     * Stands in for the scanner's result callback.
     */
    public void scan(View v) {
        // Trimmed so that whitespace around pasted or scanned text does not fail the comparison.
        onScanned(scannedCode.getText().toString().trim());
    }

    private void onScanned(String code) {
        // An exact, case-sensitive match. If eventId is null, every code is rejected here rather
        // than throwing.
        if (!code.equals(eventId)) {
            MessageUtils.showSnackbar(this, "This QR code is not for this event");
            return;
        }
        new Request<Void>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                EventsApi eventsApi = ApiUtils.initialize(CheckInActivity.this, EventsApi.class);
                // The participation update carries the whole event; the status stays as it is.
                Event event = eventsApi.getEvent(eventId);
                event.setAttended(true);
                eventsApi.updateParticipationStatus(eventId, event);
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.showToast(CheckInActivity.this, "Attendance recorded");
                // CLEAR_TOP recreates the event screen below, so it loads the attended state.
                Intent intent = new Intent(CheckInActivity.this, EventDetailActivity.class);
                intent.putExtra(EventDetailActivity.PARAM_EVENT_ID, eventId);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Closing this screen as well keeps back navigation from returning to a finished
                // check-in.
                finish();
            }
        }).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up only closes this screen. It does not rebuild the parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
