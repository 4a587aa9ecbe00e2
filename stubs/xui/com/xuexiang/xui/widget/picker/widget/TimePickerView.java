// Stand-in for XUI's TimePickerView: a dialog with a date picker; changes run the change listener
// and OK runs the select listener with the chosen date.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Context context;
    private final String title;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;

    public TimePickerView(Context context, String title, OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (changeListener != null) {
                        changeListener.onTimeSelectChanged(toDate(year, month, day));
                    }
                });
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onTimeSelected(toDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()), picker);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }


    /**
     * The library's time picker can also show hours, minutes and seconds; this stub offers only a
     * date, and clear() then set() leaves every reported Date at local midnight.
     */
    private static Date toDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
