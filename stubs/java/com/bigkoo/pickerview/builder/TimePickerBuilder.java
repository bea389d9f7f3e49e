// Stands in for Android-PickerView 4's TimePickerBuilder (not served): collects the options the
// code sets and builds a TimePickerView; looks-only options are accepted and ignored.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener listener;
    int layoutRes;
    CustomListener customListener;
    /**
     * Only the first three flags (year, month, day) take effect in this stub's view; the library
     * also shows hour, minute and second wheels for the last three.
     */
    boolean[] type = {true, true, true, false, false, false};
    Calendar date, start, end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
    public TimePickerBuilder setDividerColor(int color) { return this; }
    public TimePickerBuilder setContentTextSize(int size) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float m) { return this; }
    public TimePickerBuilder setItemVisibleCount(int n) { return this; }
    public TimePickerBuilder setLabel(String y, String mo, String d, String h, String mi, String s) { return this; }
    public TimePickerBuilder isDialog(boolean dialog) { return this; }
    public TimePickerBuilder clearMargin(boolean clear) { return this; }

    public TimePickerView build() {
        return new TimePickerView(context, listener, layoutRes, customListener, type, date, start, end);
    }
}
