// Stands in for Android-PickerView 4's TimePickerView (not served): a dialog with the custom layout
// over year/month/day wheels (as the type asks) within the range; returnData() reports the date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final OnTimeSelectListener listener;
    private final Calendar value;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener custom,
                          boolean[] type, Calendar date, Calendar start, Calendar end) {
        this.listener = listener;
        value = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View v = LayoutInflater.from(context).inflate(layoutRes, root, false);
            if (custom != null) custom.customLayout(v);
            root.addView(v);
        }
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            if (!type[i]) continue;
            NumberPicker p = new NumberPicker(context);
            int f = FIELDS[i];
            // Only the year wheel follows the range, and only by its year; month and day always
            // span 0–11 and 1–31, unlike the library, which clamps every wheel to the range and
            // the month's length.
            p.setMinValue(i == 0 && start != null ? start.get(f) : i == 0 ? 1900 : i == 1 ? 0 : 1);
            p.setMaxValue(i == 0 && end != null ? end.get(f) : i == 0 ? 2100 : i == 1 ? 11 : 31);
            p.setValue(Math.max(p.getMinValue(), Math.min(p.getMaxValue(), value.get(f))));
            wheels[i] = p;
            row.addView(p);
        }
        root.addView(row);
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    public Dialog getDialog() { return dialog; }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public void returnData() {
        Calendar c = (Calendar) value.clone();
        for (int i = 0; i < 3; i++) if (wheels[i] != null) c.set(FIELDS[i], wheels[i].getValue());
        listener.onTimeSelect(c.getTime(), null);
    }
}
