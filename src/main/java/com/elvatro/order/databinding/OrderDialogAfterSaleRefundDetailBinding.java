/*
 * Builds the refund detail dialog from its layout resource and exposes its views through typed
 * fields. inflate creates the view tree and passes its root to bind. bind looks up each required
 * child by id and hands them all to the private constructor. Callers then use the public final
 * fields and getRoot. If any looked-up view is absent, bind throws, so an instance that exists
 * holds every view.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

/**
 * 售后退款详情弹框
 */
public final class OrderDialogAfterSaleRefundDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root view itself instead of searching for a child,
     * so both fields point to one layout.
     */
    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final Guideline guideline;

    //关闭
    @NonNull
    public final FontIconView ivClose;

    //退款金额详情
    @NonNull
    public final LinearLayout llDialogRefund;

    //退款的item项
    @NonNull
    public final LinearLayout llRefundItem;

    //退款金额详情
    @NonNull
    public final TextView tvDetail;

    //退款金额
    @NonNull
    public final TextView tvDialogRefundMoney;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewEmpty;

    private OrderDialogAfterSaleRefundDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDialog, @NonNull Guideline guideline, @NonNull FontIconView ivClose,
            @NonNull LinearLayout llDialogRefund, @NonNull LinearLayout llRefundItem, @NonNull TextView tvDetail,
            @NonNull TextView tvDialogRefundMoney, @NonNull View viewBg, @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.llDialogRefund = llDialogRefund;
        this.llRefundItem = llRefundItem;
        this.tvDetail = tvDetail;
        this.tvDialogRefundMoney = tvDialogRefundMoney;
        this.viewBg = viewBg;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDialogAfterSaleRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a parent and is not
        // attached; the caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDialogAfterSaleRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and
        // attaching is done by addView below. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.order_dialog_after_sale_refund_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDialogAfterSaleRefundDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        missingId: {
            // The root itself serves as clDialog. A root that is not a ConstraintLayout throws
            // ClassCastException before any lookup runs.
            ConstraintLayout clDialog = (ConstraintLayout) rootView;

            id = R.id.guideline;
            // Lookups run in a fixed order and stop at the first null. For example, if both
            // ivClose and tvDetail are absent, only ivClose is reported.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivClose;
            FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llDialogRefund;
            LinearLayout llDialogRefund = ViewBindings.findChildViewById(rootView, id);
            if (llDialogRefund == null) {
                break missingId;
            }

            id = R.id.llRefundItem;
            LinearLayout llRefundItem = ViewBindings.findChildViewById(rootView, id);
            if (llRefundItem == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvDialogRefundMoney;
            TextView tvDialogRefundMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogRefundMoney == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            return new OrderDialogAfterSaleRefundDetailBinding((ConstraintLayout) rootView, clDialog, guideline,
                    ivClose, llDialogRefund, llRefundItem, tvDetail, tvDialogRefundMoney, viewBg, viewEmpty);
        }
        // Reached only through a break. The message gives the resource name of the failing id in
        // package:type/name form rather than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
