/*
 * Gives typed access to the views of the common_layout_tips_edtview layout under a
 * ConstraintLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * checks seven required children by id in field order, stops at the first absent one and throws a
 * NullPointerException with its resource name; otherwise it passes all of them to the private
 * constructor. The fields are final and set once, so a binding always refers to the views of the
 * tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonLayoutTipsEdtviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtTipsEdtView;

  /**
   * A ConstraintLayout Group helper that is found by id like the visible views, so the layout must
   * declare it or bind fails.
   */
  @NonNull
  public final Group groupTipsEdtView;

  @NonNull
  public final FontIconView ivTipsEdtViewClean;

  @NonNull
  public final ImageView ivTipsEdtViewRight;

  @NonNull
  public final TextView tvTipsEdtViewError;

  @NonNull
  public final TextView tvTipsEdtViewTitle;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewTipsEdtView;

  /**
   * Private because bind is the only caller, and it calls this only when none of the lookups
   * returned null.
   */
  private CommonLayoutTipsEdtviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtTipsEdtView, @NonNull Group groupTipsEdtView,
      @NonNull FontIconView ivTipsEdtViewClean, @NonNull ImageView ivTipsEdtViewRight,
      @NonNull TextView tvTipsEdtViewError, @NonNull TextView tvTipsEdtViewTitle,
      @NonNull View viewTipsEdtView) {
    this.rootView = rootView;
    this.edtTipsEdtView = edtTipsEdtView;
    this.groupTipsEdtView = groupTipsEdtView;
    this.ivTipsEdtViewClean = ivTipsEdtViewClean;
    this.ivTipsEdtViewRight = ivTipsEdtViewRight;
    this.tvTipsEdtViewError = tvTipsEdtViewError;
    this.tvTipsEdtViewTitle = tvTipsEdtViewTitle;
    this.viewTipsEdtView = viewTipsEdtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTipsEdtviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTipsEdtviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root rather than the
    // parent, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.common_layout_tips_edtview, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTipsEdtviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.edtTipsEdtView;
      EditText edtTipsEdtView = ViewBindings.findChildViewById(rootView, id);
      if (edtTipsEdtView == null) {
        break missingId;
      }

      // The Group lookup comes second, so if both it and the error TextView are missing, the
      // message names groupTipsEdtView.
      id = R.id.groupTipsEdtView;
      Group groupTipsEdtView = ViewBindings.findChildViewById(rootView, id);
      if (groupTipsEdtView == null) {
        break missingId;
      }

      id = R.id.ivTipsEdtViewClean;
      FontIconView ivTipsEdtViewClean = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsEdtViewClean == null) {
        break missingId;
      }

      id = R.id.ivTipsEdtViewRight;
      ImageView ivTipsEdtViewRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsEdtViewRight == null) {
        break missingId;
      }

      id = R.id.tvTipsEdtViewError;
      TextView tvTipsEdtViewError = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsEdtViewError == null) {
        break missingId;
      }

      id = R.id.tvTipsEdtViewTitle;
      TextView tvTipsEdtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsEdtViewTitle == null) {
        break missingId;
      }

      id = R.id.viewTipsEdtView;
      View viewTipsEdtView = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsEdtView == null) {
        break missingId;
      }

      return new CommonLayoutTipsEdtviewBinding((ConstraintLayout) rootView, edtTipsEdtView,
          groupTipsEdtView, ivTipsEdtViewClean, ivTipsEdtViewRight, tvTipsEdtViewError,
          tvTipsEdtViewTitle, viewTipsEdtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
