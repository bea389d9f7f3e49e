/*
 * Binds the notice layout. inflate builds the view tree, and bind then resolves three required
 * children under a ConstraintLayout root, which the private constructor stores. A missing child
 * makes bind throw with that child's resource name, so no instance ever holds a null reference.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * 通知 模板
 */
public final class MultiShopNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemShopNoticeContent;

    @NonNull
    public final TextView tvItemShopNoticeName;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewItemShopNoticeBg;

    private MultiShopNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvItemShopNoticeContent, @NonNull TextView tvItemShopNoticeName,
            @NonNull View viewItemShopNoticeBg) {
        this.rootView = rootView;
        this.tvItemShopNoticeContent = tvItemShopNoticeContent;
        this.tvItemShopNoticeName = tvItemShopNoticeName;
        this.viewItemShopNoticeBg = viewItemShopNoticeBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiShopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params from the root element are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiShopNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns root itself because it is told not to attach; adding to parent
        // happens separately below.
        View root = inflater.inflate(R.layout.multi_shop_notice, parent, false);
        // Needs a non-null parent when true, else addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiShopNoticeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after break it names the view that failed; if
        // content and name are both absent, only content is reported.
        missingId: {
            id = R.id.tvItemShopNoticeContent;
            AppCompatTextView tvItemShopNoticeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopNoticeContent == null) {
                break missingId;
            }

            id = R.id.tvItemShopNoticeName;
            TextView tvItemShopNoticeName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopNoticeName == null) {
                break missingId;
            }

            id = R.id.viewItemShopNoticeBg;
            View viewItemShopNoticeBg = ViewBindings.findChildViewById(rootView, id);
            if (viewItemShopNoticeBg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MultiShopNoticeBinding((ConstraintLayout) rootView, tvItemShopNoticeContent,
                    tvItemShopNoticeName, viewItemShopNoticeBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
