/*
 * Exposes the multiplelayout_cart_collect_top_item layout as typed fields: sixteen child views
 * plus the ConstraintLayout root. The children include image and icon views, text views, a Group,
 * a LinearLayout, a RelativeLayout and two plain Views. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves each id in the same sequence as the fields
 * are declared and stops at the first one that is absent.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCartCollectTopItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCollect;

  @NonNull
  public final ImageView ivActivitySelect;

  @NonNull
  public final FontIconView ivArrow;

  @NonNull
  public final FontIconView ivArrowEnjoy;

  @NonNull
  public final ImageView ivCollectImg;

  @NonNull
  public final ImageView ivEnjoy1;

  @NonNull
  public final ImageView ivEnjoy2;

  @NonNull
  public final ImageView ivEnjoy3;

  @NonNull
  public final LinearLayout llEnjoy;

  @NonNull
  public final RelativeLayout rlEnjoy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectEnjoy;

  /**
   * Declared as AppCompatTextView rather than TextView, so the inflated view with this id must be
   * an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvCollectMsg;

  @NonNull
  public final TextView tvEnjotTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCollect;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private MultiplelayoutCartCollectTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCollect, @NonNull ImageView ivActivitySelect,
      @NonNull FontIconView ivArrow, @NonNull FontIconView ivArrowEnjoy,
      @NonNull ImageView ivCollectImg, @NonNull ImageView ivEnjoy1, @NonNull ImageView ivEnjoy2,
      @NonNull ImageView ivEnjoy3, @NonNull LinearLayout llEnjoy, @NonNull RelativeLayout rlEnjoy,
      @NonNull TextView tvCollect, @NonNull TextView tvCollectEnjoy,
      @NonNull AppCompatTextView tvCollectMsg, @NonNull TextView tvEnjotTitle,
      @NonNull View viewBg, @NonNull View viewCollect) {
    this.rootView = rootView;
    this.groupCollect = groupCollect;
    this.ivActivitySelect = ivActivitySelect;
    this.ivArrow = ivArrow;
    this.ivArrowEnjoy = ivArrowEnjoy;
    this.ivCollectImg = ivCollectImg;
    this.ivEnjoy1 = ivEnjoy1;
    this.ivEnjoy2 = ivEnjoy2;
    this.ivEnjoy3 = ivEnjoy3;
    this.llEnjoy = llEnjoy;
    this.rlEnjoy = rlEnjoy;
    this.tvCollect = tvCollect;
    this.tvCollectEnjoy = tvCollectEnjoy;
    this.tvCollectMsg = tvCollectMsg;
    this.tvEnjotTitle = tvEnjotTitle;
    this.viewBg = viewBg;
    this.viewCollect = viewCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCartCollectTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and never attaches, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCartCollectTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters even though the view is
    // not attached here. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.multiplelayout_cart_collect_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCartCollectTopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id, looks the view up among the root's descendants, and breaks out of
    // the labelled block on null. For example, if ivEnjoy2 is missing, the first six lookups
    // succeed, id is left as R.id.ivEnjoy2, and the code after the block reports that id.
    missingId: {
      id = R.id.groupCollect;
      Group groupCollect = ViewBindings.findChildViewById(rootView, id);
      if (groupCollect == null) {
        break missingId;
      }

      id = R.id.ivActivitySelect;
      ImageView ivActivitySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitySelect == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      FontIconView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowEnjoy;
      FontIconView ivArrowEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnjoy == null) {
        break missingId;
      }

      id = R.id.ivCollectImg;
      ImageView ivCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectImg == null) {
        break missingId;
      }

      id = R.id.ivEnjoy1;
      ImageView ivEnjoy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy1 == null) {
        break missingId;
      }

      id = R.id.ivEnjoy2;
      ImageView ivEnjoy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy2 == null) {
        break missingId;
      }

      id = R.id.ivEnjoy3;
      ImageView ivEnjoy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy3 == null) {
        break missingId;
      }

      id = R.id.llEnjoy;
      // findChildViewById casts the result to the variable's declared type. A view with this id
      // that is not a LinearLayout throws ClassCastException here instead of being reported as
      // missing.
      LinearLayout llEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (llEnjoy == null) {
        break missingId;
      }

      id = R.id.rlEnjoy;
      RelativeLayout rlEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (rlEnjoy == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCollectEnjoy;
      TextView tvCollectEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectEnjoy == null) {
        break missingId;
      }

      id = R.id.tvCollectMsg;
      AppCompatTextView tvCollectMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMsg == null) {
        break missingId;
      }

      id = R.id.tvEnjotTitle;
      TextView tvEnjotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjotTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewCollect;
      View viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast requires the inflated
      // root to be a ConstraintLayout.
      return new MultiplelayoutCartCollectTopItemBinding((ConstraintLayout) rootView, groupCollect,
          ivActivitySelect, ivArrow, ivArrowEnjoy, ivCollectImg, ivEnjoy1, ivEnjoy2, ivEnjoy3,
          llEnjoy, rlEnjoy, tvCollect, tvCollectEnjoy, tvCollectMsg, tvEnjotTitle, viewBg,
          viewCollect);
    }
    // This is reached only through a break, so id always names the lookup that returned null.
    // getResourceName converts it to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
