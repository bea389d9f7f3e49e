/*
 * Binds the multiplelayout_cart_deposit_multiple layout to typed fields: an image view, two
 * LinearLayouts, five TextViews, two plain Views and the root. inflate creates the tree from the
 * layout resource and hands the root to bind. bind first takes the root as clView, then resolves
 * each child id in turn, throwing with the first id it cannot find. The root reaches the
 * constructor twice, so rootView and clView refer to the same object.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCartDepositMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, but public, while rootView stays behind getRoot.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivDepositMultipleSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvrightText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private MultiplelayoutCartDepositMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivDepositMultipleSelect,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGoods, @NonNull TextView tvContent,
      @NonNull TextView tvLeftText, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvrightText, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivDepositMultipleSelect = ivDepositMultipleSelect;
    this.llBottom = llBottom;
    this.llGoods = llGoods;
    this.tvContent = tvContent;
    this.tvLeftText = tvLeftText;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvrightText = tvrightText;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCartDepositMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout parameters, and
    // never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCartDepositMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. The view is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_cart_deposit_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCartDepositMultipleBinding bind(@NonNull View rootView) {
    int id;
    // The root is taken directly instead of looked up because findChildViewById searches only
    // below the root, never the root itself. The cast runs before any lookup, so a root of another
    // type throws ClassCastException before any child is checked.
    missingId: {
      // The root layout itself is also exposed as clView
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.ivDepositMultipleSelect;
      // A view with this id that is not an ImageView fails the cast on the generic lookup result
      // with ClassCastException, rather than being reported as missing.
      ImageView ivDepositMultipleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositMultipleSelect == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvrightText;
      TextView tvrightText = ViewBindings.findChildViewById(rootView, id);
      if (tvrightText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through clView, as a public field. This repeated
      // cast cannot fail, since the same cast already succeeded above.
      return new MultiplelayoutCartDepositMultipleBinding((ConstraintLayout) rootView, clView,
          ivDepositMultipleSelect, llBottom, llGoods, tvContent, tvLeftText, tvPrice, tvTitle,
          tvrightText, viewBg, viewLine);
    }
    // This is reached only by a break, with id holding the first id whose lookup returned null.
    // For example, it holds R.id.tvPrice if the first five child lookups succeeded and that one
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
