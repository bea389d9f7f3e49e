/*
 * Shows a goods group's deliverable days as a plain list dialog. newInstance copies the days into
 * the fragment's arguments, so the list survives the fragment being recreated. A tap passes the
 * chosen day string to the listener set with setMyListener. The listener lives only in a field, so
 * a recreated instance has none until setMyListener is called again.
 */
package com.elvatro.shop.util.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.elvatro.shop.model.Goods;

import java.util.ArrayList;
import java.util.List;

/** Picks one of a goods group's deliverable days and reports it. */
public class CalendarDialog extends DialogFragment {
    public interface MyListener {
        void onComplete(String dateString);
    }

    private MyListener myListener;

    public static CalendarDialog newInstance(Goods goods) {
        CalendarDialog dialog = new CalendarDialog();
        Bundle args = new Bundle();
        // A null day list becomes an empty one, giving a dialog with no rows.
        args.putStringArrayList("days", goods.getCan_delivery_days() == null ? new ArrayList<>() : new ArrayList<>(goods.getCan_delivery_days()));
        dialog.setArguments(args);
        return dialog;
    }

    public void setMyListener(MyListener listener) {
        myListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> days = getArguments().getStringArrayList("days");
        String[] items = days.toArray(new String[0]);
        return new AlertDialog.Builder(getActivity()).setItems(items, (d, which) -> {
            // which indexes the same array the rows were built from.
            if (myListener != null) myListener.onComplete(items[which]);
        }).create();
    }
}
