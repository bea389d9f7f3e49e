/*
 * Builds one name/value row, rooted at a LinearLayout, and binds its two text views. inflate
 * creates the row from its layout resource and passes the root to bind. bind finds both text views
 * by id, then constructs the binding. A row missing either view makes bind throw instead of
 * returning a partial binding.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

public final class OrderDialogAfterSaleRefundDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemValue;

    private OrderDialogAfterSaleRefundDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemName, @NonNull TextView tvItemValue) {
        this.rootView = rootView;
        this.tvItemName = tvItemName;
        this.tvItemValue = tvItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDialogAfterSaleRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row is inflated with no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDialogAfterSaleRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so parent only lends layout params and must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.order_dialog_after_sale_refund_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDialogAfterSaleRefundDetailItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; a break jumps past the return so that the exception
        // below reports this id.
        int id;
        missingId: {
            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tvItemValue;
            TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of another type that
            // still holds both views throws ClassCastException here.
            return new OrderDialogAfterSaleRefundDetailItemBinding((LinearLayout) rootView, tvItemName, tvItemValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
