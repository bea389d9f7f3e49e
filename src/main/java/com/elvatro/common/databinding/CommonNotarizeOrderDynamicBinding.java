/*
 * Binds the common_notarize_order_dynamic layout. Its ConstraintLayout root is also exposed as
 * clDialog and holds a close icon, a LinearLayout named llGoods, close and title text, and two
 * plain views. The inflate overloads build the tree and pass it to bind, which validates six ids
 * in a fixed order. The private constructor runs only when all six are present, so every field of
 * an instance is non-null.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonNotarizeOrderDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so callers can use either this field or getRoot.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  private CommonNotarizeOrderDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull LinearLayout llGoods, @NonNull TextView tvClose, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.llGoods = llGoods;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotarizeOrderDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attachment happens at most once, through addView. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.common_notarize_order_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from rootView by a cast rather than by id. A root of another type therefore throws
      // ClassCastException before any child is looked up.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      // tvClose is a TextView separate from the ivClose icon, and both must be present for bind to
      // succeed.
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new CommonNotarizeOrderDynamicBinding((ConstraintLayout) rootView, clDialog, ivClose,
          llGoods, tvClose, tvTitle, viewBg, viewEmpty);
    }
    // If several children are missing, only the first in check order is reported. For example,
    // R.id.ivClose is named when ivClose and tvClose are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
