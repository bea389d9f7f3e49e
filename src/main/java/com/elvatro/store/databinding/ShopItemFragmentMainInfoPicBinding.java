/*
 * Wraps the shop_item_fragment_main_info_pic layout, a FrameLayout root holding a single
 * ImageView, in a holder. inflate builds the tree and passes it to bind, which either returns the
 * holder or throws a NullPointerException naming the missing id.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.store.R;

public final class ShopItemFragmentMainInfoPicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivItemFragmentMainInfoPic;

    private ShopItemFragmentMainInfoPicBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivItemFragmentMainInfoPic) {
        this.rootView = rootView;
        this.ivItemFragmentMainInfoPic = ivItemFragmentMainInfoPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemFragmentMainInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemFragmentMainInfoPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always refused here and done by the addView below when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_item_fragment_main_info_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopItemFragmentMainInfoPicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The single lookup skips the root itself, so the ImageView must be a descendant of
            // the FrameLayout, not the root.
            id = R.id.ivItemFragmentMainInfoPic;
            ImageView ivItemFragmentMainInfoPic = ViewBindings.findChildViewById(rootView, id);
            if (ivItemFragmentMainInfoPic == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after the ImageView
            // has been found.
            return new ShopItemFragmentMainInfoPicBinding((FrameLayout) rootView,
                    ivItemFragmentMainInfoPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
