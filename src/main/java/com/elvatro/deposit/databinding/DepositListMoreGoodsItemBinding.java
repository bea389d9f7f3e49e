/*
 * Binds the deposit_list_more_goods_item layout: an arrow image, a RecyclerView of goods and a
 * count text view. DepositListItemBinding.bind uses its bind on the included includeMoreGoods
 * view, and the inflate overloads allow standalone use. bind looks up the three children in order
 * and builds the binding only when all are present. A missing one throws an exception naming it.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.deposit.R;

public final class DepositListMoreGoodsItemBinding implements ViewBinding {
    /**
     * Root of the included layout. When bound through DepositListItemBinding, this is the view
     * found there under includeMoreGoods.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RecyclerView rvOrderGoods;
    @NonNull
    public final TextView tvNumber;

    /**
     * Private, so an instance exists only after bind has found all three children.
     */
    private DepositListMoreGoodsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull RecyclerView rvOrderGoods,
          @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.rvOrderGoods = rvOrderGoods;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositListMoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent and so no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositListMoreGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the addView below controls attaching, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.deposit_list_more_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositListMoreGoodsItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Three lookups in order. If ivArrow is found but rvOrderGoods is not, id is
        // R.id.rvOrderGoods and tvNumber is never searched.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.rvOrderGoods;
            RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderGoods == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The cast needs the included layout's root to be a ConstraintLayout. This matters
            // when bind is called with a view found in another layout.
            return new DepositListMoreGoodsItemBinding((ConstraintLayout) rootView, ivArrow,
                    rvOrderGoods, tvNumber);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
