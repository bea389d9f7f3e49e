/*
 * Binds the user_money_tab layout and exposes its two text children plus the root itself. bind
 * looks up the two text views by ID, then reuses the root view as userMoneyTabRoot instead of
 * searching for it. As a result, that field and getRoot return the same object.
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

import com.elvatro.user.R;

public final class UserMoneyTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoneyNumber;

  @NonNull
  public final TextView tvMoneyTabName;

  /**
   * Same object as rootView; this field is public, while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout userMoneyTabRoot;

  private UserMoneyTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoneyNumber,
      @NonNull TextView tvMoneyTabName, @NonNull ConstraintLayout userMoneyTabRoot) {
    this.rootView = rootView;
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvMoneyTabName = tvMoneyTabName;
    this.userMoneyTabRoot = userMoneyTabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMoneyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMoneyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The add below runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.user_money_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMoneyTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // If tvMoneyNumber is absent, tvMoneyTabName is never searched and the error names
      // tvMoneyNumber.
      id = R.id.tvMoneyNumber;
      TextView tvMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvMoneyTabName;
      TextView tvMoneyTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTabName == null) {
        break missingId;
      }

      // Taken straight from the root rather than looked up, because findChildViewById searches
      // below the given view and not the view itself. This step can only fail on the cast, never
      // on absence.
      ConstraintLayout userMoneyTabRoot = (ConstraintLayout) rootView;

      return new UserMoneyTabBinding((ConstraintLayout) rootView, tvMoneyNumber, tvMoneyTabName,
          userMoneyTabRoot);
    }
    // Reached only after a break, with id holding one of the two text IDs; for example,
    // "com.elvatro.user:id/tvMoneyTabName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
