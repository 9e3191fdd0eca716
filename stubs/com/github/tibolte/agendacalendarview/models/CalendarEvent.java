// Stands in for AgendaCalendarView (not served): an event shown in the agenda, once per day it covers.
package com.github.tibolte.agendacalendarview.models;

import java.util.Calendar;

public interface CalendarEvent {
    String getTitle();

    void setTitle(String title);

    Calendar getStartTime();

    Calendar getEndTime();

    /** The agenda day this copy of the event is shown on. */
    Calendar getInstanceDay();

    void setInstanceDay(Calendar instanceDay);

    CalendarEvent copy();
}
