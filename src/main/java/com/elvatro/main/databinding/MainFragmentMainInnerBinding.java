/*
 * Binds the main_fragment_main_inner layout to six typed view fields plus its ConstraintLayout
 * root. inflate builds the view tree from the layout and always ends in bind. bind resolves each
 * required child by id in declaration order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.main.R;

public final class MainFragmentMainInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景色
   */
  @NonNull
  public final ImageView ivFragmentMainInnerListBgColor;

  @NonNull
  public final ImageView ivReturnTop;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvFragmentMainInner;

  /**
   * Typed as SmartRefreshLayout. bind casts the generic lookup result to this type when it assigns
   * it, so a different widget under id smallLabel fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout smallLabel;

  @NonNull
  public final ImageView viewFragmentMainInnerListBgTrans;

  private MainFragmentMainInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFragmentMainInnerListBgColor, @NonNull ImageView ivReturnTop,
      @NonNull LinearLayout llBg, @NonNull RecyclerView rvFragmentMainInner,
      @NonNull SmartRefreshLayout smallLabel, @NonNull ImageView viewFragmentMainInnerListBgTrans) {
    this.rootView = rootView;
    this.ivFragmentMainInnerListBgColor = ivFragmentMainInnerListBgColor;
    this.ivReturnTop = ivReturnTop;
    this.llBg = llBg;
    this.rvFragmentMainInner = rvFragmentMainInner;
    this.smallLabel = smallLabel;
    this.viewFragmentMainInnerListBgTrans = viewFragmentMainInnerListBgTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMainInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root gets no layout params from a container, and
    // the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed on to the inflater, because inflate with attach set to true would
    // return the parent instead of the layout root that bind expects. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_fragment_main_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MainFragmentMainInnerBinding.bind(root);
  }

  @NonNull
  public static MainFragmentMainInnerBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break out of the labelled block it identifies the
    // view that was not found. With llBg missing, for instance, two lookups succeed and the error
    // names llBg.
    int id;
    missingId: {
      id = R.id.ivFragmentMainInnerListBgColor;
      ImageView ivFragmentMainInnerListBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentMainInnerListBgColor == null) {
        break missingId;
      }

      id = R.id.ivReturnTop;
      ImageView ivReturnTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnTop == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rvFragmentMainInner;
      RecyclerView rvFragmentMainInner = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentMainInner == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      SmartRefreshLayout smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      id = R.id.viewFragmentMainInnerListBgTrans;
      ImageView viewFragmentMainInnerListBgTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentMainInnerListBgTrans == null) {
        break missingId;
      }

      return new MainFragmentMainInnerBinding((ConstraintLayout) rootView,
          ivFragmentMainInnerListBgColor, ivReturnTop, llBg, rvFragmentMainInner, smallLabel,
          viewFragmentMainInnerListBgTrans);
    }
    // Only reached by a break. The resource name of the failing id is appended to a fixed prefix
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
