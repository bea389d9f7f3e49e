/*
 * Binds one detail row whose root is a LinearLayout, holding sixteen children: an amount
 * ConstraintLayout, hint and tips views, three LinearLayout containers, price and name texts, and
 * ConstraintLayout helpers. inflate builds the tree and hands it to bind, which checks every child
 * in a fixed order and alone may call the private constructor. After that, callers read the public
 * fields instead of searching by id, and each field stays bound to the same view for the life of
 * the instance.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonCartDialogDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier takes its position from the edges of the views it references, so moving or resizing
   * those views moves whatever is constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clAmount;

  /**
   * A Group applies its visibility to every view it references, so toggling groupHint shows or
   * hides those views together; setting their visibility one by one can be overridden by the
   * group.
   */
  @NonNull
  public final Group groupHint;

  @NonNull
  public final FontIconView ivHint;

  @NonNull
  public final ImageView ivSelectPromoteArrows;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llItemItemDynamic;

  @NonNull
  public final LinearLayout llItemItemDynamicNotarizeorder;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvDetailItemPriceTag;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRightTips;

  @NonNull
  public final View viewHintBg;

  @NonNull
  public final View viewLines;

  /**
   * Takes the root plus the sixteen children in the order bind finds them; private, so every
   * instance has passed all sixteen checks.
   */
  private CommonCartDialogDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clAmount, @NonNull Group groupHint,
      @NonNull FontIconView ivHint, @NonNull ImageView ivSelectPromoteArrows,
      @NonNull ImageView ivTips, @NonNull LinearLayout llItemItemDynamic,
      @NonNull LinearLayout llItemItemDynamicNotarizeorder, @NonNull LinearLayout llTips,
      @NonNull TextView tvDetailItemPriceTag, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvHint, @NonNull TextView tvRightTips,
      @NonNull View viewHintBg, @NonNull View viewLines) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clAmount = clAmount;
    this.groupHint = groupHint;
    this.ivHint = ivHint;
    this.ivSelectPromoteArrows = ivSelectPromoteArrows;
    this.ivTips = ivTips;
    this.llItemItemDynamic = llItemItemDynamic;
    this.llItemItemDynamicNotarizeorder = llItemItemDynamicNotarizeorder;
    this.llTips = llTips;
    this.tvDetailItemPriceTag = tvDetailItemPriceTag;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvHint = tvHint;
    this.tvRightTips = tvRightTips;
    this.viewHintBg = viewHintBg;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the layout file are ignored; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching waits for the next
    // step.
    View root = inflater.inflate(R.layout.common_cart_dialog_detail_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDetailItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report the id being looked up.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are absent the message names the
      // first one in this list; a layout lacking both tvHint and viewLines reports tvHint.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clAmount;
      // The lookup's result type comes from this variable, so a view with this id that is not a
      // ConstraintLayout fails here with ClassCastException instead of returning null.
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.groupHint;
      Group groupHint = ViewBindings.findChildViewById(rootView, id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.ivHint;
      FontIconView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivSelectPromoteArrows;
      ImageView ivSelectPromoteArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPromoteArrows == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.llItemItemDynamic;
      LinearLayout llItemItemDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llItemItemDynamic == null) {
        break missingId;
      }

      id = R.id.llItemItemDynamicNotarizeorder;
      LinearLayout llItemItemDynamicNotarizeorder = ViewBindings.findChildViewById(rootView, id);
      if (llItemItemDynamicNotarizeorder == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tvDetailItemPriceTag;
      TextView tvDetailItemPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemPriceTag == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvDetailPrice;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRightTips;
      TextView tvRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTips == null) {
        break missingId;
      }

      id = R.id.viewHintBg;
      View viewHintBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHintBg == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new CommonCartDialogDetailItemBinding((LinearLayout) rootView, barrier, clAmount,
          groupHint, ivHint, ivSelectPromoteArrows, ivTips, llItemItemDynamic,
          llItemItemDynamicNotarizeorder, llTips, tvDetailItemPriceTag, tvDetailName, tvDetailPrice,
          tvHint, tvRightTips, viewHintBg, viewLines);
    }
    // Each break follows its own assignment, so id is the failed lookup's id; getResourceName
    // gives the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
