/*
 * Maps the multiplelayout_cart_deposit_top_item layout to typed fields: a nested ConstraintLayout,
 * two image views, three TextViews and a plain View, with the root also exposed as clView. inflate
 * builds the tree from the resource and passes the root to bind. bind resolves clDepositMore,
 * takes the root, then resolves the remaining ids in turn, throwing with the name of the first one
 * absent.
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

public final class MultiplelayoutCartDepositTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, unlike clView, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clDepositMore;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivDepositSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  private MultiplelayoutCartDepositTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDepositMore, @NonNull ConstraintLayout clView,
      @NonNull ImageView ivArrows, @NonNull ImageView ivDepositSelect, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clDepositMore = clDepositMore;
    this.clView = clView;
    this.ivArrows = ivArrows;
    this.ivDepositSelect = ivDepositSelect;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCartDepositTopItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes are not applied and placement is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCartDepositTopItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand at the next step rather than by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_cart_deposit_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCartDepositTopItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which error appears first. clDepositMore is checked before the root
    // is cast to ConstraintLayout, so a missing clDepositMore is reported before a wrong root type
    // could throw ClassCastException.
    missingId: {
      id = R.id.clDepositMore;
      ConstraintLayout clDepositMore = ViewBindings.findChildViewById(rootView, id);
      if (clDepositMore == null) {
        break missingId;
      }

      // The root layout itself is also exposed as clView
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ivDepositSelect;
      ImageView ivDepositSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositSelect == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All six child lookups succeeded here, and rootView and clView are the same
      // ConstraintLayout object.
      return new MultiplelayoutCartDepositTopItemBinding((ConstraintLayout) rootView, clDepositMore,
          clView, ivArrows, ivDepositSelect, tvContent, tvTitle, tvType, viewBg);
    }
    // id holds the value set just before the failed lookup. For example, if tvType is absent after
    // five successful child lookups, the message names the tvType resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
