package com.gartetia.mjyj.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date (and optionally time) pickers that write the choice into a TextView, and the check that
 * one chosen date is not before another.
 */
public class PickViewUtils {

    /**
     * A date dialog writing "yyyy-MM-dd" into target; with withTime, a time dialog follows and
     * "yyyy-MM-dd HH:mm" is written.
     */
    public static Dialog initTimePicker(final TextView target, final Activity activity, final boolean withTime) {
        Calendar now = Calendar.getInstance();
        return new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                final String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
                if (!withTime) {
                    target.setText(date);
                    return;
                }
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        target.setText(String.format(Locale.CHINA, "%s %02d:%02d", date, hour, minute));
                    }
                }, 0, 0, true).show();
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * False when end is before start.
     */
    public static boolean phase(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        return s == null || e == null || !e.before(s);
    }

    private static Date parse(String text) {
        String pattern = text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
