/*
 * Binds the multiple_brand_rebate layout, a ConstraintLayout holding one ImageView and seven
 * TextViews, to public fields. inflate creates the tree without attaching it through the inflater
 * and passes the root to bind. bind looks up all eight children in a fixed order and constructs
 * the binding only when each one is present. A missing child stops the process with a
 * NullPointerException naming that child's resource.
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

public final class MultipleBrandRebateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandImg;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvGetDetail;

  @NonNull
  public final TextView tvRebateName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all eight lookups return non-null views.
   */
  private MultipleBrandRebateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandImg, @NonNull TextView tvAgree, @NonNull TextView tvGetDetail,
      @NonNull TextView tvRebateName, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBrandImg = ivBrandImg;
    this.tvAgree = tvAgree;
    this.tvGetDetail = tvGetDetail;
    this.tvRebateName = tvRebateName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleBrandRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleBrandRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.multiple_brand_rebate, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleBrandRebateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order is ivBrandImg, tvAgree, tvGetDetail, tvRebateName, tvRemark, tvStatus, tvTime,
    // tvTitle. For example, if tvRemark and tvTime are both absent, the exception names tvRemark,
    // because the block exits before tvTime is searched.
    missingId: {
      id = R.id.ivBrandImg;
      ImageView ivBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImg == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvGetDetail;
      TextView tvGetDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDetail == null) {
        break missingId;
      }

      id = R.id.tvRebateName;
      TextView tvRebateName = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new MultipleBrandRebateBinding((ConstraintLayout) rootView, ivBrandImg, tvAgree,
          tvGetDetail, tvRebateName, tvRemark, tvStatus, tvTime, tvTitle);
    }
    // Reached only through a break; id then holds the first missing view, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
