/*
 * Binds the small deposit_list_for_order_detail layout, which holds an included title and one
 * RecyclerView. Inflation and binding follow the same path as the other bindings here. inflate
 * creates the tree and bind checks both ids in turn, wrapping the title in
 * DepositLayoutCommonTitleBinding. Only a complete match produces an instance, and a missing id
 * raises an exception naming it.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.deposit.R;

public final class DepositListForOrderDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Nested binding of the included title layout, bound from its root view inside bind.
     */
    @NonNull
    public final DepositLayoutCommonTitleBinding clCommonTitle;
    @NonNull
    public final RecyclerView rvDepositList;

    private DepositListForOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull DepositLayoutCommonTitleBinding clCommonTitle,
          @NonNull RecyclerView rvDepositList) {
        this.rootView = rootView;
        this.clCommonTitle = clCommonTitle;
        this.rvDepositList = rvDepositList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositListForOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositListForOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the explicit addView below decides attachment, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.deposit_list_for_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositListForOrderDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Two lookups in order. If clCommonTitle is missing, rvDepositList is never searched and
        // id names the title.
        missingId: {
            id = R.id.clCommonTitle;
            View clCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (clCommonTitle == null) {
                break missingId;
            }
            // The title's own bind runs before rvDepositList is searched, so a failure inside the
            // included layout surfaces from that class first.
            DepositLayoutCommonTitleBinding binding_clCommonTitle = DepositLayoutCommonTitleBinding.bind(clCommonTitle);

            id = R.id.rvDepositList;
            RecyclerView rvDepositList = ViewBindings.findChildViewById(rootView, id);
            if (rvDepositList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws, even after both lookups
            // succeeded.
            return new DepositListForOrderDetailBinding((ConstraintLayout) rootView,
                    binding_clCommonTitle, rvDepositList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
