/*
 * Gives typed access to the views of the brand_list layout so callers reach them without repeated
 * lookups. The inflate overloads build the view tree and pass its root to bind, which resolves
 * each required child by ID and wraps the results in one holder whose fields are final. bind is
 * public, so it can also wrap a brand_list root inflated elsewhere, and getRoot returns the
 * top-level ConstraintLayout.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.brand.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;

public final class BrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivBrandBack;

  @NonNull
  public final FontIconView ivBrandCart;

  @NonNull
  public final RecyclerView rvAttention;

  @NonNull
  public final SmartRefreshLayout smartAttention;

  @NonNull
  public final TextView tvBrandCartNum;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final View viewStatusBar;

  private BrandListBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconView ivBrandBack,
      @NonNull FontIconView ivBrandCart, @NonNull RecyclerView rvAttention,
      @NonNull SmartRefreshLayout smartAttention, @NonNull TextView tvBrandCartNum,
      @NonNull TextView tvBrandTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBrandBack = ivBrandBack;
    this.ivBrandCart = ivBrandCart;
    this.rvAttention = rvAttention;
    this.smartAttention = smartAttention;
    this.tvBrandCartNum = tvBrandCartNum;
    this.tvBrandTitle = tvBrandTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it stays detached until
    // the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by the addView below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the missing view's ID in
    // place for the error message; checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.ivBrandBack;
      FontIconView ivBrandBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandBack == null) {
        break missingId;
      }

      id = R.id.ivBrandCart;
      FontIconView ivBrandCart = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandCart == null) {
        break missingId;
      }

      id = R.id.rvAttention;
      RecyclerView rvAttention = ViewBindings.findChildViewById(rootView, id);
      if (rvAttention == null) {
        break missingId;
      }

      id = R.id.smartAttention;
      SmartRefreshLayout smartAttention = ViewBindings.findChildViewById(rootView, id);
      if (smartAttention == null) {
        break missingId;
      }

      id = R.id.tvBrandCartNum;
      TextView tvBrandCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCartNum == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new BrandListBinding((ConstraintLayout) rootView, ivBrandBack, ivBrandCart,
          rvAttention, smartAttention, tvBrandCartNum, tvBrandTitle, viewStatusBar);
    }
    // Turns the numeric ID into its resource name, so if rvAttention is absent the message ends in
    // id/rvAttention rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
