/*
 * Shows the user's events in an agenda calendar view and copies them into the device calendar.
 * onCreateView inflates the layout and calls getEvents. getEvents runs a Request: apiRequest
 * fetches the events, and onResultSuccess wraps each one as a DrawableCalendarEvent and
 * initialises the view. It then starts EventSyncNativeCalendarServices on a copy of the list.
 * Selecting an event opens its detail screen, and the menu's today action scrolls the view back to
 * today.
 */
package com.pelteza.event;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.github.tibolte.agendacalendarview.AgendaCalendarView;
import com.github.tibolte.agendacalendarview.CalendarPickerController;
import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.models.DayItem;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.EventsApi;
import io.swagger.client.model.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EventsFragment extends Fragment implements CalendarPickerController {
    AgendaCalendarView agendaCalendarView;
    View rootView;

    /**
     * Filled in apiRequest and read in onResultSuccess, so both callbacks share this one list.
     */
    ArrayList<Event> eventList = new ArrayList<>();

    public static EventsFragment newInstance() {
        EventsFragment fragment = new EventsFragment();
        return fragment;
    }

    public EventsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_events, container, false);

        agendaCalendarView = (AgendaCalendarView) rootView.findViewById(R.id.agenda_calendar_view);

        // Without this call, onCreateOptionsMenu is not invoked and the today action never
        // appears.
        setHasOptionsMenu(true);
        getEvents();

        rootView.findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), EventCreateActivity.class);
                startActivity(i);
            }
        });

        return rootView;
    }

    private void getEvents() {

        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {

                EventsApi eventsApi = ApiUtils.initialize(getActivity(), EventsApi.class);
                // Clearing before addAll makes a repeated fetch replace the contents instead of
                // appending.
                eventList.clear();
                eventList.addAll(eventsApi.getEvents(1, Integer.MAX_VALUE, 0, "", "").getResult());
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("eventList is " + eventList);
                Calendar minDate = Calendar.getInstance();
                Calendar maxDate = Calendar.getInstance();
                // The visible window runs from day 1 of the month two months back to one year
                // ahead. For example, mid-way through month M, minDate becomes day 1 of month M-2.
                minDate.add(Calendar.MONTH, -2);
                minDate.set(Calendar.DAY_OF_MONTH, 1);
                maxDate.add(Calendar.YEAR, 1);
                List<CalendarEvent> eventList1 = new ArrayList<>();
                for (Event e : eventList) {
                    DrawableCalendarEvent event = new DrawableCalendarEvent(getActivity(), e);
                    eventList1.add(event);
                }
                if (eventList1 != null) {
                    agendaCalendarView.init(eventList1, minDate, maxDate, Locale.getDefault(), EventsFragment.this);
                    agendaCalendarView.addEventRenderer(new DrawableEventRenderer());
                }
                // A copy is passed so that a later clear and refill of eventList cannot change the
                // list the background task is iterating.
                new EventSyncNativeCalendarServices(getActivity(), new ArrayList<>(eventList)).execute();
            }
        }).execute();
    }

    @Override
    public void onDaySelected(DayItem dayItem) {
        MessageUtils.log(String.format("Selected day: %s", dayItem));
    }

    @Override
    public void onEventSelected(CalendarEvent event) {
        MessageUtils.log(String.format("Selected event: %s", event.getTitle()));

        // Items titled "No events" do not open a detail screen. The title string itself is sent as
        // the "event_id" extra.
        if (!event.getTitle().equals("No events")) {
            Intent i = new Intent(getActivity(), EventDetailActivity.class);
            i.putExtra("event_id", event.getTitle());
            startActivity(i);
        }
    }

    @Override
    public void onScrollToDate(Calendar calendar) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_event, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_today) {
            agendaCalendarView.goToToday();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
