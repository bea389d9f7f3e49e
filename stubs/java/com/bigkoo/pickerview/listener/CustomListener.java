// Stands in for Android-PickerView 4's CustomListener (not served): set-up of a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
