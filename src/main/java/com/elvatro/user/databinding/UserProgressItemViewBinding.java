/*
 * Binds user_progress_item_view, a ConstraintLayout root with four plain views, tvUserListItemLine
 * through tvUserListItemLine3, one TextView, tvUserListItemName, and one ImageView,
 * viewUserListItemImg. inflate creates the tree, attaches it only when asked, and passes it to
 * bind. bind resolves the six children in a fixed order, stops at the first absent id and reports
 * that id's resource name. A returned binding therefore always has every reference set.
 */
package com.elvatro.user.databinding;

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

import com.elvatro.user.R;

public final class UserProgressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four tvUserListItemLine fields are typed as plain View, so bind accepts any view class at
   * those ids. Callers need a cast to use any TextView methods on them.
   */
  @NonNull
  public final View tvUserListItemLine;

  @NonNull
  public final View tvUserListItemLine1;

  @NonNull
  public final View tvUserListItemLine2;

  @NonNull
  public final View tvUserListItemLine3;

  @NonNull
  public final TextView tvUserListItemName;

  /**
   * This field must be an ImageView or a subclass at the viewUserListItemImg id, otherwise bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView viewUserListItemImg;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private UserProgressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvUserListItemLine, @NonNull View tvUserListItemLine1,
      @NonNull View tvUserListItemLine2, @NonNull View tvUserListItemLine3,
      @NonNull TextView tvUserListItemName, @NonNull ImageView viewUserListItemImg) {
    this.rootView = rootView;
    this.tvUserListItemLine = tvUserListItemLine;
    this.tvUserListItemLine1 = tvUserListItemLine1;
    this.tvUserListItemLine2 = tvUserListItemLine2;
    this.tvUserListItemLine3 = tvUserListItemLine3;
    this.tvUserListItemName = tvUserListItemName;
    this.viewUserListItemImg = viewUserListItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProgressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The attachToParent branch adds the view
    // itself and requires a non-null parent.
    View root = inflater.inflate(R.layout.user_progress_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProgressItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The four line views are checked in numeric order. If tvUserListItemLine1 and
      // tvUserListItemLine3 are both absent, the message names tvUserListItemLine1.
      id = R.id.tvUserListItemLine;
      View tvUserListItemLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemLine == null) {
        break missingId;
      }

      id = R.id.tvUserListItemLine1;
      View tvUserListItemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemLine1 == null) {
        break missingId;
      }

      id = R.id.tvUserListItemLine2;
      View tvUserListItemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemLine2 == null) {
        break missingId;
      }

      id = R.id.tvUserListItemLine3;
      View tvUserListItemLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemLine3 == null) {
        break missingId;
      }

      // The name text is checked only after all four line views, so a missing line view is
      // reported before a missing name.
      id = R.id.tvUserListItemName;
      TextView tvUserListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItemName == null) {
        break missingId;
      }

      id = R.id.viewUserListItemImg;
      ImageView viewUserListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (viewUserListItemImg == null) {
        break missingId;
      }

      // The root is cast because findChildViewById looks only below rootView. A root of another
      // type throws ClassCastException.
      return new UserProgressItemViewBinding((ConstraintLayout) rootView, tvUserListItemLine,
          tvUserListItemLine1, tvUserListItemLine2, tvUserListItemLine3, tvUserListItemName,
          viewUserListItemImg);
    }
    // getResourceName turns the id into package:id/entry form. For example, a missing
    // viewUserListItemImg produces a message ending in id/viewUserListItemImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
