/*
 * Binds one row layout, user_choose_account_item, holding a FontIconView, a TextView and a View
 * under a ConstraintLayout root. It has no included layouts, so bind only runs three plain lookups
 * before the private constructor stores the results. Passing a parent with attachToParent false
 * gives the row layout params for that parent without adding the row to it.
 */
package com.elvatro.user.databinding;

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
import com.elvatro.user.R;

@SuppressWarnings("unused")
public final class UserChooseAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 箭头
   */
  @NonNull
  public final FontIconView ivArrowRight;

  /**
   * 手机号码
   */
  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * A plain View with no behavior of its own in this class; only its presence is checked.
   */
  @NonNull
  public final View viewLine;

  private UserChooseAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivArrowRight, @NonNull TextView tvPhoneNumber,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params match that container, but the inflater never
    // attaches it itself.
    View root = inflater.inflate(R.layout.user_choose_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseAccountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first missing one breaks out with its id still in id.
    missingId: {
      id = R.id.ivArrowRight;
      FontIconView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three lookups pass.
      return new UserChooseAccountItemBinding((ConstraintLayout) rootView, ivArrowRight,
          tvPhoneNumber, viewLine);
    }
    // For example, a row without viewLine fails here with a message ending in that id's
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
