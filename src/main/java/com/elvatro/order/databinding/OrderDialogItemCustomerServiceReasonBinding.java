/*
 * Builds one reason item layout, rooted at a ConstraintLayout, and binds its check icon, label and
 * WebView. inflate builds the row from its layout resource and hands the root to bind. bind
 * resolves the three children by id in a fixed order and passes them to the private constructor.
 * If any of them is missing, bind throws before an instance exists.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

/**
 * 选择售后原因的条目
 */
public final class OrderDialogItemCustomerServiceReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    //状态icon
    @NonNull
    public final ImageView ivItemCheck;

    //选择原因的文本
    @NonNull
    public final TextView tvItemName;

    //规则
    @NonNull
    public final WebView webItemRules;

    private OrderDialogItemCustomerServiceReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItemCheck, @NonNull TextView tvItemName, @NonNull WebView webItemRules) {
        this.rootView = rootView;
        this.ivItemCheck = ivItemCheck;
        this.tvItemName = tvItemName;
        this.webItemRules = webItemRules;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDialogItemCustomerServiceReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is inflated without parent layout params and stays unattached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDialogItemCustomerServiceReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it instead, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.order_dialog_item_customer_service_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDialogItemCustomerServiceReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order fixes which id is reported. With ivItemCheck and webItemRules both
            // absent, the message names ivItemCheck.
            id = R.id.ivItemCheck;
            ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.webItemRules;
            WebView webItemRules = ViewBindings.findChildViewById(rootView, id);
            if (webItemRules == null) {
                break missingId;
            }

            return new OrderDialogItemCustomerServiceReasonBinding((ConstraintLayout) rootView, ivItemCheck,
                    tvItemName, webItemRules);
        }
        // Turns the failing id into its resource name for the message. Since NullPointerException
        // is unchecked, callers are not forced to catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
