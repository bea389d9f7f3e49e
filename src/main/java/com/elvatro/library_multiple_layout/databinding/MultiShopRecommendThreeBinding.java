/*
 * Provides typed fields for the three-slot recommend layout: three image and label pairs, a title,
 * a subtitle, a background view, a view named Empty and one click view per slot. bind looks up all
 * thirteen children in a fixed order and throws on the first one absent, naming it. Only a
 * complete set reaches the private constructor. Both inflate overloads end in bind, so inflating
 * and binding an existing view go through the same checks.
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
 * 推荐布局3模板
 */
public final class MultiShopRecommendThreeBinding implements ViewBinding {
    /**
     * Private root; getRoot is its only accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Images and labels are declared in alphabetical name order (One, Three, Two), which is also
     * the order the constructor and bind use.
     */
    @NonNull
    public final ImageView ivItemShopRecommendThreeOne;

    @NonNull
    public final ImageView ivItemShopRecommendThreeThree;

    @NonNull
    public final ImageView ivItemShopRecommendThreeTwo;

    /**
     * Plain View type, so text methods need a cast.
     */
    @NonNull
    public final View tvItemShopRecommendThreeEmpty;

    @NonNull
    public final AppCompatTextView tvItemShopRecommendThreeOne;

    /**
     * Subtitle and title are plain TextView, while the three slot labels are AppCompatTextView.
     */
    @NonNull
    public final TextView tvItemShopRecommendThreeSubtitle;

    @NonNull
    public final AppCompatTextView tvItemShopRecommendThreeThree;

    @NonNull
    public final TextView tvItemShopRecommendThreeTitle;

    @NonNull
    public final AppCompatTextView tvItemShopRecommendThreeTwo;

    @NonNull
    public final View viewItemShopRecommendThreeBg;

    /**
     * The three click views are plain View fields, separate from the image and label views of each
     * slot.
     */
    @NonNull
    public final View viewItemShopRecommendThreeClickOne;

    @NonNull
    public final View viewItemShopRecommendThreeClickThree;

    @NonNull
    public final View viewItemShopRecommendThreeClickTwo;

    /**
     * Reached only from bind, so every field is set to a view found in the layout.
     */
    private MultiShopRecommendThreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItemShopRecommendThreeOne, @NonNull ImageView ivItemShopRecommendThreeThree,
            @NonNull ImageView ivItemShopRecommendThreeTwo, @NonNull View tvItemShopRecommendThreeEmpty,
            @NonNull AppCompatTextView tvItemShopRecommendThreeOne,
            @NonNull TextView tvItemShopRecommendThreeSubtitle,
            @NonNull AppCompatTextView tvItemShopRecommendThreeThree, @NonNull TextView tvItemShopRecommendThreeTitle,
            @NonNull AppCompatTextView tvItemShopRecommendThreeTwo, @NonNull View viewItemShopRecommendThreeBg,
            @NonNull View viewItemShopRecommendThreeClickOne,
            @NonNull View viewItemShopRecommendThreeClickThree, @NonNull View viewItemShopRecommendThreeClickTwo) {
        this.rootView = rootView;
        this.ivItemShopRecommendThreeOne = ivItemShopRecommendThreeOne;
        this.ivItemShopRecommendThreeThree = ivItemShopRecommendThreeThree;
        this.ivItemShopRecommendThreeTwo = ivItemShopRecommendThreeTwo;
        this.tvItemShopRecommendThreeEmpty = tvItemShopRecommendThreeEmpty;
        this.tvItemShopRecommendThreeOne = tvItemShopRecommendThreeOne;
        this.tvItemShopRecommendThreeSubtitle = tvItemShopRecommendThreeSubtitle;
        this.tvItemShopRecommendThreeThree = tvItemShopRecommendThreeThree;
        this.tvItemShopRecommendThreeTitle = tvItemShopRecommendThreeTitle;
        this.tvItemShopRecommendThreeTwo = tvItemShopRecommendThreeTwo;
        this.viewItemShopRecommendThreeBg = viewItemShopRecommendThreeBg;
        this.viewItemShopRecommendThreeClickOne = viewItemShopRecommendThreeClickOne;
        this.viewItemShopRecommendThreeClickThree = viewItemShopRecommendThreeClickThree;
        this.viewItemShopRecommendThreeClickTwo = viewItemShopRecommendThreeClickTwo;
    }

    /**
     * The narrowed return type avoids a cast at call sites.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiShopRecommendThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout params are not applied and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiShopRecommendThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so the returned View is the layout root itself, which
        // bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.multi_shop_recommend_three, parent, false);
        // true with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiShopRecommendThreeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. For example, if only the click views are missing, ten
        // lookups succeed and id is left at R.id.viewItemShopRecommendThreeClickOne, the first of
        // them.
        missingId: {
            id = R.id.ivItemShopRecommendThreeOne;
            ImageView ivItemShopRecommendThreeOne = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShopRecommendThreeOne == null) {
                break missingId;
            }

            id = R.id.ivItemShopRecommendThreeThree;
            ImageView ivItemShopRecommendThreeThree = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShopRecommendThreeThree == null) {
                break missingId;
            }

            id = R.id.ivItemShopRecommendThreeTwo;
            ImageView ivItemShopRecommendThreeTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivItemShopRecommendThreeTwo == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendThreeEmpty;
            View tvItemShopRecommendThreeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendThreeEmpty == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendThreeOne;
            // The lookup is generic, so a view of another class under this id throws
            // ClassCastException here rather than returning null.
            AppCompatTextView tvItemShopRecommendThreeOne = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendThreeOne == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendThreeSubtitle;
            TextView tvItemShopRecommendThreeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendThreeSubtitle == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendThreeThree;
            AppCompatTextView tvItemShopRecommendThreeThree = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendThreeThree == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendThreeTitle;
            TextView tvItemShopRecommendThreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendThreeTitle == null) {
                break missingId;
            }

            id = R.id.tvItemShopRecommendThreeTwo;
            AppCompatTextView tvItemShopRecommendThreeTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemShopRecommendThreeTwo == null) {
                break missingId;
            }

            id = R.id.viewItemShopRecommendThreeBg;
            View viewItemShopRecommendThreeBg = ViewBindings.findChildViewById(rootView, id);
            if (viewItemShopRecommendThreeBg == null) {
                break missingId;
            }

            // The click views are checked last, so a gap here fails only after all ten earlier
            // views were found.
            id = R.id.viewItemShopRecommendThreeClickOne;
            View viewItemShopRecommendThreeClickOne = ViewBindings.findChildViewById(rootView, id);
            if (viewItemShopRecommendThreeClickOne == null) {
                break missingId;
            }

            id = R.id.viewItemShopRecommendThreeClickThree;
            View viewItemShopRecommendThreeClickThree = ViewBindings.findChildViewById(rootView, id);
            if (viewItemShopRecommendThreeClickThree == null) {
                break missingId;
            }

            id = R.id.viewItemShopRecommendThreeClickTwo;
            View viewItemShopRecommendThreeClickTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewItemShopRecommendThreeClickTwo == null) {
                break missingId;
            }

            // Five parameters share type View and three share AppCompatTextView, so the order must
            // match the constructor exactly; a swap compiles but binds the wrong views.
            return new MultiShopRecommendThreeBinding((ConstraintLayout) rootView, ivItemShopRecommendThreeOne,
                    ivItemShopRecommendThreeThree, ivItemShopRecommendThreeTwo, tvItemShopRecommendThreeEmpty,
                    tvItemShopRecommendThreeOne, tvItemShopRecommendThreeSubtitle, tvItemShopRecommendThreeThree,
                    tvItemShopRecommendThreeTitle, tvItemShopRecommendThreeTwo, viewItemShopRecommendThreeBg,
                    viewItemShopRecommendThreeClickOne, viewItemShopRecommendThreeClickThree,
                    viewItemShopRecommendThreeClickTwo);
        }
        // Reached only by a break; the thrown message gives the resource name of the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
