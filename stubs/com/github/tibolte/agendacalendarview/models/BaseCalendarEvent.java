// Stands in for AgendaCalendarView (not served): plain CalendarEvent; also the "No events" placeholder of empty days.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

/**
 * Only the title, start, end and instance day are kept here, while the library's class also
 * carries a description, location, colour and all-day flag.
 */
public class BaseCalendarEvent implements CalendarEvent {
    private String mTitle;
    private Calendar mStartTime;
    private Calendar mEndTime;
    private Calendar mInstanceDay;

    public BaseCalendarEvent() {
    }

    public BaseCalendarEvent(String title, Calendar startTime, Calendar endTime) {
        mTitle = title;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public BaseCalendarEvent(BaseCalendarEvent other) {
        this(other.mTitle, other.mStartTime, other.mEndTime);
        mInstanceDay = other.mInstanceDay;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public Calendar getStartTime() {
        return mStartTime;
    }

    @Override
    public Calendar getEndTime() {
        return mEndTime;
    }

    @Override
    public Calendar getInstanceDay() {
        return mInstanceDay;
    }

    @Override
    public void setInstanceDay(Calendar instanceDay) {
        mInstanceDay = instanceDay;
    }

    @Override
    public CalendarEvent copy() {
        return new BaseCalendarEvent(this);
    }

    @Override
    public String toString() {
        return "BaseCalendarEvent{title='" + mTitle + "', instanceDay=" + (mInstanceDay == null ? null : mInstanceDay.getTime()) + "}";
    }
}
