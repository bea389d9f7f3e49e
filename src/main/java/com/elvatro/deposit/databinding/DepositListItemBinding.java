/*
 * Binds one row of the deposit list: the deposit_list_item layout with its order, balance and
 * timing text views. It also wraps two included goods layouts, one for a single item and one for
 * several, in their own binding classes. bind resolves seventeen children by id, takes the root
 * itself as clClick, and creates the binding only when every lookup succeeds. Both included
 * layouts must be present in every inflated row, because either one missing stops binding.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.deposit.R;

public final class DepositListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The two barriers are looked up like ordinary views, so a layout lacking either id fails to
     * bind even though barriers draw nothing.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Barrier barriers;
    /**
     * The same object as the private root. It is looked up by cast rather than by id because it is
     * the layout's root view.
     */
    @NonNull
    public final ConstraintLayout clClick;
    /**
     * Binding for the included layout used for several goods; DepositListMoreGoodsItemBinding.bind
     * resolves its arrow, list and count views.
     */
    @NonNull
    public final DepositListMoreGoodsItemBinding includeMoreGoods;
    /**
     * Binding for the included layout used for a single goods entry, bound from its root in the
     * same way.
     */
    @NonNull
    public final DepositListOneGoodsItemBinding includeOneGoods;
    @NonNull
    public final FontIconView ivOrderNumberArrow;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceText;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvOutTime;
    @NonNull
    public final TextView tvOutTimeName;
    @NonNull
    public final TextView tvPayTips;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewButtomLine;

    /**
     * Private, so instances come only from bind; rootView and clClick receive the same view.
     */
    private DepositListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull Barrier barriers, @NonNull ConstraintLayout clClick,
            @NonNull DepositListMoreGoodsItemBinding includeMoreGoods,
            @NonNull DepositListOneGoodsItemBinding includeOneGoods,
            @NonNull FontIconView ivOrderNumberArrow, @NonNull LinearLayout llButton,
            @NonNull TextView tvBalance, @NonNull TextView tvBalanceText,
            @NonNull TextView tvMsg, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
            @NonNull TextView tvOutTime, @NonNull TextView tvOutTimeName,
            @NonNull TextView tvPayTips, @NonNull View viewBg,
          @NonNull View viewButtomLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barriers = barriers;
        this.clClick = clClick;
        this.includeMoreGoods = includeMoreGoods;
        this.includeOneGoods = includeOneGoods;
        this.ivOrderNumberArrow = ivOrderNumberArrow;
        this.llButton = llButton;
        this.tvBalance = tvBalance;
        this.tvBalanceText = tvBalanceText;
        this.tvMsg = tvMsg;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderType = tvOrderType;
        this.tvOutTime = tvOutTime;
        this.tvOutTimeName = tvOutTimeName;
        this.tvPayTips = tvPayTips;
        this.viewBg = viewBg;
        this.viewButtomLine = viewButtomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use the container's layout params
        // while attaching happens only in the addView below. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.deposit_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so the first null leaves id naming that view. For
        // example, if barrier is found but barriers is not, the exception names barriers and the
        // other fifteen lookups never run.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barriers;
            Barrier barriers = ViewBindings.findChildViewById(rootView, id);
            if (barriers == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only the root's children, never the root
            // itself, so the view whose id is the root's own is taken by casting rootView. A root
            // that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clClick = (ConstraintLayout) rootView;

            id = R.id.includeMoreGoods;
            View includeMoreGoods = ViewBindings.findChildViewById(rootView, id);
            if (includeMoreGoods == null) {
                break missingId;
            }
            // The included view is found as a plain View and then handed to the included layout's
            // binding, which looks up its own children inside it.
            DepositListMoreGoodsItemBinding binding_includeMoreGoods = DepositListMoreGoodsItemBinding.bind(includeMoreGoods);

            id = R.id.includeOneGoods;
            View includeOneGoods = ViewBindings.findChildViewById(rootView, id);
            if (includeOneGoods == null) {
                break missingId;
            }
            // Bound the same way as the other included layout, from its root view found in this
            // row.
            DepositListOneGoodsItemBinding binding_includeOneGoods = DepositListOneGoodsItemBinding.bind(includeOneGoods);

            id = R.id.ivOrderNumberArrow;
            FontIconView ivOrderNumberArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderNumberArrow == null) {
                break missingId;
            }

            id = R.id.llButton;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceText;
            TextView tvBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceText == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvOrderTime;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tvOutTime;
            TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOutTime == null) {
                break missingId;
            }

            id = R.id.tvOutTimeName;
            TextView tvOutTimeName = ViewBindings.findChildViewById(rootView, id);
            if (tvOutTimeName == null) {
                break missingId;
            }

            id = R.id.tvPayTips;
            TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTips == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.viewButtomLine;
            View viewButtomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewButtomLine == null) {
                break missingId;
            }

            // rootView and clClick are passed the same cast view, so getRoot and clClick refer to
            // one object.
            return new DepositListItemBinding((ConstraintLayout) rootView, barrier, barriers,
                    clClick, binding_includeMoreGoods, binding_includeOneGoods, ivOrderNumberArrow,
                    llButton, tvBalance, tvBalanceText, tvMsg, tvOrderNumber, tvOrderTime,
                    tvOrderType, tvOutTime, tvOutTimeName, tvPayTips, viewBg, viewButtomLine);
        }
        // Only a break reaches this point, and id then holds the first missing view's id, which
        // becomes a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
