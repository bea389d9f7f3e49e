/*
 * Builds a full-width, bottom-aligned dialog from a layout resource and appends one radio-button
 * row per delivery method. The row whose selected flag is 1 starts checked. Tapping a row reports
 * that method's type to the listener and closes the dialog. The rows are plain children of a
 * LinearLayout, not of a RadioGroup, so checking one does not uncheck the others.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elvatro.shop.model.DeliveryMethod;

import java.util.List;

/** A bottom sheet listing a group's delivery methods; tapping one reports its type and closes. */
public class DeliveryMethodDialog extends Dialog {
    public interface OnCustomDialogListener {
        void onClick(String groupKey, String deliveryId);
    }

    private OnCustomDialogListener customDialogListener;

    public DeliveryMethodDialog(Context context, int theme, int resId, List<DeliveryMethod> methods) {
        super(context, theme);
        View root = View.inflate(context, resId, null);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (methods != null) {
            for (DeliveryMethod m : methods) {
                RadioButton row = new RadioButton(context);
                // The notice is appended after two spaces only when it is non-null.
                row.setText(m.getProvider_name() + (m.getNotice() == null ? "" : "  " + m.getNotice()));
                row.setChecked(m.getSelected() == 1);
                row.setOnClickListener(v -> {
                    // The listener gets the method's type as a string in its first argument and an
                    // empty string in its second.
                    if (customDialogListener != null) customDialogListener.onClick(String.valueOf(m.getType()), "");
                    dismiss();
                });
                rows.addView(row);
            }
        }
        // If the inflated root is not a ViewGroup, the rows are never attached and only the layout
        // is shown.
        if (root instanceof ViewGroup) ((ViewGroup) root).addView(rows);
        setContentView(root);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // Stretches the window across the screen and pins it to the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        w.setAttributes(lp);
    }

    public void setCustomDialogListener(OnCustomDialogListener listener) {
        customDialogListener = listener;
    }
}
