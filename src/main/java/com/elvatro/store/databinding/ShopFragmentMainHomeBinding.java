/*
 * Wraps the shop_fragment_main_home layout in a holder with typed fields, so callers reach its
 * nine child views without doing their own lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id, stops at the first one that is absent and
 * throws with that id's resource name. Otherwise bind calls the private constructor, which is the
 * only way to get an instance. All fields are final and set once, and every public one points into
 * the tree whose root getRoot returns.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SearchView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.store.R;

public final class ShopFragmentMainHomeBinding implements ViewBinding {
    /**
     * Top of the tree, kept private and reached only through getRoot; bind casts the view it is
     * given to ConstraintLayout, so a layout whose root is another class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is found by id under the root, and none can be null once an instance
     * exists, because bind throws before construction if any lookup misses.
     */
    @NonNull
    public final FontIconView ivFragmentShopMainHomeBack;

    @NonNull
    public final FontIconView ivFragmentShopMainHomeCart;

    @NonNull
    public final FontIconView ivFragmentShopMainHomeOpt;

    @NonNull
    public final SmartRefreshLayout refreshFragmentShopMainHome;

    @NonNull
    public final RecyclerView rvFragmentShopMainHome;

    @NonNull
    public final SearchView svFragmentShopMainHomeSearch;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View viewFragmentShopMainBg;

    @NonNull
    public final View viewStatusBar;

    /**
     * Reached only from bind, with arguments in field order; three FontIconView and two View
     * parameters share a type, so swapping two of them would still compile but wire the wrong
     * view.
     */
    private ShopFragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontIconView ivFragmentShopMainHomeBack,
            @NonNull FontIconView ivFragmentShopMainHomeCart,
            @NonNull FontIconView ivFragmentShopMainHomeOpt,
            @NonNull SmartRefreshLayout refreshFragmentShopMainHome,
            @NonNull RecyclerView rvFragmentShopMainHome,
            @NonNull SearchView svFragmentShopMainHomeSearch, @NonNull TextView tvTips,
            @NonNull View viewFragmentShopMainBg, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.ivFragmentShopMainHomeBack = ivFragmentShopMainHomeBack;
        this.ivFragmentShopMainHomeCart = ivFragmentShopMainHomeCart;
        this.ivFragmentShopMainHomeOpt = ivFragmentShopMainHomeOpt;
        this.refreshFragmentShopMainHome = refreshFragmentShopMainHome;
        this.rvFragmentShopMainHome = rvFragmentShopMainHome;
        this.svFragmentShopMainHomeSearch = svFragmentShopMainHomeSearch;
        this.tvTips = tvTips;
        this.viewFragmentShopMainBg = viewFragmentShopMainBg;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root detached and without layout params from
        // a container, so the caller must add it somewhere before it shows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater so it can supply layout params, but attaching is
        // always refused here and done by the addView below instead; a true attachToParent
        // therefore assumes parent is non-null.
        View root = inflater.inflate(R.layout.shop_fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopFragmentMainHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed, which the error message below needs.
        int id;
        missingId:
        {
            // Lookups run in field-name order and the first absent view ends the search, so only
            // that one is reported even if later ones are missing as well.
            id = R.id.ivFragmentShopMainHomeBack;
            // findChildViewById searches below rootView but not rootView itself, and the
            // assignment casts the match to FontIconView, so a view of another class under this id
            // throws ClassCastException instead of reaching the break.
            FontIconView ivFragmentShopMainHomeBack = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainHomeBack == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainHomeCart;
            FontIconView ivFragmentShopMainHomeCart = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainHomeCart == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainHomeOpt;
            FontIconView ivFragmentShopMainHomeOpt = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainHomeOpt == null) {
                break missingId;
            }

            id = R.id.refreshFragmentShopMainHome;
            SmartRefreshLayout refreshFragmentShopMainHome = ViewBindings.findChildViewById(rootView, id);
            if (refreshFragmentShopMainHome == null) {
                break missingId;
            }

            id = R.id.rvFragmentShopMainHome;
            RecyclerView rvFragmentShopMainHome = ViewBindings.findChildViewById(rootView, id);
            if (rvFragmentShopMainHome == null) {
                break missingId;
            }

            id = R.id.svFragmentShopMainHomeSearch;
            SearchView svFragmentShopMainHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (svFragmentShopMainHomeSearch == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.viewFragmentShopMainBg;
            View viewFragmentShopMainBg = ViewBindings.findChildViewById(rootView, id);
            if (viewFragmentShopMainBg == null) {
                break missingId;
            }

            id = R.id.viewStatusBar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new ShopFragmentMainHomeBinding((ConstraintLayout) rootView,
                    ivFragmentShopMainHomeBack, ivFragmentShopMainHomeCart,
                    ivFragmentShopMainHomeOpt, refreshFragmentShopMainHome, rvFragmentShopMainHome,
                    svFragmentShopMainHomeSearch, tvTips, viewFragmentShopMainBg, viewStatusBar);
        }
        // For example, if only tvTips is missing, id still equals R.id.tvTips here and the message
        // ends with that id's name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
