/*
 * Gives typed access to the eleven child views of the deposit_list_detail layout. The inflate
 * overloads create the tree from R.layout.deposit_list_detail and delegate to bind. bind resolves
 * each child by id in declaration order and builds the binding only when all of them exist, so
 * every public field is non-null for the binding's whole life. A missing view stops binding at
 * once with an exception naming that view.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.deposit.R;

public final class DepositListDetailBinding implements ViewBinding {
    /**
     * Root of the detail layout, exposed only through getRoot; bind casts the view it receives to
     * ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FontIconView ivBack;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    public final RecyclerView rvBottomShow;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvPayTips;
    @NonNull
    public final TextView tvTimes;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed only as View, so any view class carrying this id in the layout satisfies the lookup.
     */
    @NonNull
    public final View viewStatusBar;

    /**
     * Private, so instances exist only through bind; all eleven child references are stored
     * unchanged alongside the root.
     */
    private DepositListDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontIconView ivBack, @NonNull LinearLayout llButton,
            @NonNull LinearLayout llDiscount, @NonNull LinearLayout llMsg,
          @NonNull RecyclerView rvBottomShow, @NonNull RecyclerView rvGoods,
          @NonNull TextView tvMsg, @NonNull TextView tvPayTips, @NonNull TextView tvTimes,
          @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llButton = llButton;
        this.llDiscount = llDiscount;
        this.llMsg = llMsg;
        this.rvBottomShow = rvBottomShow;
        this.rvGoods = rvGoods;
        this.tvMsg = tvMsg;
        this.tvPayTips = tvPayTips;
        this.tvTimes = tvTimes;
        this.tvTitle = tvTitle;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, which leaves the root detached and without container layout
     * params.
     */
    @NonNull
    public static DepositListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // container while attaching stays under this method's control. A true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.deposit_list_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflating always goes through bind, so a layout missing a required id fails here rather
        // than later at first use of a field.
        return bind(root);
    }

    @NonNull
    public static DepositListDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run in the order the fields are declared, and the first null ends the block
        // with id still holding that view's id. For example, if the first ten succeed and
        // viewStatusBar is absent, id is R.id.viewStatusBar when the exception is built.
        missingId: {
            id = R.id.ivBack;
            FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llButton;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.llDiscount;
            LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llDiscount == null) {
                break missingId;
            }

            id = R.id.llMsg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.rvBottomShow;
            RecyclerView rvBottomShow = ViewBindings.findChildViewById(rootView, id);
            if (rvBottomShow == null) {
                break missingId;
            }

            id = R.id.rvGoods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvPayTips;
            TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTips == null) {
                break missingId;
            }

            id = R.id.tvTimes;
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewStatusBar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The root cast happens only after all eleven lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view exception.
            return new DepositListDetailBinding((ConstraintLayout) rootView, ivBack, llButton,
                    llDiscount, llMsg, rvBottomShow, rvGoods, tvMsg, tvPayTips, tvTimes, tvTitle,
                    viewStatusBar);
        }
        // Only a break reaches this line; the resource name, not the raw integer, goes into the
        // exception so the failing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
