/*
 * Wraps the shop_item_main_outer_bottom_tab layout, whose ConstraintLayout root is exposed both by
 * getRoot and as the public field clItemOuterRoot. It also holds an icon and two text views.
 * inflate produces the tree and bind resolves the three children by id in name order. bind throws
 * a NullPointerException naming the first id it cannot find, so a returned holder always has every
 * field set.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.store.R;

public final class ShopItemMainOuterBottomTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout clItemOuterRoot;

    @NonNull
    public final ImageView ivItemOuterTabIcon;

    @NonNull
    public final TextView tvItemOuterTabName;

    @NonNull
    public final TextView tvItemOuterTabNum;

    private ShopItemMainOuterBottomTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemOuterRoot, @NonNull ImageView ivItemOuterTabIcon,
            @NonNull TextView tvItemOuterTabName, @NonNull TextView tvItemOuterTabNum) {
        this.rootView = rootView;
        this.clItemOuterRoot = clItemOuterRoot;
        this.ivItemOuterTabIcon = ivItemOuterTabIcon;
        this.tvItemOuterTabName = tvItemOuterTabName;
        this.tvItemOuterTabNum = tvItemOuterTabNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemMainOuterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemMainOuterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_item_main_outer_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root of another class fails with ClassCastException
     * even when all three children exist.
     */
    @NonNull
    public static ShopItemMainOuterBottomTabBinding bind(@NonNull View rootView) {
        // The root layout itself doubles as clItemOuterRoot
        ConstraintLayout clItemOuterRoot = (ConstraintLayout) rootView;

        // Holds the id of the lookup in progress, so after a break the message below names the
        // view that was missing.
        int id;
        missingId:
        {
            // Only these three ids are searched, and the search skips the root itself; the root
            // needs no lookup because it was taken directly above.
            id = R.id.ivItemOuterTabIcon;
            ImageView ivItemOuterTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemOuterTabIcon == null) {
                break missingId;
            }

            id = R.id.tvItemOuterTabName;
            TextView tvItemOuterTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOuterTabName == null) {
                break missingId;
            }

            id = R.id.tvItemOuterTabNum;
            TextView tvItemOuterTabNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOuterTabNum == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and clItemOuterRoot are
            // the same object.
            return new ShopItemMainOuterBottomTabBinding((ConstraintLayout) rootView,
                    clItemOuterRoot, ivItemOuterTabIcon, tvItemOuterTabName, tvItemOuterTabNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
