/*
 * Binds the recommend title layout, whose only required child is a TextView under a
 * ConstraintLayout root. inflate produces the root, and bind checks that one child, throwing with
 * its resource name when it is absent.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * 推荐 标题模板
 */
public final class MultiShopRecommendTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemShopRecommendTitleName;

    private MultiShopRecommendTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemShopRecommendTitleName) {
        this.rootView = rootView;
        this.tvItemShopRecommendTitleName = tvItemShopRecommendTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiShopRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiShopRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value the layout root, which bind needs.
        View root = inflater.inflate(R.layout.multi_shop_recommend_title, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiShopRecommendTitleBinding bind(@NonNull View rootView) {
        // Only one child to check, so the missing-view error is thrown directly here instead of
        // after a chain of lookups.
        int id = R.id.tvItemShopRecommendTitleName;
        TextView tvItemShopRecommendTitleName = ViewBindings.findChildViewById(rootView, id);
        if (tvItemShopRecommendTitleName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if rootView is not a ConstraintLayout.
        return new MultiShopRecommendTitleBinding((ConstraintLayout) rootView, tvItemShopRecommendTitleName);
    }
}
