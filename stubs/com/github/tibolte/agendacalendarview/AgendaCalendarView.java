// Stands in for AgendaCalendarView (com.github.tibolte:agendacalendarview, not served): a day-by-day list of the events.
package com.github.tibolte.agendacalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.tibolte.agendacalendarview.models.BaseCalendarEvent;
import com.github.tibolte.agendacalendarview.models.CalendarEvent;
import com.github.tibolte.agendacalendarview.render.EventRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One row per event and day it covers, from minDate to maxDate; a day without events gets a
 * "No events" placeholder. Each row is the day label plus the view of the renderer registered for
 * the event's class (a plain title otherwise). A tap reports the row's event to the controller.
 */
public class AgendaCalendarView extends FrameLayout {
    private static final String NO_EVENTS = "No events";
    private final ListView listView;
    private final List<EventRenderer<?>> renderers = new ArrayList<>();
    private final List<CalendarEvent> rows = new ArrayList<>();
    private final List<Boolean> firstOfDay = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private CalendarPickerController controller;
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEE\nd MMM", Locale.getDefault());
    private int shownDayKey = -1;
    private int selection;

    public AgendaCalendarView(Context context) {
        this(context, null);
    }

    public AgendaCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgendaCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the agenda list is built here, while the library's view also shows a week calendar
        // above the list. So onDaySelected of the controller is never called, because there is no
        // day cell to tap.
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (controller != null) {
                    controller.onEventSelected(rows.get(position));
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (controller == null || firstVisibleItem >= rows.size()) {
                    return;
                }
                Calendar day = rows.get(firstVisibleItem).getInstanceDay();
                if (dayKey(day) != shownDayKey) {
                    shownDayKey = dayKey(day);
                    controller.onScrollToDate(day);
                }
            }
        });
    }

    public void init(List<CalendarEvent> eventList, Calendar minDate, Calendar maxDate, Locale locale,
            CalendarPickerController calendarPickerController) {
        controller = calendarPickerController;
        shownDayKey = -1;
        dayFormat = new SimpleDateFormat("EEE\nd MMM", locale);
        List<Calendar> days = new ArrayList<>();
        Map<Integer, List<CalendarEvent>> eventsOfDay = new HashMap<>();
        for (Calendar day = startOfDay(minDate); !day.after(maxDate); day = nextDay(day)) {
            days.add(day);
            eventsOfDay.put(dayKey(day), new ArrayList<CalendarEvent>());
        }
        for (CalendarEvent event : eventList) {
            Calendar start = event.getStartTime() != null ? event.getStartTime() : event.getInstanceDay();
            if (start == null) {
                continue;
            }
            Calendar end = event.getEndTime() != null ? event.getEndTime() : start;
            for (Calendar day = startOfDay(start); !day.after(end); day = nextDay(day)) {
                List<CalendarEvent> list = eventsOfDay.get(dayKey(day));
                if (list != null) {
                    CalendarEvent copy = event.copy();
                    copy.setInstanceDay(day);
                    list.add(copy);
                } else if (!days.isEmpty() && day.after(days.get(days.size() - 1))) {
                    break;
                }
            }
        }
        rows.clear();
        firstOfDay.clear();
        for (Calendar day : days) {
            List<CalendarEvent> list = eventsOfDay.get(dayKey(day));
            if (list.isEmpty()) {
                CalendarEvent placeholder = new BaseCalendarEvent(NO_EVENTS, day, day);
                placeholder.setInstanceDay(day);
                list.add(placeholder);
            }
            Collections.sort(list, new Comparator<CalendarEvent>() {
                @Override
                public int compare(CalendarEvent a, CalendarEvent b) {
                    return a.getStartTime() == null || b.getStartTime() == null ? 0
                            : a.getStartTime().compareTo(b.getStartTime());
                }
            });
            for (int i = 0; i < list.size(); i++) {
                rows.add(list.get(i));
                firstOfDay.add(i == 0);
            }
        }
        listView.setAdapter(adapter);
        goToToday();
    }

    /** Registers the renderer for events of its render type; the last one registered for a type wins. */
    public void addEventRenderer(EventRenderer<?> renderer) {
        renderers.add(renderer);
        if (listView.getAdapter() != null) {
            int position = listView.getChildCount() > 0 ? listView.getFirstVisiblePosition() : selection;
            listView.setAdapter(adapter); // the number of row types has changed
            listView.setSelection(position);
        }
    }

    /** Scrolls to the first row of today (or the first row after it). */
    public void goToToday() {
        Calendar today = startOfDay(Calendar.getInstance());
        for (int i = 0; i < rows.size(); i++) {
            if (!startOfDay(rows.get(i).getInstanceDay()).before(today)) {
                selection = i;
                listView.setSelection(i);
                return;
            }
        }
    }

    private int rendererIndex(CalendarEvent event) {
        for (int i = renderers.size() - 1; i >= 0; i--) {
            if (renderers.get(i).getRenderType().isInstance(event)) {
                return i;
            }
        }
        return -1;
    }

    private static Calendar startOfDay(Calendar time) {
        Calendar day = (Calendar) time.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static Calendar nextDay(Calendar day) {
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        return next;
    }

    private static int dayKey(Calendar day) {
        return day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public CalendarEvent getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return renderers.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return rendererIndex(rows.get(position)) + 1;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CalendarEvent event = rows.get(position);
            int index = rendererIndex(event);
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                // Each row carries its own day label, filled in only on a day's first row, whereas
                // the library shows the day as a sticky list header.
                TextView dayLabel = new TextView(getContext());
                dayLabel.setPadding(dp(8), dp(8), dp(8), dp(8));
                row.addView(dayLabel, new LinearLayout.LayoutParams(dp(72), ViewGroup.LayoutParams.WRAP_CONTENT));
                View content;
                if (index >= 0) {
                    content = LayoutInflater.from(getContext()).inflate(renderers.get(index).getEventLayout(), row, false);
                } else {
                    content = new TextView(getContext());
                    content.setPadding(dp(8), dp(8), dp(8), dp(8));
                }
                row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            ((TextView) row.getChildAt(0)).setText(firstOfDay.get(position)
                    ? dayFormat.format(event.getInstanceDay().getTime()) : "");
            View content = row.getChildAt(1);
            if (index >= 0) {
                ((EventRenderer) renderers.get(index)).render(content, event);
            } else {
                ((TextView) content).setText(event.getTitle());
            }
            return row;
        }
    }
}
