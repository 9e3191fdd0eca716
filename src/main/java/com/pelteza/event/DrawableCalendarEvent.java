package com.pelteza.event;

import android.content.Context;

import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent;
import com.pelteza.utils.utils.DateUtils;

import io.swagger.client.model.Event;

/**
 * An Event in the agenda calendar. Its calendar title is the event id, which EventsFragment
 * passes on to EventDetailActivity; DrawableEventRenderer shows the event's own title.
 */
public class DrawableCalendarEvent extends BaseCalendarEvent {

    private final Event event;

    public DrawableCalendarEvent(Context context, Event event) {
        super(event.getId(), DateUtils.getCalenderFormat(event.getStartTime()), DateUtils.getCalenderFormat(event.getEndTime()));
        this.event = event;
    }

    /**
     * Used by copy(). The Event reference is shared with the original, not cloned.
     */
    private DrawableCalendarEvent(DrawableCalendarEvent other) {
        super(other);
        this.event = other.event;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Overridden so that a copy is still a DrawableCalendarEvent and keeps its Event for the
     * renderer.
     */
    @Override
    public DrawableCalendarEvent copy() {
        return new DrawableCalendarEvent(this);
    }
}
