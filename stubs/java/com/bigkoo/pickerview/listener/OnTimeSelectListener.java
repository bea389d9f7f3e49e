// Stands in for Android-PickerView 4's OnTimeSelectListener (not served): the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
