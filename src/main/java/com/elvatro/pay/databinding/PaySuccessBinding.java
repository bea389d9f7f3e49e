/*
 * Gives typed access to the children of the pay_success layout, whose root is a LinearLayout.
 * inflate inflates that layout and hands the root to bind, which looks up seventeen child ids in
 * order. bind stops at the first missing id and throws a NullPointerException that names it. One
 * child, clUserCommonTitle, is not kept as a raw view: it is passed to
 * PayLayoutCommonTitleBinding.bind and stored as that nested binding, so its own children are
 * reached through it. Every field is final and set once by the private constructor, which only
 * bind calls.
 */
package com.elvatro.pay.databinding;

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

import com.elvatro.pay.R;

/**
 * Implements ViewBinding, so getRoot returns the LinearLayout root as its typed result.
 */
public final class PaySuccessBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type matches the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arealistLayout;

  @NonNull
  public final ConstraintLayout clBrandPs;

  /**
   * Holds the nested binding built from the view with id clUserCommonTitle, not the view itself.
   */
  @NonNull
  public final PayLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView idBrandPs;

  @NonNull
  public final ImageView idPaid;

  @NonNull
  public final TextView idTv01;

  @NonNull
  public final TextView idTv02;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView tvApplyForAfterSales;

  @NonNull
  public final TextView tvBrandSub;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvJixuShop;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewBg;

  /**
   * Private so that objects come only from bind, after every lookup, including the nested title
   * binding, has returned a value.
   */
  private PaySuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout arealistLayout,
      @NonNull ConstraintLayout clBrandPs, @NonNull PayLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull TextView countDown, @NonNull ImageView idBrandPs, @NonNull ImageView idPaid,
      @NonNull TextView idTv01, @NonNull TextView idTv02, @NonNull ImageView ivBrandLogo,
      @NonNull LinearLayout linear, @NonNull LinearLayout success,
      @NonNull TextView tvApplyForAfterSales, @NonNull TextView tvBrandSub,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvJixuShop, @NonNull TextView tvText,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.arealistLayout = arealistLayout;
    this.clBrandPs = clBrandPs;
    this.clUserCommonTitle = clUserCommonTitle;
    this.countDown = countDown;
    this.idBrandPs = idBrandPs;
    this.idPaid = idPaid;
    this.idTv01 = idTv01;
    this.idTv02 = idTv02;
    this.ivBrandLogo = ivBrandLogo;
    this.linear = linear;
    this.success = success;
    this.tvApplyForAfterSales = tvApplyForAfterSales;
    this.tvBrandSub = tvBrandSub;
    this.tvCheckOrder = tvCheckOrder;
    this.tvJixuShop = tvJixuShop;
    this.tvText = tvText;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root and
   * give it layout params.
   */
  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.pay_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants hold all seventeen ids, so a view inflated elsewhere can
   * be bound as well.
   */
  @NonNull
  public static PaySuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the label's exit sees the exact id that
      // failed. For example, a missing tvCheckOrder leaves id equal to R.id.tvCheckOrder.
      id = R.id.arealistLayout;
      LinearLayout arealistLayout = ViewBindings.findChildViewById(rootView, id);
      if (arealistLayout == null) {
        break missingId;
      }

      id = R.id.clBrandPs;
      ConstraintLayout clBrandPs = ViewBindings.findChildViewById(rootView, id);
      if (clBrandPs == null) {
        break missingId;
      }

      id = R.id.clUserCommonTitle;
      // Fetched as a plain View, since only its presence is checked here; typing its children is
      // left to the nested binding.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Runs in the middle of the chain, before countDown and the later ids are checked. Anything
      // it throws passes straight out of this method, because only the null checks use the break
      // to the label.
      PayLayoutCommonTitleBinding binding_clUserCommonTitle = PayLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.idBrandPs;
      ImageView idBrandPs = ViewBindings.findChildViewById(rootView, id);
      if (idBrandPs == null) {
        break missingId;
      }

      id = R.id.idPaid;
      ImageView idPaid = ViewBindings.findChildViewById(rootView, id);
      if (idPaid == null) {
        break missingId;
      }

      id = R.id.idTv01;
      TextView idTv01 = ViewBindings.findChildViewById(rootView, id);
      if (idTv01 == null) {
        break missingId;
      }

      id = R.id.idTv02;
      TextView idTv02 = ViewBindings.findChildViewById(rootView, id);
      if (idTv02 == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tvApplyForAfterSales;
      TextView tvApplyForAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForAfterSales == null) {
        break missingId;
      }

      id = R.id.tvBrandSub;
      TextView tvBrandSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSub == null) {
        break missingId;
      }

      id = R.id.tvCheckOrder;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tvJixuShop;
      TextView tvJixuShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJixuShop == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new PaySuccessBinding((LinearLayout) rootView, arealistLayout, clBrandPs,
          binding_clUserCommonTitle, countDown, idBrandPs, idPaid, idTv01, idTv02, ivBrandLogo,
          linear, success, tvApplyForAfterSales, tvBrandSub, tvCheckOrder, tvJixuShop, tvText,
          viewBg);
    }
    // Turns the failing integer id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
