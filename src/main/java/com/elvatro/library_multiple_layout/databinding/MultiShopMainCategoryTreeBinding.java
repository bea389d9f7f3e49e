/*
 * Gives callers typed references to the category tree layout's views so they need no repeated
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id, stops at
 * the first one it cannot find and throws. Otherwise it builds the instance through the private
 * constructor, so every instance has all five child references set and a LinearLayout root.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * 分类树 模板
 */
public final class MultiShopMainCategoryTreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrows;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final RecyclerView rvCateGory;

    @NonNull
    public final TextView tvItemCateTypeTitleOpen;

    @NonNull
    public final TextView tvItemCateTypeTitleSubTitle;

    /**
     * Private, so bind is the only way to create an instance, and each argument is a view it
     * actually found.
     */
    private MultiShopMainCategoryTreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrows,
            @NonNull RelativeLayout llTitle, @NonNull RecyclerView rvCateGory,
            @NonNull TextView tvItemCateTypeTitleOpen, @NonNull TextView tvItemCateTypeTitleSubTitle) {
        this.rootView = rootView;
        this.ivArrows = ivArrows;
        this.llTitle = llTitle;
        this.rvCateGory = rvCateGory;
        this.tvItemCateTypeTitleOpen = tvItemCateTypeTitleOpen;
        this.tvItemCateTypeTitleSubTitle = tvItemCateTypeTitleSubTitle;
    }

    /**
     * Returns the LinearLayout type rather than plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiShopMainCategoryTreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the root element are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiShopMainCategoryTreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while still
        // returning the inflated root itself; attaching is left to the step below.
        View root = inflater.inflate(R.layout.multi_shop_main_category_tree, parent, false);
        // A true flag needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiShopMainCategoryTreeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on break id holds the first missing view;
        // lookups run in this order and later views are never checked.
        missingId: {
            id = R.id.ivArrows;
            ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
            if (ivArrows == null) {
                break missingId;
            }

            id = R.id.llTitle;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rvCateGory;
            RecyclerView rvCateGory = ViewBindings.findChildViewById(rootView, id);
            if (rvCateGory == null) {
                break missingId;
            }

            id = R.id.tvItemCateTypeTitleOpen;
            TextView tvItemCateTypeTitleOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCateTypeTitleOpen == null) {
                break missingId;
            }

            id = R.id.tvItemCateTypeTitleSubTitle;
            TextView tvItemCateTypeTitleSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCateTypeTitleSubTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only
            // after all five children are found.
            return new MultiShopMainCategoryTreeBinding((LinearLayout) rootView, ivArrows, llTitle, rvCateGory,
                    tvItemCateTypeTitleOpen, tvItemCateTypeTitleSubTitle);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
