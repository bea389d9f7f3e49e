/*
 * Lets a wheel build its rows from plain text. Subclasses supply the count and the text at each
 * index, and getItem turns that into a centred TextView.
 */
package com.elvatro.shop.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A wheel's items shown as centred text; subclasses give the count and each item's text. */
public abstract class AbstractWheelTextAdapter {
    protected final Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        // With 5 items, only indexes 0 to 4 get a view; -1 or 5 return null.
        if (index < 0 || index >= getItemsCount()) return null;
        // A recycled view is reused only when it is a TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(getItemText(index));
        return view;
    }
}
