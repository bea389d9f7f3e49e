/*
 * Turns the multiplelayout_cart_deposit_item layout into an object holding typed references to its
 * root ConstraintLayout and 23 views inside it, so callers read fields instead of repeating
 * lookups. Both inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. bind looks up every view by id in a fixed order and only then calls the private
 * constructor. A binding therefore exists only when all 23 views were found; otherwise bind throws
 * before any object is made. All fields are final, so one instance always refers to the same view
 * tree.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.MaxFlowLayout;

public final class MultiplelayoutCartDepositItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cartViewBg;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final MaxFlowLayout flCartGoodsTag;

  @NonNull
  public final ImageView ivCartDynamicTag;

  @NonNull
  public final ImageView ivCartGoodsImg;

  @NonNull
  public final ImageView ivCartSelect;

  @NonNull
  public final ImageView ivWarning2;

  @NonNull
  public final LinearLayout llEstimatePrice;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvCartGoodsPrice;

  @NonNull
  public final TextView tvCartGoodsPriceSpec;

  @NonNull
  public final TextView tvCartGoodsSpec;

  @NonNull
  public final AppCompatTextView tvCartGoodsTitle;

  @NonNull
  public final TextView tvDepositPresell;

  @NonNull
  public final TextView tvEstimatePrice;

  @NonNull
  public final TextView tvEstimateText;

  @NonNull
  public final TextView tvEstimateUnit;

  @NonNull
  public final TextView tvGoodsLimit2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private MultiplelayoutCartDepositItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cartViewBg, @NonNull ConstraintLayout clView,
      @NonNull MaxFlowLayout flCartGoodsTag, @NonNull ImageView ivCartDynamicTag,
      @NonNull ImageView ivCartGoodsImg, @NonNull ImageView ivCartSelect,
      @NonNull ImageView ivWarning2, @NonNull LinearLayout llEstimatePrice,
      @NonNull LinearLayout llToast, @NonNull TextView tvAlready,
      @NonNull TextView tvCartGoodsPrice, @NonNull TextView tvCartGoodsPriceSpec,
      @NonNull TextView tvCartGoodsSpec, @NonNull AppCompatTextView tvCartGoodsTitle,
      @NonNull TextView tvDepositPresell, @NonNull TextView tvEstimatePrice,
      @NonNull TextView tvEstimateText, @NonNull TextView tvEstimateUnit,
      @NonNull TextView tvGoodsLimit2, @NonNull TextView tvNumber, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.cartViewBg = cartViewBg;
    this.clView = clView;
    this.flCartGoodsTag = flCartGoodsTag;
    this.ivCartDynamicTag = ivCartDynamicTag;
    this.ivCartGoodsImg = ivCartGoodsImg;
    this.ivCartSelect = ivCartSelect;
    this.ivWarning2 = ivWarning2;
    this.llEstimatePrice = llEstimatePrice;
    this.llToast = llToast;
    this.tvAlready = tvAlready;
    this.tvCartGoodsPrice = tvCartGoodsPrice;
    this.tvCartGoodsPriceSpec = tvCartGoodsPriceSpec;
    this.tvCartGoodsSpec = tvCartGoodsSpec;
    this.tvCartGoodsTitle = tvCartGoodsTitle;
    this.tvDepositPresell = tvDepositPresell;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvEstimateText = tvEstimateText;
    this.tvEstimateUnit = tvEstimateUnit;
    this.tvGoodsLimit2 = tvGoodsLimit2;
    this.tvNumber = tvNumber;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent the inflater cannot build layout params for the
   * root, so the layout_ attributes on the layout's root element are ignored by this call.
   */
  @NonNull
  public static MultiplelayoutCartDepositItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static MultiplelayoutCartDepositItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always done
    // separately below, so the returned View is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.multiplelayout_cart_deposit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since it is cast to ConstraintLayout when the
   * binding is built and a root of any other class fails there with ClassCastException.
   */
  @NonNull
  public static MultiplelayoutCartDepositItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup: each break jumps past the
    // return to the exception code, while id still holds the id just tried. For example, if
    // cartViewBg and clView are found but flCartGoodsTag is not, id equals R.id.flCartGoodsTag at
    // the break, that name is reported, and the two views already found are dropped.
    missingId: {
      id = R.id.cartViewBg;
      View cartViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cartViewBg == null) {
        break missingId;
      }

      id = R.id.clView;
      // The lookup is generic, so its result is cast to the declared type on this assignment; a
      // view of another class under this id fails with ClassCastException rather than being
      // reported as missing.
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.flCartGoodsTag;
      MaxFlowLayout flCartGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flCartGoodsTag == null) {
        break missingId;
      }

      id = R.id.ivCartDynamicTag;
      ImageView ivCartDynamicTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDynamicTag == null) {
        break missingId;
      }

      id = R.id.ivCartGoodsImg;
      ImageView ivCartGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCartGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivCartSelect;
      ImageView ivCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCartSelect == null) {
        break missingId;
      }

      id = R.id.ivWarning2;
      ImageView ivWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning2 == null) {
        break missingId;
      }

      id = R.id.llEstimatePrice;
      LinearLayout llEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (llEstimatePrice == null) {
        break missingId;
      }

      id = R.id.llToast;
      LinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsPrice;
      TextView tvCartGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsPriceSpec;
      TextView tvCartGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsSpec;
      TextView tvCartGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsSpec == null) {
        break missingId;
      }

      // The title is declared as AppCompatTextView, so the view under this id must be that class
      // or a subclass of it, not just any TextView.
      id = R.id.tvCartGoodsTitle;
      AppCompatTextView tvCartGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvDepositPresell;
      TextView tvDepositPresell = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPresell == null) {
        break missingId;
      }

      id = R.id.tvEstimatePrice;
      TextView tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      id = R.id.tvEstimateText;
      TextView tvEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateText == null) {
        break missingId;
      }

      id = R.id.tvEstimateUnit;
      TextView tvEstimateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateUnit == null) {
        break missingId;
      }

      id = R.id.tvGoodsLimit2;
      TextView tvGoodsLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLimit2 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, so every argument satisfies the
      // constructor's @NonNull contract.
      return new MultiplelayoutCartDepositItemBinding((ConstraintLayout) rootView, cartViewBg,
          clView, flCartGoodsTag, ivCartDynamicTag, ivCartGoodsImg, ivCartSelect, ivWarning2,
          llEstimatePrice, llToast, tvAlready, tvCartGoodsPrice, tvCartGoodsPriceSpec,
          tvCartGoodsSpec, tvCartGoodsTitle, tvDepositPresell, tvEstimatePrice, tvEstimateText,
          tvEstimateUnit, tvGoodsLimit2, tvNumber, viewLine, viewLine2, viewLine3);
    }
    // Converts the numeric id into its full resource name, which ends in id/ followed by the
    // view's name, so the message points at the missing element of the layout rather than at a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; any later ones that are also
    // missing surface one at a time as each earlier one is resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
