/*
 * Fills one agenda row layout from a DrawableCalendarEvent: the event's title, venue and type are
 * copied into text views, a start-to-end clock range is added, and a start label comes from
 * sameDate. sameDate compares the event's start and end, parsed into Calendars, with the agenda
 * day the row is drawn for. It gives "All Day", the start time, or "00:00" for the day a multi-day
 * event ends.
 */
package com.pelteza.event;

import android.view.View;
import android.widget.TextView;

import com.github.tibolte.agendacalendarview.render.EventRenderer;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Tells the agenda view which layout to inflate and which event class it handles, then binds each
 * row in render.
 */
public class DrawableEventRenderer extends EventRenderer<DrawableCalendarEvent> {
    @Override
    public void render(View view, DrawableCalendarEvent calendarEvent) {

        // Every text field below is read from this wrapped Event, not from the calendar event
        // itself.
        final Event event = calendarEvent.getEvent();

        final TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(event.getTitle());

        final TextView from = (TextView) view.findViewById(R.id.from);
        // The label depends on which agenda day this row sits on, so the same event can show
        // different labels on different days.
        from.setText(sameDate(event.getStartTime(), event.getEndTime(),calendarEvent.getInstanceDay()) );

        final TextView time = (TextView) view.findViewById(R.id.time);
        time.setText(DateUtils.getTime(event.getStartTime()) + " - " + DateUtils.getTime(event.getEndTime()));

        final TextView location = (TextView) view.findViewById(R.id.location);
        location.setText(event.getVenue());

        final TextView type = (TextView) view.findViewById(R.id.type);
        type.setText(event.getType());

        MessageUtils.log("getTitle is "+calendarEvent.copy().getTitle());
        // A calendar event whose own title equals "No events", in any case, gets a gray title as a
        // placeholder row.
        if(calendarEvent.getTitle().equalsIgnoreCase("No events")){
            title.setTextColor(view.getResources().getColor(R.color.gray));
        }
    }

    @Override
    public int getEventLayout() {
        return R.layout.view_agenda_drawable_event;
    }

    @Override
    public Class<DrawableCalendarEvent> getRenderType() {
        return DrawableCalendarEvent.class;
    }

    // Builds the start label of an event as shown on the given agenda day
    static private String sameDate(String s1,String s2, Calendar day){
        String time = "";

        // Both ends are parsed into Calendars so their date and time fields can be compared one by
        // one.
        Calendar startDate = DateUtils.getCalenderFormat(s1);
        Calendar endDate = DateUtils.getCalenderFormat(s2);

        // A single-day span from 00:00 to 23:59, e.g. 00:00–23:59 on the same date, counts as all
        // day whatever agenda day is shown.
        if (startDate.get(Calendar.MONTH) == endDate.get(Calendar.MONTH)
                && startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                && startDate.get(Calendar.DAY_OF_MONTH) == endDate.get(Calendar.DAY_OF_MONTH)
                && startDate.get(Calendar.HOUR_OF_DAY) == 0
                && startDate.get(Calendar.MINUTE) == 0
                && endDate.get(Calendar.HOUR_OF_DAY) == 23
                && endDate.get(Calendar.MINUTE) == 59
                ) {
            time = "All Day";
        }else if((startDate.get(Calendar.YEAR)==day.get(Calendar.YEAR)) && (startDate.get(Calendar.MONTH)==day.get(Calendar.MONTH)) && (startDate.get(Calendar.DATE)==day.get(Calendar.DATE))){
            // The row is on the event's first day, so its own start time is shown.
            time = DateUtils.get24Time(s1);

        }else if((endDate.get(Calendar.YEAR)==day.get(Calendar.YEAR)) && (endDate.get(Calendar.MONTH)==day.get(Calendar.MONTH)) && (endDate.get(Calendar.DATE)==day.get(Calendar.DATE))){

            // The row is on the last day of a multi-day event; an end at 23:59 means that whole
            // day is covered.
            if(endDate.get(Calendar.HOUR_OF_DAY)==23 && endDate.get(Calendar.MINUTE)==59){
                time = "All Day";
            }else{
                // Only hour and minute are set and formatted, so the label is always "00:00"
                // whatever date temp holds. E.g. 22:00 one day to 02:00 the next shows the start
                // time on the first day and "00:00" on the second.
                Calendar temp = Calendar.getInstance();
                temp.set(Calendar.HOUR_OF_DAY,00);
                temp.set(Calendar.MINUTE,00);

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                time = sdf.format(temp.getTime());

            }

        }else {
            // Any day strictly between start and end falls here and is fully covered.
            time = "All Day";
        }

        return time;

    }
}
