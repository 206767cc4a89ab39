// Stand-in for Android-PickerView's TimePickerBuilder (not served), under the short names the app
// calls: a(boolean[6]) = setType (year, month, day, hour, minute, second shown), a(String x6) =
// setLabel, a(int, int) = setRange (years), a() = build.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class a {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = {"", "", "", "", "", ""};
    private int startYear = 1900;
    private int endYear = 2100;

    public a(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public a a(boolean[] type) {
        this.type = type;
        return this;
    }

    public a a(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public a a(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerView a() {
        return new TimePickerView(context, listener, type, labels, startYear, endYear);
    }
}
