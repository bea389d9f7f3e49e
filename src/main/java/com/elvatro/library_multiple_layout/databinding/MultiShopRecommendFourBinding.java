/*
 * Gives typed access to the four-slot recommend layout: four image and text pairs numbered One to
 * Four, a title, a background view and a view named Empty. inflate produces the root and hands it
 * to bind. bind checks eleven required children in a fixed order and throws on the first one it
 * cannot find. Only when all exist does it call the private constructor. Callers then fill each
 * slot through the public final fields, which cannot be reassigned after construction.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

/**
 * 推荐布局4模板
 */
public final class MultiShopRecommendFourBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Image fields are declared in alphabetical name order (Four, One, Three, Two), not slot
     * order; the constructor and bind follow the same order.
     */
    @NonNull
    public final ImageView ivItemShopRecommendFourFour;

    @NonNull
    public final ImageView ivItemShopRecommendFourOne;

    @NonNull
    public final ImageView ivItemShopRecommendFourThree;

    @NonNull
    public final ImageView ivItemShopRecommendFourTwo;

    /**
     * Declared as plain View, unlike the AppCompatTextView fields beside it, so text methods are
     * not available on it without a cast.
     */
    @NonNull
    public final View tvItemShopRecommendFourEmpty;

    @NonNull
    public final AppCompatTextView tvItemShopRecommendFourFour;

    @NonNull
    public final AppCompatTextView tvItemShopRecommendFourOne;

    @NonNull
    public final AppCompatTextView tvItemShopRecommendFourThree;

    /**
     * The title is a plain TextView, while the four slot labels are AppCompatTextView.
     */
    @NonNull
    public final TextView tvItemShopRecommendFourTitle;

    @NonNull
    public final AppCompatTextView tvItemShopRecommendFourTwo;

    @NonNull
    public final View viewItemShopRecommendFourBg;

    /**
     * Private so that bind is the only path to an instance, which guarantees every argument is a
     * found, non-null view.
     */
    private MultiShopRecommendFourBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItemShopRecommendFourFour, @NonNull ImageView ivItemShopRecommendFourOne,
            @NonNull ImageView ivItemShopRecommendFourThree, @NonNull ImageView ivItemShopRecommendFourTwo,
            @NonNull View tvItemShopRecommendFourEmpty, @NonNull AppCompatTextView tvItemShopRecommendFourFour,
            @NonNull AppCompatTextView tvItemShopRecommendFourOne,
            @NonNull AppCompatTextView tvItemShopRecommendFourThree, @NonNull TextView tvItemShopRecommendFourTitle,
            @NonNull AppCompatTextView tvItemShopRecommendFourTwo, @NonNull View viewItemShopRecommendFourBg) {
        this.rootView = rootView;
        this.ivItemShopRecommendFourFour = ivItemShopRecommendFourFour;
        this.ivItemShopRecommendFourOne = ivItemShopRecommendFourOne;
        this.ivItemShopRecommendFourThree = ivItemShopRecommendFourThree;
        this.ivItemShopRecommendFourTwo = ivItemShopRecommendFourTwo;
        this.tvItemShopRecommendFourEmpty = tvItemShopRecommendFourEmpty;
        this.tvItemShopRecommendFourFour = tvItemShopRecommendFourFour;
        this.tvItemShopRecommendFourOne = tvItemShopRecommendFourOne;
        this.tvItemShopRecommendFourThree = tvItemShopRecommendFourThree;
        this.tvItemShopRecommendFourTitle = tvItemShopRecommendFourTitle;
        this.tvItemShopRecommendFourTwo = tvItemShopRecommendFourTwo;
        this.viewItemShopRecommendFourBg = viewItemShopRecommendFourBg;
    }

    /**
     * The narrowed return type spares callers a cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiShopRecommendFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiShopRecommendFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false here keeps the return value the inflated root rather than parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.multi_shop_recommend_four, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiShopRecommendFourBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. For example, if ivItemShopRecommendFourOne is absent, the
        // break leaves id at R.id.ivItemShopRecommendFourOne and the remaining nine views are
        // never searched.
        missingId: {
            id = R.id.ivItemShopRecommendFourFour;
            // The lookup's result type is inferred from the variable, so a view of another class
            // under this id fails at the assignment with ClassCastException.
            ImageView ivItemShopRecommendFourFour = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShopRecommendFourFour == null) {
                break missingId;
            }

            id = R.id.ivItemShopRecommendFourOne;
            ImageView ivItemShopRecommendFourOne = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShopRecommendFourOne == null) {
                break missingId;
            }

            id = R.id.ivItemShopRecommendFourThree;
            ImageView ivItemShopRecommendFourThree = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShopRecommendFourThree == null) {
                break missingId;
            }

            id = R.id.ivItemShopRecommendFourTwo;
            ImageView ivItemShopRecommendFourTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShopRecommendFourTwo == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendFourEmpty;
            View tvItemShopRecommendFourEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendFourEmpty == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendFourFour;
            AppCompatTextView tvItemShopRecommendFourFour = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendFourFour == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendFourOne;
            AppCompatTextView tvItemShopRecommendFourOne = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendFourOne == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendFourThree;
            AppCompatTextView tvItemShopRecommendFourThree = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendFourThree == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendFourTitle;
            TextView tvItemShopRecommendFourTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendFourTitle == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendFourTwo;
            AppCompatTextView tvItemShopRecommendFourTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendFourTwo == null) {
                break missingId;
            }

            id = R.id.viewItemShopRecommendFourBg;
            View viewItemShopRecommendFourBg = ViewBindings.findChildViewById(rootView, id);
            if (viewItemShopRecommendFourBg == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several arguments share
            // a type, so a swap would still compile yet bind the wrong view.
            return new MultiShopRecommendFourBinding((ConstraintLayout) rootView, ivItemShopRecommendFourFour,
                    ivItemShopRecommendFourOne, ivItemShopRecommendFourThree, ivItemShopRecommendFourTwo,
                    tvItemShopRecommendFourEmpty, tvItemShopRecommendFourFour, tvItemShopRecommendFourOne,
                    tvItemShopRecommendFourThree, tvItemShopRecommendFourTitle, tvItemShopRecommendFourTwo,
                    viewItemShopRecommendFourBg);
        }
        // Reached only through a break; id still names the missing view, and the resource name in
        // the message points to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
