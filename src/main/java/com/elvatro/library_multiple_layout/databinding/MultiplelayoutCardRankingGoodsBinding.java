/*
 * Binds the ranking goods card layout, giving typed access to eighteen child views: eight
 * ImageViews, seven TextViews and three plain Views, named for three ranked entries and the card's
 * header. inflate builds R.layout.multiplelayout_card_ranking_goods and passes the root to bind.
 * bind looks up every child by id in a fixed order and either returns a binding holding them all
 * or throws, naming the first one it could not find. All fields are public final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from and cannot
 * be repointed.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.library_multiple_layout.R;

/**
 * Unlike the plant card binding, no field here aliases the root. The root is reachable only
 * through getRoot, and every public field is a descendant found by id.
 */
public final class MultiplelayoutCardRankingGoodsBinding implements ViewBinding {
    /**
     * This is private and returned through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivRankOne;
    @NonNull
    public final ImageView ivRankOneGoodsImg;
    @NonNull
    public final ImageView ivRankThree;
    @NonNull
    public final ImageView ivRankThreeGoodsImg;
    @NonNull
    public final ImageView ivRankTwo;
    @NonNull
    public final ImageView ivRankTwoGoodsImg;
    @NonNull
    public final ImageView ivRankingGoodsBg;
    @NonNull
    public final ImageView ivRankingGoodsRightArrows;
    @NonNull
    public final TextView tvRankOneNumber;
    @NonNull
    public final TextView tvRankOneTitle;
    @NonNull
    public final TextView tvRankThreeNumber;
    @NonNull
    public final TextView tvRankThreeTitle;
    @NonNull
    public final TextView tvRankTwoNumber;
    @NonNull
    public final TextView tvRankTwoTitle;
    @NonNull
    public final TextView tvRankingGoodsTitle;
    @NonNull
    public final View vRankOneBg;
    @NonNull
    public final View vRankThreeBg;
    @NonNull
    public final View vRankTwoBg;

    /**
     * Private, so only bind can create an instance, and only after every lookup succeeded. The
     * constructor stores its arguments without further checks, and its parameter order must match
     * the argument order in bind's return statement.
     */
    private MultiplelayoutCardRankingGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRankOne, @NonNull ImageView ivRankOneGoodsImg,
            @NonNull ImageView ivRankThree, @NonNull ImageView ivRankThreeGoodsImg,
            @NonNull ImageView ivRankTwo, @NonNull ImageView ivRankTwoGoodsImg,
            @NonNull ImageView ivRankingGoodsBg, @NonNull ImageView ivRankingGoodsRightArrows,
            @NonNull TextView tvRankOneNumber, @NonNull TextView tvRankOneTitle,
            @NonNull TextView tvRankThreeNumber, @NonNull TextView tvRankThreeTitle,
            @NonNull TextView tvRankTwoNumber, @NonNull TextView tvRankTwoTitle,
            @NonNull TextView tvRankingGoodsTitle, @NonNull View vRankOneBg,
            @NonNull View vRankThreeBg, @NonNull View vRankTwoBg) {
        this.rootView = rootView;
        this.ivRankOne = ivRankOne;
        this.ivRankOneGoodsImg = ivRankOneGoodsImg;
        this.ivRankThree = ivRankThree;
        this.ivRankThreeGoodsImg = ivRankThreeGoodsImg;
        this.ivRankTwo = ivRankTwo;
        this.ivRankTwoGoodsImg = ivRankTwoGoodsImg;
        this.ivRankingGoodsBg = ivRankingGoodsBg;
        this.ivRankingGoodsRightArrows = ivRankingGoodsRightArrows;
        this.tvRankOneNumber = tvRankOneNumber;
        this.tvRankOneTitle = tvRankOneTitle;
        this.tvRankThreeNumber = tvRankThreeNumber;
        this.tvRankThreeTitle = tvRankThreeTitle;
        this.tvRankTwoNumber = tvRankTwoNumber;
        this.tvRankTwoTitle = tvRankTwoTitle;
        this.tvRankingGoodsTitle = tvRankingGoodsTitle;
        this.vRankOneBg = vRankOneBg;
        this.vRankThreeBg = vRankThreeBg;
        this.vRankTwoBg = vRankTwoBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static MultiplelayoutCardRankingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is passed to the inflater so the root's layout params are created
     * for that container. When attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static MultiplelayoutCardRankingGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by the addView below. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search from the wrong view.
        View root = inflater.inflate(R.layout.multiplelayout_card_ranking_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiplelayoutCardRankingGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first records its id, then breaks out of this block on null. As a result,
        // id always holds the first missing view's id when the code after the block runs. For
        // example, if ivRankOne and ivRankOneGoodsImg are found but ivRankThree is not, the break
        // happens there, id is R.id.ivRankThree, and the message names only it even if later views
        // are also absent.
        missingId: {
            // Lookups follow the alphabetical order of the fields, not any layout order.
            // Reordering them changes which id is reported when several views are absent.
            id = R.id.ivRankOne;
            ImageView ivRankOne = ViewBindings.findChildViewById(rootView, id);
            if (ivRankOne == null) {
                break missingId;
            }

            id = R.id.ivRankOneGoodsImg;
            ImageView ivRankOneGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRankOneGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivRankThree;
            ImageView ivRankThree = ViewBindings.findChildViewById(rootView, id);
            if (ivRankThree == null) {
                break missingId;
            }

            id = R.id.ivRankThreeGoodsImg;
            ImageView ivRankThreeGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRankThreeGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivRankTwo;
            ImageView ivRankTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivRankTwo == null) {
                break missingId;
            }

            id = R.id.ivRankTwoGoodsImg;
            ImageView ivRankTwoGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRankTwoGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivRankingGoodsBg;
            ImageView ivRankingGoodsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRankingGoodsBg == null) {
                break missingId;
            }

            id = R.id.ivRankingGoodsRightArrows;
            ImageView ivRankingGoodsRightArrows = ViewBindings.findChildViewById(rootView, id);
            if (ivRankingGoodsRightArrows == null) {
                break missingId;
            }

            id = R.id.tvRankOneNumber;
            TextView tvRankOneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRankOneNumber == null) {
                break missingId;
            }

            id = R.id.tvRankOneTitle;
            TextView tvRankOneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankOneTitle == null) {
                break missingId;
            }

            id = R.id.tvRankThreeNumber;
            TextView tvRankThreeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRankThreeNumber == null) {
                break missingId;
            }

            id = R.id.tvRankThreeTitle;
            TextView tvRankThreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankThreeTitle == null) {
                break missingId;
            }

            id = R.id.tvRankTwoNumber;
            TextView tvRankTwoNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTwoNumber == null) {
                break missingId;
            }

            id = R.id.tvRankTwoTitle;
            TextView tvRankTwoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankTwoTitle == null) {
                break missingId;
            }

            id = R.id.tvRankingGoodsTitle;
            TextView tvRankingGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingGoodsTitle == null) {
                break missingId;
            }

            id = R.id.vRankOneBg;
            View vRankOneBg = ViewBindings.findChildViewById(rootView, id);
            if (vRankOneBg == null) {
                break missingId;
            }

            id = R.id.vRankThreeBg;
            View vRankThreeBg = ViewBindings.findChildViewById(rootView, id);
            if (vRankThreeBg == null) {
                break missingId;
            }

            id = R.id.vRankTwoBg;
            View vRankTwoBg = ViewBindings.findChildViewById(rootView, id);
            if (vRankTwoBg == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all eighteen lookups pass. A root of
            // another type that has every child present fails here with a ClassCastException,
            // while one missing a child fails first with the NullPointerException below.
            return new MultiplelayoutCardRankingGoodsBinding((ConstraintLayout) rootView, ivRankOne,
                    ivRankOneGoodsImg, ivRankThree, ivRankThreeGoodsImg, ivRankTwo,
                    ivRankTwoGoodsImg, ivRankingGoodsBg, ivRankingGoodsRightArrows, tvRankOneNumber,
                    tvRankOneTitle, tvRankThreeNumber, tvRankThreeTitle, tvRankTwoNumber,
                    tvRankTwoTitle, tvRankingGoodsTitle, vRankOneBg, vRankThreeBg, vRankTwoBg);
        }
        // id still holds the id from the failed lookup, such as R.id.ivRankThree in the example
        // above. getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
