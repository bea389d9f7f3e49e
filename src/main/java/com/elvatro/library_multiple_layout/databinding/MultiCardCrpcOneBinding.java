/*
 * Turns an inflated multi_card_crpc_one layout into one object with a typed field for each of its
 * sixteen required child views, so callers don't repeat findViewById. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so every binding comes out of
 * the same lookup. That lookup either returns a binding with every view filled in or throws. Once
 * built, a binding's fields never change, and getRoot hands back the same ConstraintLayout that
 * bind received.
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
 * Holds the views of the multi_card_crpc_one layout: a titled card with two goods.
 */
public final class MultiCardCrpcOneBinding implements ViewBinding {
  /**
   * The card's top view, private and reached only through getRoot; callers add or reuse the whole
   * card through it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewCRPOnebg;

  @NonNull
  public final TextView tvCRPMainTitle;

  @NonNull
  public final TextView tvCRPSubTitle;

  @NonNull
  public final View viewTitleClick;

  @NonNull
  public final ConstraintLayout clGoodsOne;

  @NonNull
  public final ImageView ivGoodsOne;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final TextView tvGoodsOne;

  @NonNull
  public final TextView tvGoodsPriceOne;

  @NonNull
  public final TextView tvGoodsSpecOne;

  @NonNull
  public final ConstraintLayout clGoodsTwo;

  @NonNull
  public final ImageView ivGoodsTwo;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvGoodsTwo;

  @NonNull
  public final TextView tvGoodsPriceTwo;

  @NonNull
  public final TextView tvGoodsSpecTwo;

  private MultiCardCrpcOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewCRPOnebg, @NonNull TextView tvCRPMainTitle, @NonNull TextView tvCRPSubTitle, @NonNull View viewTitleClick, @NonNull ConstraintLayout clGoodsOne, @NonNull ImageView ivGoodsOne, @NonNull ImageView ivFirst, @NonNull TextView tvGoodsOne, @NonNull TextView tvGoodsPriceOne, @NonNull TextView tvGoodsSpecOne, @NonNull ConstraintLayout clGoodsTwo, @NonNull ImageView ivGoodsTwo, @NonNull ImageView ivSecond, @NonNull TextView tvGoodsTwo, @NonNull TextView tvGoodsPriceTwo, @NonNull TextView tvGoodsSpecTwo) {
    this.rootView = rootView;
    this.viewCRPOnebg = viewCRPOnebg;
    this.tvCRPMainTitle = tvCRPMainTitle;
    this.tvCRPSubTitle = tvCRPSubTitle;
    this.viewTitleClick = viewTitleClick;
    this.clGoodsOne = clGoodsOne;
    this.ivGoodsOne = ivGoodsOne;
    this.ivFirst = ivFirst;
    this.tvGoodsOne = tvGoodsOne;
    this.tvGoodsPriceOne = tvGoodsPriceOne;
    this.tvGoodsSpecOne = tvGoodsSpecOne;
    this.clGoodsTwo = clGoodsTwo;
    this.ivGoodsTwo = ivGoodsTwo;
    this.ivSecond = ivSecond;
    this.tvGoodsTwo = tvGoodsTwo;
    this.tvGoodsPriceTwo = tvGoodsPriceTwo;
    this.tvGoodsSpecTwo = tvGoodsSpecTwo;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no LayoutParams; whoever adds
   * the view later must supply them.
   */
  @NonNull
  public static MultiCardCrpcOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardCrpcOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching: LayoutInflater returns the parent when it
    // attaches, but bind needs the card's own root. Passing parent still turns the root's layout_
    // attributes into LayoutParams. When attachToParent is true, parent must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.multi_card_crpc_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as a recycled list item. rootView must be this
   * layout's ConstraintLayout root, otherwise the cast at the end throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static MultiCardCrpcOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves this labelled block with id still holding the id being searched. The
    // code after the block relies on that for its message. The only normal way out of the block is
    // the return at its end.
    missingId: {
      id = R.id.viewCRPOnebg;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when no view has the id.
      ImageView viewCRPOnebg = ViewBindings.findChildViewById(rootView, id);
      if (viewCRPOnebg == null) {
        break missingId;
      }

      id = R.id.tvCRPMainTitle;
      TextView tvCRPMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCRPMainTitle == null) {
        break missingId;
      }

      id = R.id.tvCRPSubTitle;
      TextView tvCRPSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCRPSubTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleClick;
      View viewTitleClick = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleClick == null) {
        break missingId;
      }

      id = R.id.clGoodsOne;
      ConstraintLayout clGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsOne == null) {
        break missingId;
      }

      id = R.id.ivGoodsOne;
      ImageView ivGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsOne == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.tvGoodsOne;
      TextView tvGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOne == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceOne;
      TextView tvGoodsPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOne == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecOne;
      TextView tvGoodsSpecOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecOne == null) {
        break missingId;
      }

      id = R.id.clGoodsTwo;
      ConstraintLayout clGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsTwo == null) {
        break missingId;
      }

      id = R.id.ivGoodsTwo;
      ImageView ivGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsTwo == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.tvGoodsTwo;
      TextView tvGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTwo == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceTwo;
      TextView tvGoodsPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTwo == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecTwo;
      TextView tvGoodsSpecTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new MultiCardCrpcOneBinding((ConstraintLayout) rootView, viewCRPOnebg, tvCRPMainTitle, tvCRPSubTitle, viewTitleClick, clGoodsOne, ivGoodsOne, ivFirst, tvGoodsOne, tvGoodsPriceOne, tvGoodsSpecOne, clGoodsTwo, ivGoodsTwo, ivSecond, tvGoodsTwo, tvGoodsPriceTwo, tvGoodsSpecTwo);
    }
    // getResourceName gives the package:type/name form of the id for the message, for example a
    // name ending in id/ivFirst when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException at bind time, so a layout lacking a required view fails here
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
