/*
 * Gives typed access to the views of the deposit_list layout. Both inflate overloads build the
 * tree from R.layout.deposit_list and pass its root to bind. bind looks up eight children by id,
 * in a fixed order, and wraps the included title layout in its own binding class. It calls the
 * private constructor only when every lookup succeeds, so a returned binding never holds a null
 * field. Nothing changes after construction, and getRoot hands back the same ConstraintLayout that
 * bind received.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.common.widget.progress.DepositProgressView;
import com.elvatro.deposit.R;

public final class DepositListBinding implements ViewBinding {
    /**
     * Top-level view of the layout. It is private and reached only through getRoot, which returns
     * it as a ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Binding of the included title layout rather than its raw view, so callers reach the title's
     * children through this object's fields.
     */
    @NonNull
    public final DepositLayoutCommonTitleBinding clCommonTitle;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final DepositProgressView progress;
    @NonNull
    public final RecyclerView rvDepositList;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final CommonTabLayout tabDeposit;
    @NonNull
    public final TextView tvTipsRemind;

    /**
     * Private, so an instance can only come from bind, after every view has been found; each
     * argument is stored as given.
     */
    private DepositListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull DepositLayoutCommonTitleBinding clCommonTitle,
            @NonNull CoordinatorLayout coordinator, @NonNull DepositProgressView progress,
          @NonNull RecyclerView rvDepositList, @NonNull SmartRefreshLayout smartRefresh,
          @NonNull CommonTabLayout tabDeposit, @NonNull TextView tvTipsRemind) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.clCommonTitle = clCommonTitle;
        this.coordinator = coordinator;
        this.progress = progress;
        this.rvDepositList = rvDepositList;
        this.smartRefresh = smartRefresh;
        this.tabDeposit = tabDeposit;
        this.tvTipsRemind = tvTipsRemind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static DepositListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when attachToParent is false so the inflater can build layout
        // params from it. Attaching is left to the addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.deposit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before searching, so when a break leaves this block, id
        // names exactly the view that failed. For example, if appbar is found but clCommonTitle is
        // not, the exception names clCommonTitle and the remaining six ids are never searched.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.clCommonTitle;
            View clCommonTitle = ViewBindings.findChildViewById(rootView, id);
            if (clCommonTitle == null) {
                break missingId;
            }
            // The included layout is found as a plain View and then bound through its own class,
            // which resolves the title's children from that view.
            DepositLayoutCommonTitleBinding binding_clCommonTitle = DepositLayoutCommonTitleBinding.bind(clCommonTitle);

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.progress;
            DepositProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rvDepositList;
            RecyclerView rvDepositList = ViewBindings.findChildViewById(rootView, id);
            if (rvDepositList == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tabDeposit;
            CommonTabLayout tabDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tabDeposit == null) {
                break missingId;
            }

            id = R.id.tvTipsRemind;
            TextView tvTipsRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsRemind == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a ConstraintLayout. Any other root type fails
            // here with a ClassCastException, even though every lookup has already succeeded.
            return new DepositListBinding((ConstraintLayout) rootView, appbar, binding_clCommonTitle,
                    coordinator, progress, rvDepositList, smartRefresh, tabDeposit, tvTipsRemind);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // resource name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
