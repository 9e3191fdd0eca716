/*
 * A form that builds a new event and sends it to the server with createEvent. Start and end dates
 * and times come from picker dialogs. Each pick goes first into a temp calendar and is kept only
 * if the start stays at or before the end. Accepted picks are copied into startDateTime and
 * endDateTime by setFormatDate and setFormatTime, which also produce the text shown. Event types
 * are fetched once and offered in a popup, and choosing one sets eventTypeId. The create button
 * checks the required fields, sends the event with its times formatted in UTC, and finishes the
 * activity on success.
 */
package com.pelteza.event;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.pelteza.event.databinding.ActivityEventEditBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.EventsApi;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.Event;
import io.swagger.client.model.EventType;
import io.swagger.client.model.Profile;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EventEditActivity extends AppCompatActivity {
    static final int PICK_USER = 1;

    private ActivityEventEditBinding binding;

    /**
     * The temp calendars hold a picked value that has not been accepted yet. If a pick is
     * rejected, the temp is reset to the accepted value.
     */
    private Calendar tempStartDateTime = Calendar.getInstance();
    private Calendar tempEndDateTime = Calendar.getInstance();
    /**
     * The accepted start and end; the create request sends these, not the text shown in the
     * fields.
     */
    private Calendar startDateTime = Calendar.getInstance();
    private Calendar endDateTime = Calendar.getInstance();

    private Arrays invitedParticipant = null;
    /**
     * Set only by a popup selection; while it is null the create button refuses to send.
     */
    private String eventTypeId;

    private AlertDialog dialog = null;

    /**
     * Filled by the participant search and only logged.
     */
    private List<Profile> userList = null;
    /**
     * Null until the first fetch, so the types are requested once and then reused.
     */
    private List<EventType> eventTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_edit);
        // Hands this activity to the layout binding, which can then call the public listener
        // factories below.
        binding.setView(this);

        // Start and end both begin at the current moment. The date pattern gives a two-digit day,
        // short month name and four-digit year. The time pattern gives 12-hour time with
        // upper-case AM/PM, e.g. 07:30 PM.
        binding.eventCreateStartDate.setText(String.format("%1$td %1$tb %1$tY", startDateTime));
        binding.eventCreateStartTime.setText(String.format("%1$tI:%1$tM %1$Tp", startDateTime));
        binding.eventCreateEndDate.setText(String.format("%1$td %1$tb %1$tY", endDateTime));
        binding.eventCreateEndTime.setText(String.format("%1$tI:%1$tM %1$Tp", endDateTime));

        // Clears the milliseconds getInstance() captured, so comparisons between temp and accepted
        // calendars depend only on fields down to the second.
        startDateTime.set(Calendar.MILLISECOND, 0);
        endDateTime.set(Calendar.MILLISECOND, 0);
        tempStartDateTime.set(Calendar.MILLISECOND, 0);
        tempEndDateTime.set(Calendar.MILLISECOND, 0);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar,getResources().getString(R.string.event_create_header));
    }

    public View.OnClickListener onStartDateClick(){

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Changes only the date fields; the hour and minute picked earlier stay.
                        // DatePicker months are zero-based, as Calendar months are.
                        tempStartDateTime.set(year, monthOfYear, dayOfMonth);

                        // A start equal to the end is accepted. With the end at 10:00, a start of
                        // 10:00 passes and a start of 10:01 is rejected.
                        if(tempStartDateTime.getTimeInMillis() <= endDateTime.getTimeInMillis()) {
                            // setFormatDate copies the picked date into startDateTime, which is
                            // what makes the pick accepted.
                            binding.eventCreateStartDate.setText(setFormatDate(true, year, monthOfYear, dayOfMonth));
                        }
                        else{
                            // A rejected pick puts the temp back to the accepted start, so the
                            // next check does not build on a bad value.
                            tempStartDateTime.setTimeInMillis(startDateTime.getTimeInMillis());
                            MessageUtils.showToast(EventEditActivity.this,getResources().getString(R.string.datetime_end_before_start));
                        }
                    }
                };
                DatePickerDialog startDateDialog = new DatePickerDialog(EventEditActivity.this,
                        startDateListener, 0, 0, 0);
                // No day before the current one can be picked.
                startDateDialog.getDatePicker().setMinDate(new Date().getTime());
                startDateDialog.show();
            }
        };
    }

    public View.OnClickListener onStartTimeClick(){
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        tempStartDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        tempStartDateTime.set(Calendar.MINUTE, minute);

                        // Checks against the accepted end, not the temp end.
                        if(tempStartDateTime.getTimeInMillis() <= endDateTime.getTimeInMillis()) {
                            binding.eventCreateStartTime.setText(setFormatTime(true, hourOfDay, minute));
                        }
                        else{
                            tempStartDateTime.setTimeInMillis(startDateTime.getTimeInMillis());
                            MessageUtils.showToast(EventEditActivity.this, getResources().getString(R.string.datetime_end_before_start));
                        }
                    }
                };
                TimePickerDialog startTimeDialog = new TimePickerDialog(EventEditActivity.this,
                        startTimeListener, startDateTime.get(Calendar.HOUR_OF_DAY), startDateTime.get(Calendar.MINUTE), false);
                startTimeDialog.show();
            }
        };
    }

    public View.OnClickListener onEndDateClick(){

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tempEndDateTime.set(year, monthOfYear, dayOfMonth);

                        // The end must be at or after the accepted start; an equal time is
                        // allowed.
                        if(tempEndDateTime.getTimeInMillis() >= startDateTime.getTimeInMillis()) {
                            binding.eventCreateEndDate.setText(setFormatDate(false, year, monthOfYear, dayOfMonth));
                        }
                        else{
                            // Restores the temp end from the accepted end after a rejected pick.
                            tempEndDateTime.setTimeInMillis(endDateTime.getTimeInMillis());
                            MessageUtils.showToast(EventEditActivity.this, getResources().getString(R.string.datetime_end_before_start));
                        }
                    }
                };

                DatePickerDialog endDateDialog = new DatePickerDialog(EventEditActivity.this,
                        endDateListener, 0, 0, 0);
                // The end date can't be set before today either.
                endDateDialog.getDatePicker().setMinDate(new Date().getTime());
                endDateDialog.show();
            }
        };
    }

    public View.OnClickListener onEndTimeClick(){
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        tempEndDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        tempEndDateTime.set(Calendar.MINUTE, minute);

                        // As with the end date, the picked end time is kept only if it is not
                        // before the accepted start.
                        if(tempEndDateTime.getTimeInMillis() >= startDateTime.getTimeInMillis()) {
                            binding.eventCreateEndTime.setText(setFormatTime(false, hourOfDay, minute));
                        }
                        else{
                            tempEndDateTime.setTimeInMillis(endDateTime.getTimeInMillis());
                            MessageUtils.showToast(EventEditActivity.this,getResources().getString(R.string.datetime_end_before_start));
                        }
                    }
                };

                TimePickerDialog endTimeDialog = new TimePickerDialog(EventEditActivity.this,
                        endTimeListener, endDateTime.get(Calendar.HOUR_OF_DAY), endDateTime.get(Calendar.MINUTE), false);
                endTimeDialog.show();
            }
        };
    }

    public View.OnClickListener onEventTypeClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the types on the first click only; later clicks reuse the cached list
                // straight away.
                if (eventTypes == null) {
                    new Request<Void>(EventEditActivity.this, new ApiRequest() {
                        @Override
                        protected void apiRequest() throws ApiException {
                            EventsApi eventsApi = ApiUtils.initialize(EventEditActivity.this, EventsApi.class);
                            eventTypes = eventsApi.getEventTypes();
                        }

                        @Override
                        protected void onResultSuccess() {
                            showEventTypePopUp();
                        }
                    }).execute();
                } else {
                    showEventTypePopUp();
                }
            }
        };
    }

    private static String getStringFromEditText(EditText editText) {
        Editable editable = editText.getText();
        // A null Editable counts as empty text, so the isEmpty checks in the create handler get a
        // string either way.
        return editable == null ? "" : editable.toString();
    }

    public View.OnClickListener onInviteParticipantClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Request<Void>(EventEditActivity.this, new ApiRequest() {
                    @Override
                    protected void apiRequest() throws ApiException {
                        ProfilesApi profilesApi = ApiUtils.initialize(EventEditActivity.this,ProfilesApi.class);
                        // Searches for "User" profiles with an empty query; the result is only
                        // stored and logged.
                        userList = profilesApi.searchProfiles("", "User");
                    }

                    @Override
                    protected void onResultSuccess() {
                        MessageUtils.log(String.valueOf(userList));
                    }
                }).execute();
            }
        };
    }

    public View.OnClickListener onCreateButtonClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String title = getStringFromEditText(binding.eventCreateTitle);
                final String venue = getStringFromEditText(binding.eventCreateVenue);
                final String startDate = getStringFromEditText(binding.eventCreateStartDate);
                final String startTime = getStringFromEditText(binding.eventCreateStartTime);
                final String endDate = getStringFromEditText(binding.eventCreateEndDate);
                final String endTime = getStringFromEditText(binding.eventCreateEndTime);
                final String desc = getStringFromEditText(binding.eventCreateDesc);
                final String eventType = getStringFromEditText(binding.eventCreateType);
                final String cost = getStringFromEditText(binding.eventCreateCost);
                final String itinerarty = getStringFromEditText(binding.eventCreateItinerary);

                // Every field except the itinerary must be non-empty, and a type must have been
                // picked from the popup, not just typed.
                if(!title.isEmpty() && !venue.isEmpty() && !startDate.isEmpty() && !startTime.isEmpty() && !endDate.isEmpty() && !endTime.isEmpty() && !desc.isEmpty() && !eventType.isEmpty() && eventTypeId != null && !cost.isEmpty()){
                    new Request<Void>(EventEditActivity.this, new ApiRequest() {
                        @Override
                        public void apiRequest() throws ApiException {
                            Event event = new Event();
                            event.setTitle(title);
                            event.setVenue(venue);
                            event.setDescription(desc);
                            event.setTypeId(eventTypeId);
                            // The times are taken from the accepted calendars; the date and time
                            // text only needs to be non-empty.
                            event.setStartTime(getSimpleDateFormat(startDateTime));
                            event.setEndTime(getSimpleDateFormat(endDateTime));
                            event.setItinerary(itinerarty);
                            // Double.valueOf throws NumberFormatException on text that is not a
                            // number, such as "12a".
                            event.setTotalCost(Double.valueOf(cost));

                            MessageUtils.log("event is "+event);

                            final EventsApi eventsApi = ApiUtils.initialize(EventEditActivity.this, EventsApi.class);
                            eventsApi.createEvent(event);
                        }

                        @Override
                        public void onResultSuccess() {
                            // The activity closes only after the server accepts the event.
                            finish();
                        }
                    }).execute();
                }else{
                    MessageUtils.showToast(EventEditActivity.this,getResources().getString(R.string.field_not_complete));
                }
            }
        };
    }

    private void showEventTypePopUp(){
        EditText eventTypeEditTextView = (EditText) findViewById(R.id.event_create_type);
        PopupMenu popupMenu = new PopupMenu(this, eventTypeEditTextView);
        if (eventTypes != null)
            for (EventType type : eventTypes) {
                // Every item gets id 0, so the click handler matches the selection back to a type
                // by its name.
                popupMenu.getMenu().add(0, 0, 0, type.getName());
            }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                binding.eventCreateType.setText(item.toString());
                // There is no break, so if two types share a name, the id of the last match is
                // used.
                for (EventType type : eventTypes) {
                    if (type.getName().equals(item.toString())) {
                        eventTypeId = type.getId();
                    }
                }
                return true;
            }
        });

        popupMenu.show();
    }

    /**
     * Writes the picked date into the accepted start or end calendar and returns its display text;
     * the time of day is left unchanged.
     */
    private String setFormatDate(boolean isStartDate, int year, int month, int day){
        String formatStr = "";

        if(isStartDate) {
            startDateTime.set(year, month, day);
            formatStr = String.format("%1$td %1$tb %1$tY", startDateTime);

        }else{
            endDateTime.set(year, month, day);
            formatStr= String.format("%1$td %1$tb %1$tY", endDateTime);

        }
        return formatStr;
    }

    /**
     * The time counterpart of setFormatDate: sets the hour and minute on the accepted calendar and
     * returns its 12-hour text.
     */
    private String setFormatTime(boolean isStartTime, int hour, int minute){
        String formatStr = "";

        if(isStartTime){
            startDateTime.set(Calendar.HOUR_OF_DAY, hour);
            startDateTime.set(Calendar.MINUTE, minute);
            formatStr= String.format("%1$tI:%1$tM %1$Tp", startDateTime);
        }
        else {
            endDateTime.set(Calendar.HOUR_OF_DAY, hour);
            endDateTime.set(Calendar.MINUTE, minute);
            formatStr = String.format("%1$tI:%1$tM %1$Tp", endDateTime);
        }
        return formatStr;
    }
    public String getSimpleDateFormat(Calendar dateTime) {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, out of
        // shared use.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The output is in UTC. A local time of 18:30:00 in a zone five and a half hours ahead of
        // UTC comes out with 13:00:00 as its time part.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(dateTime.getTime());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes straight to the superclass; no request code, PICK_USER included, is
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
