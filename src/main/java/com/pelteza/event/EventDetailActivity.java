/*
 * Shows one event, loaded by the id in the launching intent, and lets the user answer it, open its
 * participant lists, take attendance, or edit and cancel it. Loading runs as a chain: getEvent
 * stores the server's Event, refreshes the options menu, then calls getParticipants, which fills
 * goingList for the layout. The fields eventModel and event hold the same Event object, so the
 * binding, the menu and the edit and delete actions all read the same data. An RSVP choice updates
 * the status and then calls getEvent again, which reloads the participants as well.
 */
package com.pelteza.event;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.pelteza.event.databinding.ActivityEventDetailBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.EventsApi;
import io.swagger.client.model.Event;
import io.swagger.client.model.ParticipantInfo;
import io.swagger.client.model.Participants;

public class EventDetailActivity extends AppCompatActivity{

    /**
     * Extra key the launching intent must set to the id of the event to show.
     */
    public static final String PARAM_EVENT_ID = "event_id";

    /**
     * Status values passed to updateParticipationStatus by the three RSVP options in the bottom
     * sheet.
     */
    public static final String GOING = "Going";
    public static final String NOT_GOING = "NotGoing";
    public static final String NOT_DECIDED = "NotDecided";

    ActivityEventDetailBinding binding;
    ObservableField<Event> event = new ObservableField<Event>();
    Event eventModel = new Event();
    ObservableArrayList<ParticipantInfo> goingList = new ObservableArrayList<ParticipantInfo>();
    /**
     * Stays null until the first participant load succeeds, and the three list buttons do nothing
     * while it is null.
     */
    Participants participants;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        binding.setEvent(event);
        binding.setGoingList(goingList);
        binding.setPresenter(new BindingPresenter(this));

        // The intent must carry PARAM_EVENT_ID; if it has no extras at all, getExtras() returns
        // null and this line throws.
        getEvent(getIntent().getExtras().getString(PARAM_EVENT_ID));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty title leaves only the up arrow in the toolbar.
        getSupportActionBar().setTitle("");

    }
    private void getEvent(final String eventId){
        new Request<Void>(this, findViewById(R.id.stub), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                EventsApi eventApi = ApiUtils.initialize(EventDetailActivity.this, EventsApi.class);
                // The same Event object goes into eventModel and into the observable field, and
                // setting the field notifies the bound layout.
                eventModel = eventApi.getEvent(eventId);
                event.set(eventModel);
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.log("event is "+event.get());
                // Makes onPrepareOptionsMenu run again, so the edit and delete items follow the
                // organizer flag of the event just loaded.
                invalidateOptionsMenu();
                // Participants are loaded only after the event, using the id the server returned.
                getParticipants(event.get().getId());
            }
        }).execute();
    }

    private void getParticipants(final String eventId) {
        new Request<Void>(this, new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                EventsApi eventApi = ApiUtils.initialize(EventDetailActivity.this, EventsApi.class);
                participants = eventApi.getParticipants(eventId, "");
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.log("participants "+participants.getGoing());
                // Clearing before adding replaces the list, so a reload after an RSVP does not
                // duplicate entries.
                goingList.clear();
                goingList.addAll(participants.getGoing());
            }
        }).execute();
    }

    /**
     * The whole Participants object travels to ParticipantsActivity as Gson JSON. A click before
     * participants has loaded is ignored.
     */
    public void going(View v){
        if(participants != null){
            Intent intent = new Intent(this, ParticipantsActivity.class);
            intent.putExtra("participants", new Gson().toJson(participants));
            startActivity(intent);
        }
    }

    public void notGoing(View v){
        if(participants != null){
            Intent intent = new Intent(this, ParticipantsActivity.class);
            intent.putExtra("participants", new Gson().toJson(participants));
            // ParticipantsActivity reads "type" to choose the list; going sends no type.
            intent.putExtra("type", ParticipantsActivity.NOT_GOING);
            startActivity(intent);
        }
    }

    public void notDecided(View v){
        if(participants != null){
            Intent intent = new Intent(this, ParticipantsActivity.class);
            intent.putExtra("participants", new Gson().toJson(participants));
            intent.putExtra("type", ParticipantsActivity.NOT_DECIDED);
            startActivity(intent);
        }
    }

    /**
     * Builds a new bottom sheet on each click. Each of its three options sends its own status and
     * then hides the sheet; the request it started keeps running after the sheet closes.
     */
    public void rsvp(View v) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_event_rsvp, null);
        view.findViewById(R.id.going)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.log("clicked on going");
                        updateParticipationStatus(GOING);
                        dialog.hide();
                    }
                });

        view.findViewById(R.id.not_going)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.log("clicked on not going");
                        updateParticipationStatus(NOT_GOING);
                        dialog.hide();
                    }
                });

        view.findViewById(R.id.not_decided)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageUtils.log("clicked on not going");
                        updateParticipationStatus(NOT_DECIDED);
                        dialog.hide();
                    }
                });


        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * The status is written into the current Event object in place, and that whole object is sent,
     * so the event must already be loaded. On success the event is fetched again, and that fetch
     * reloads the participants.
     */
    private void updateParticipationStatus(final String Status) {
        new Request<Void>(this, new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                event.get().setStatus(Status);
                EventsApi eventApi = ApiUtils.initialize(EventDetailActivity.this, EventsApi.class);
                eventApi.updateParticipationStatus(event.get().getId(),event.get());
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.log("updateParticipationStatus success");
                getEvent(event.get().getId());
            }
        }).execute();
    }

    public void takeAttendance(View v) {
        // Check-in opens only when the event has loaded and getAttended() reports false.
        if (event.get() != null && !event.get().getAttended()) {
            Intent intent = new Intent(this, CheckInActivity.class);
            intent.putExtra(PARAM_EVENT_ID, event.get().getId());
            startActivity(intent);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // getIsOrganizer() is null until an event arrives, so the items keep their visibility from
        // the menu resource until then.
        if(eventModel.getIsOrganizer()!=null) {
            MenuItem editItem = menu.findItem(R.id.action_edit_event);
            editItem.setVisible(eventModel.getIsOrganizer());

            MenuItem deleteItem = menu.findItem(R.id.action_delete_event);
            deleteItem.setVisible(eventModel.getIsOrganizer());
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_event_detail, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = true;
        int id = item.getItemId();
        // Up navigation just finishes this activity and returns to whatever screen lies beneath
        // it.
        if(id == android.R.id.home){
            finish();
        }else if (id == R.id.action_edit_event) {
            Intent eventEditIntent = new Intent(this, EventCreateActivity.class);
            // The currently loaded event goes to EventCreateActivity as Gson JSON.
            eventEditIntent.putExtra("event", new Gson().toJson(eventModel));
            startActivity(eventEditIntent);
        } else if (id == R.id.action_delete_event) {
            new AlertDialog.Builder(this)
                    .setMessage("Are you sure to cancel the event?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // Cancels the event on the server; on success it shows a snackbar and
                            // opens the event section through IntentUtils.openNav.
                            new Request<Void>(EventDetailActivity.this, findViewById(R.id.stub), new ApiRequest() {
                                @Override
                                protected void apiRequest() throws ApiException {
                                    final EventsApi eventsApi = ApiUtils.initialize(EventDetailActivity.this, EventsApi.class);
                                    eventsApi.deleteEvent(eventModel.getId());
                                }

                                @Override
                                protected void onResultSuccess() {
                                    MessageUtils.showSnackbar(EventDetailActivity.this, "Event Deleted Successfully!");
                                    IntentUtils.openNav(EventDetailActivity.this, getString(R.string.nav_event));
                                }
                            }).execute();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                // Does nothing itself; the builder's button still closes the dialog.
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                }
            }).show();
        } else {
            // Items not handled above go to the superclass, whose return value is passed back;
            // handled items return true.
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
