/*
 * Binds the deposit common title layout to its ConstraintLayout root and five required children: a
 * FontIconView, two text views and two plain views. inflate inflates the layout, optionally adds
 * it to a parent, and passes the root to bind. bind can also be called on its own for an inflated
 * root. bind looks up each child in declaration order and throws on the first missing id, so all
 * fields of a binding are non-null once it is built.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.deposit.R;

/**
 * The constructor is private, so bind is the only entry point. The fields are final, so references
 * never change after construction.
 */
public final class DepositLayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRight;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUserLine;

  /**
   * The parameter order matches the lookup order in bind. Adding a view means changing the field,
   * this constructor and the lookup chain together.
   */
  private DepositLayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvUserRight,
      @NonNull View viewStatusBar, @NonNull View viewUserLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvUserRight = tvUserRight;
    this.viewStatusBar = viewStatusBar;
    this.viewUserLine = viewUserLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with no attach, so the caller is responsible for adding the root
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositLayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets bind receive the layout root itself.
    // addView then attaches that root only when the caller asks. Passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositLayoutCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching. The first null result skips the remaining
    // lookups and the constructor, and falls through to the exception with that id.
    missingId: {
      id = R.id.ivBack;
      // A view with this id that is not a FontIconView throws ClassCastException at this
      // assignment, through the inferred generic return type, instead of breaking out of the
      // block.
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserRight;
      TextView tvUserRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRight == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      return new DepositLayoutCommonTitleBinding((ConstraintLayout) rootView, ivBack, tvTitle,
          tvUserRight, viewStatusBar, viewUserLine);
    }
    // For example, if viewStatusBar is missing, id equals R.id.viewStatusBar. The exception then
    // reads "Missing required view with ID: " followed by its resource name in
    // package:id/viewStatusBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
