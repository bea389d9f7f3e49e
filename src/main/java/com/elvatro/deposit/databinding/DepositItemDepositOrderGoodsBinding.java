/*
 * Binds the deposit order goods item layout to typed fields for its ConstraintLayout root and
 * fourteen required children. These are two background views, a Group, a FontIconView, an
 * ImageView, a RecyclerView and eight text views. inflate inflates the layout and forwards the
 * root to bind. bind can also be called directly on an inflated root. bind resolves the ids one at
 * a time in declaration order and throws on the first one that is missing, so every field of a
 * returned binding is non-null.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.deposit.R;

/**
 * Instances exist only through bind, because the constructor is private. The fields are final, so
 * a binding always refers to the same views it was built with.
 */
public final class DepositItemDepositOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgAmount;

  @NonNull
  public final View bgGoods;

  /**
   * This Group's visibility applies to the views it references in the layout, so setting it
   * changes those views together.
   */
  @NonNull
  public final Group groupAmount;

  @NonNull
  public final FontIconView ivGroupIcon;

  @NonNull
  public final ImageView ivProgress;

  /**
   * Only the reference is bound here. Any adapter or layout manager must be set by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvNoticeTips;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTailMoney;

  @NonNull
  public final TextView tvTailTip;

  /**
   * The order of the parameters matches the order of the lookups in bind. If a view is added or
   * removed, both the lookup chain and this constructor call must change together.
   */
  private DepositItemDepositOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAmount, @NonNull View bgGoods, @NonNull Group groupAmount,
      @NonNull FontIconView ivGroupIcon, @NonNull ImageView ivProgress,
      @NonNull RecyclerView rvOrderGoods, @NonNull TextView tvDepositMoney,
      @NonNull TextView tvDepositTip, @NonNull TextView tvGroupCount,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvNoticeTips, @NonNull TextView tvNumber,
      @NonNull TextView tvTailMoney, @NonNull TextView tvTailTip) {
    this.rootView = rootView;
    this.bgAmount = bgAmount;
    this.bgGoods = bgGoods;
    this.groupAmount = groupAmount;
    this.ivGroupIcon = ivGroupIcon;
    this.ivProgress = ivProgress;
    this.rvOrderGoods = rvOrderGoods;
    this.tvDepositMoney = tvDepositMoney;
    this.tvDepositTip = tvDepositTip;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNoticeTips = tvNoticeTips;
    this.tvNumber = tvNumber;
    this.tvTailMoney = tvTailMoney;
    this.tvTailTip = tvTailTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemDepositOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemDepositOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView adds the same view that inflate with
    // attach true would add, but it keeps the returned view as the layout root so bind can use it.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_item_deposit_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemDepositOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks to the code after the
    // block, where that stored id names the missing view. This means later ids are never looked up
    // after the first failure.
    missingId: {
      id = R.id.bgAmount;
      View bgAmount = ViewBindings.findChildViewById(rootView, id);
      if (bgAmount == null) {
        break missingId;
      }

      id = R.id.bgGoods;
      View bgGoods = ViewBindings.findChildViewById(rootView, id);
      if (bgGoods == null) {
        break missingId;
      }

      id = R.id.groupAmount;
      Group groupAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.ivGroupIcon;
      // The result type is inferred from the variable, so a view with this id that is not a
      // FontIconView throws ClassCastException at this assignment instead of breaking out.
      FontIconView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.rvOrderGoods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tvDepositMoney;
      TextView tvDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositMoney == null) {
        break missingId;
      }

      id = R.id.tvDepositTip;
      TextView tvDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTip == null) {
        break missingId;
      }

      id = R.id.tvGroupCount;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvNoticeTips;
      TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTips == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTailMoney;
      TextView tvTailMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTailMoney == null) {
        break missingId;
      }

      id = R.id.tvTailTip;
      TextView tvTailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTailTip == null) {
        break missingId;
      }

      // The cast of rootView happens only after all fourteen lookups succeed, so a missing child
      // id is reported before a root of the wrong type.
      return new DepositItemDepositOrderGoodsBinding((ConstraintLayout) rootView, bgAmount, bgGoods,
          groupAmount, ivGroupIcon, ivProgress, rvOrderGoods, tvDepositMoney, tvDepositTip,
          tvGroupCount, tvGroupTitle, tvNoticeTips, tvNumber, tvTailMoney, tvTailTip);
    }
    // For example, if tvGroupCount is absent, id still equals R.id.tvGroupCount. The exception
    // message is "Missing required view with ID: " followed by that id's resource name in
    // package:id/tvGroupCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
