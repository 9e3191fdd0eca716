/*
 * Each construction binds one dialog to one EditText. The constructor parses the field with the
 * same format that write uses later, seeds the calendar from it and opens the matching dialog. The
 * dialog's listener then updates the calendar and calls write.
 */
package com.pelteza.utils.Utilities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Opens a date (type 0) or time (type 1) picker at once, starting from the field's current value,
 * and writes the choice back as "EEE dd MMM yyyy" or "hh:mm a", the forms the screens parse.
 */
public class DisplayPicker {

    public static final int DATE = 0;
    public static final int TIME = 1;

    private final EditText target;
    private final SimpleDateFormat format;
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Any type other than TIME (1) gets the date picker, so every other value behaves as DATE.
     */
    public DisplayPicker(Context context, EditText target, int type) {
        this.target = target;
        this.format = new SimpleDateFormat(type == TIME ? "hh:mm a" : "EEE dd MMM yyyy");
        try {
            Calendar current = Calendar.getInstance();
            current.setTime(format.parse(target.getText().toString()));
            // For a time, only the hour and minute are copied onto today's calendar, because
            // parsing "hh:mm a" alone yields a date in 1970; for example, "03:30 PM" sets 15:30 on
            // the current day.
            if (type == TIME) {
                calendar.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, current.get(Calendar.MINUTE));
            } else {
                calendar.setTime(current.getTime());
            }
        } catch (ParseException e) {
            // An empty or unreadable field starts from now.
        }

        if (type == TIME) {
            // The false argument selects a 12-hour dialog, which matches the "hh:mm a" text that
            // write produces.
            new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    write();
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        } else {
            new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The month is zero-based here, as Calendar expects, so it is passed through
                    // unchanged.
                    calendar.set(year, month, dayOfMonth);
                    write();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    private void write() {
        target.setText(format.format(calendar.getTime()));
        // Clearing the error removes any earlier empty-field mark once a value has been chosen.
        target.setError(null);
    }
}
