/*
 * Exposes the seven child views of the common_chart_verification_code layout through final fields:
 * an EditText, an ImageView, a FontIconView, three TextViews and a plain View named views. Callers
 * get an instance from inflate, which builds the tree and delegates to bind, or from bind on an
 * existing tree. bind checks the children in declaration order and throws on the first absent one,
 * so a returned instance always has every reference set.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonChartVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCheckCode;

  @NonNull
  public final ImageView ivCheckCode;

  @NonNull
  public final FontIconView ivClearCode;

  @NonNull
  public final TextView tvTipsCancel;

  @NonNull
  public final TextView tvTipsConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup. Callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View views;

  /**
   * Private, so instances come only from bind, after all seven references have been checked
   * non-null.
   */
  private CommonChartVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCheckCode, @NonNull ImageView ivCheckCode,
      @NonNull FontIconView ivClearCode, @NonNull TextView tvTipsCancel,
      @NonNull TextView tvTipsConfirm, @NonNull TextView tvTitle, @NonNull View views) {
    this.rootView = rootView;
    this.editCheckCode = editCheckCode;
    this.ivCheckCode = ivCheckCode;
    this.ivClearCode = ivClearCode;
    this.tvTipsCancel = tvTipsCancel;
    this.tvTipsConfirm = tvTipsConfirm;
    this.tvTitle = tvTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChartVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent, so no container-derived layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChartVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, never for attachment. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_chart_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChartVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each failed check breaks out of this block with id holding the id that was not found. The
    // exception below then names that one view only.
    missingId: {
      id = R.id.editCheckCode;
      EditText editCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (editCheckCode == null) {
        break missingId;
      }

      id = R.id.ivCheckCode;
      ImageView ivCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCode == null) {
        break missingId;
      }

      id = R.id.ivClearCode;
      // findChildViewById returns a generic type, so the assignment casts to FontIconView. A view
      // with this id of another class throws ClassCastException here, not the NullPointerException
      // below.
      FontIconView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.tvTipsCancel;
      TextView tvTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCancel == null) {
        break missingId;
      }

      id = R.id.tvTipsConfirm;
      TextView tvTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so a root that is not a ConstraintLayout fails
      // only once all children have been found.
      return new CommonChartVerificationCodeBinding((ConstraintLayout) rootView, editCheckCode,
          ivCheckCode, ivClearCode, tvTipsCancel, tvTipsConfirm, tvTitle, views);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
