/*
 * Creates a new event or edits one passed in as JSON, and sends it to the events API. onCreate
 * fills the shared event, binds it to the form and loads event types into a spinner. The Next
 * action runs next(), which checks the form and copies it into event. It then opens
 * SelectUsersActivity, preset with current participants when editing. The picker's result is
 * stored in selectedParticipantsList and triggers createEvent, which uploads any chosen cover
 * image, calls update or create, and closes the screen.
 */
package com.pelteza.event;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pelteza.event.databinding.ActivityEventCreateBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SelectUsersActivity;
import com.pelteza.utils.Utilities.Camera;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.RequestCodeUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.EventsApi;
import io.swagger.client31.model.Event;
import io.swagger.client31.model.EventType;
import io.swagger.client31.model.ParticipantInfo;
import io.swagger.client31.model.Participants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * State is carried between steps in fields, so the next, picker and save steps must run in that
 * order on the same instance.
 */
public class EventCreateActivity extends AppCompatActivity {

    /**
     * The intent extra holding the event as JSON; its presence also makes the spinner preselect
     * the event's type.
     */
    public static final String PARAM_EVENT = "event";
    ActivityEventCreateBinding binding;
    /**
     * Filled in onCreate, overwritten from the form by next(), read when loading participants and
     * when saving.
     */
    Event event = null;
    /**
     * Empty until getEventType succeeds; next() resolves the chosen type name to an id against
     * this list.
     */
    List<EventType> eventTypes = new ArrayList<>();
    /**
     * Only assigned on a name match, so it keeps its previous value (null at first) when none
     * matches.
     */
    private String eventTypeId;
    /**
     * A default Camera until image() replaces it; createEvent uploads only if it holds an image.
     */
    private Camera camera = new Camera();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_create);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close_white);
        SystemUtils.setActionBarTitle(toolbar, "");

        if (getIntent().hasExtra(PARAM_EVENT)) {
            // The event is rebuilt from the JSON extra, so it keeps its id and next() will later
            // update rather than create.
            event = new Gson().fromJson(getIntent().getExtras().getString(PARAM_EVENT), Event.class);
        } else {
            event = new Event();
            // A new event starts now and ends one hour later, both stored in UTC.
            event.setStartTime(DateUtils.convertToUTC(Calendar.getInstance()));

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, 1);
            event.setEndTime(DateUtils.convertToUTC(cal));
        }
        binding.setEvent(event);
        binding.setPresenter(new BindingPresenter(this));

        // The all-day switch hides the time fields but keeps them filled with 12:00 AM and 11:59
        // PM, so validation passes. next() parses them as 00:00 and 23:59, the span the agenda
        // renderer labels All Day.
        binding.status.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.startTime.setVisibility(View.GONE);
                    binding.endTime.setVisibility(View.GONE);

                    Calendar calendar = Calendar.getInstance();
                    // Same "hh:mm a" pattern that next() parses back, e.g. "11:59 PM" becomes
                    // 23:59.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                    calendar.set(calendar.HOUR_OF_DAY,00);
                    calendar.set(calendar.MINUTE,00);
                    binding.startTime.setText(sdf.format(calendar.getTime()));

                    calendar.set(calendar.HOUR_OF_DAY,23);
                    calendar.set(calendar.MINUTE,59);
                    binding.endTime.setText(sdf.format(calendar.getTime()));
                }else{
                    // Turning the switch off only shows the fields again; the 12:00 AM and 11:59
                    // PM values remain until edited.
                    binding.startTime.setVisibility(View.VISIBLE);
                    binding.endTime.setVisibility(View.VISIBLE);
                }
            }
        });


        // Runs asynchronously; the spinner is empty until the request succeeds.
        getEventType();

    }

    private void getEventType() {

        new Request<String>(this, new ApiRequest() {

            @Override
            protected void apiRequest() throws ApiException {
                EventsApi eventsApi = ApiUtils.initialize(EventCreateActivity.this, EventsApi.class);
                eventTypes = eventsApi.getEventTypes();
            }

            @Override
            protected void onResultSuccess() {

                // Names are copied in list order, so a spinner position equals the same index in
                // eventTypes.
                String[] eventArray = new String[eventTypes.size()];
                int count = 0;

                for (EventType eventType : eventTypes) {
                    eventArray[count] = eventType.getName();
                    count++;
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<>(EventCreateActivity.this, R.layout.spinner_item, eventArray);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                binding.eventType.setAdapter(adapter);

                if (getIntent().hasExtra(PARAM_EVENT)) {
                    // For an edited event the spinner is moved to the position of its type name.
                    binding.eventType.setSelection(Arrays.asList(eventArray).indexOf(event.getType()));
                }
            }
        }).execute();
    }

    /**
     * Replaces the camera with one that shows its picture in binding.image; the picked image comes
     * back through onActivityResult's last branch.
     */
    public void image(View v) {
        camera = new Camera(EventCreateActivity.this, binding.image);
    }

    private void next() {

        ArrayList<EditText> fields = new ArrayList<>();
        fields.add(binding.title);
        fields.add(binding.startDate);
        fields.add(binding.startTime);
        fields.add(binding.endDate);
        fields.add(binding.endTime);
        fields.add(binding.venue);
        fields.add(binding.totalCost);
        fields.add(binding.description);

        // Stops at the first check that fails; an empty required field ends the step here.
        if (ValidationUtils.isFieldsEmpty(this, fields))
            return;

        // A missing or null-text spinner choice is rejected, e.g. while the types are still
        // loading.
        if(binding.eventType.getSelectedItem() == null
                || ValidationUtils.isNull(binding.eventType.getSelectedItem().toString())){
            MessageUtils.showToast(this,"Event Type is required");
            return;
        }


        // Date text in "EEE dd MMM yyyy" and time in "hh:mm a" are turned into "yyyy-MM-dd
        // HH:mm:00"; e.g. "02:30 PM" becomes "14:30:00".
        Calendar startDateTime = DateUtils.getCalenderFormat(DateUtils.get(binding.startDate.getText().toString(), "EEE dd MMM yyyy", "yyyy-MM-dd", false)
                + " "
                + DateUtils.get(binding.startTime.getText().toString(), "hh:mm a", "HH:mm", false) + ":00", false);
        Calendar endDateTime = DateUtils.getCalenderFormat(DateUtils.get(binding.endDate.getText().toString(), "EEE dd MMM yyyy", "yyyy-MM-dd", false)
                + " "
                + DateUtils.get(binding.endTime.getText().toString(), "hh:mm a", "HH:mm", false) + ":00", false);

        // Only an end strictly before the start is refused; equal start and end pass.
        if (startDateTime.getTimeInMillis() > endDateTime.getTimeInMillis()) {
            MessageUtils.showToast(this, getResources().getString(R.string.datetime_end_before_start));
            return;
        }

        // Looks up the id of the chosen name; if names repeat, the last match wins.
        for (EventType eventType : eventTypes) {
            if (eventType.getName().equals(binding.eventType.getSelectedItem().toString())) {
                eventTypeId = eventType.getId();
            }
        }

            event.setTitle(binding.title.getText().toString());
            event.setVenue(binding.venue.getText().toString());
            event.setDescription(binding.description.getText().toString());
            event.setTypeId(eventTypeId);
            event.setStartTime(DateUtils.convertToUTC(startDateTime));
            event.setEndTime(DateUtils.convertToUTC(endDateTime));
            event.setItinerary(binding.itinerary.getText().toString());
            // Total cost was checked non-empty above, but its text must also parse as a double
            // here.
            event.setTotalCost(Double.valueOf(binding.totalCost.getText().toString()));

            // An event with an id is being edited, so its current participants are fetched to
            // preselect them in the picker.
            if (event.getId() != null) {
                getParticipants();
            } else {
                Intent intent = new Intent(EventCreateActivity.this, SelectUsersActivity.class);
                startActivityForResult(intent, RequestCodeUtils.SELECT_USERS);
            }
    }

    private void getParticipants() {
        // Each API call runs in a Request; apiRequest does the network work and onResultSuccess
        // updates the UI.
        new Request<String>(this, findViewById(R.id.stub), new ApiRequest() {
            Participants participants;

            @Override
            protected void apiRequest() throws ApiException {
                EventsApi eventApi = ApiUtils.initialize(EventCreateActivity.this, EventsApi.class);
                participants = eventApi.getParticipants(event.getId(), "");
            }

            @Override
            protected void onResultSuccess() {

                MessageUtils.log("participants " + participants.getGoing());
                List<ParticipantInfo> participantInfoList = new ArrayList<>();
                // Going, not going and undecided participants are merged, so all of them start
                // selected in the picker.
                participantInfoList.addAll(participants.getGoing());
                participantInfoList.addAll(participants.getNotGoing());
                participantInfoList.addAll(participants.getNotDecided());

                ArrayList<String> selectUsersList = new ArrayList<>();

                for (ParticipantInfo participantInfo : participantInfoList) {
                    selectUsersList.add(participantInfo.getUsername());
                }

                Intent intent = new Intent(EventCreateActivity.this, SelectUsersActivity.class);
                // Preselected usernames go out under "select_user"; the picked ones come back
                // under "selected_user".
                intent.putStringArrayListExtra("select_user", selectUsersList);
                startActivityForResult(intent, RequestCodeUtils.SELECT_USERS);

            }
        }).execute();
    }

    private void createEvent() {

        // The cover image is uploaded before the API request, so the banner URL is already set
        // when the event is sent.
        if (camera.getIMAGE() != null) {
            String imageUrl = camera.uploadImageToBlobStorage("EventCover");
            event.setBannerUrl(imageUrl);
        }
        new Request<String>(this, findViewById(R.id.stub), new ApiRequest() {

            @Override
            public void apiRequest() throws ApiException {
                // Attendance is set only when users were picked, so an empty pick leaves the
                // event's existing attendance in place.
                if(selectedParticipantsList.size()>0){
                    event.setAttendance(selectedParticipantsList);
                }

                EventsApi eventsApi = ApiUtils.initialize(EventCreateActivity.this, EventsApi.class);
                // The presence of an id decides between update and create; the same test picks the
                // success message.
                if (event.getId() != null) {
                    eventsApi.updateEvent(event.getId(), event);
                } else {
                    eventsApi.createEvent(event);
                }

            }

            @Override
            public void onResultSuccess() {

                if (event.getId() != null) {
                    MessageUtils.showToast(EventCreateActivity.this, "Event successfully updated");
                } else {
                    MessageUtils.showToast(EventCreateActivity.this, "Event successfully created");
                }

                // After saving, the event section is opened and this screen is closed.
                IntentUtils.openNav(EventCreateActivity.this, getString(R.string.nav_event));
                finish();
            }
        }).execute();
    }

    /**
     * Usernames chosen in SelectUsersActivity; written in onActivityResult and read by
     * createEvent.
     */
    ArrayList<String> selectedParticipantsList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result is only logged, so closing the picker saves nothing.
        if (resultCode != RESULT_OK) {
            MessageUtils.log("inside resultCode != RESULT_OK");
        } else if (requestCode == RequestCodeUtils.SELECT_USERS) {
            // Participants picked in SelectUsersActivity
            selectedParticipantsList.clear();
            // Cleared first so a second pick replaces the earlier one rather than adding to it.
            selectedParticipantsList.addAll(data.getExtras().getStringArrayList("selected_user"));
            MessageUtils.log("data is " + selectedParticipantsList.toString());

            createEvent();
        } else {
            // Other OK results, such as camera or gallery picks, are handed to the camera helper.
            camera.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The close icon ends the screen without saving.
        if (id == android.R.id.home) {
            this.finish();
        } else if (id == R.id.action_next) {
            // Next starts the validate, pick-participants, save sequence.
            next();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
