// Stand-in for Android-PickerView's TimePickerView (not served): one wheel per shown field of the
// date (days follow the month), starting now (kept inside the year range); confirm hands the date
// to the listener. k() = show, the short name the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.PickerDialog;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          int startYear, int endYear) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR))));
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        dialog = new PickerDialog(context, "", v -> {
            Calendar picked = Calendar.getInstance();
            // Fields with no wheel stay at their cleared values (January, day 1, 00:00:00), and
            // only the year falls back to the shown year. The library instead keeps the starting
            // date's value in hidden wheels.
            picked.clear();
            picked.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            for (int i = 0; i < FIELDS.length; i++) {
                if (wheels[i] != null) {
                    picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? wheels[i].getValue() - 1 : wheels[i].getValue());
                }
            }
            listener.onTimeSelect(picked.getTime(), v);
        });
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) continue;
            NumberPicker wheel = dialog.addWheel();
            final String label = i < labels.length && labels[i] != null ? labels[i] : "";
            wheel.setFormatter(value -> value + label);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            int now = calendar.get(FIELDS[i]);
            wheel.setValue(FIELDS[i] == Calendar.MONTH ? now + 1 : now);
            wheels[i] = wheel;
        }
        // the day wheel follows year and month
        NumberPicker.OnValueChangeListener daysFollow = (picker, oldVal, newVal) -> {
            if (wheels[2] == null) return;
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(wheels[0] != null ? wheels[0].getValue() : calendar.get(Calendar.YEAR),
                    wheels[1] != null ? wheels[1].getValue() - 1 : calendar.get(Calendar.MONTH), 1);
            wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        if (wheels[0] != null) wheels[0].setOnValueChangedListener(daysFollow);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(daysFollow);
    }

    public void k() {
        dialog.show();
    }
}
