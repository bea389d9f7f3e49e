/*
 * Binds the record row layout: an image, name, time and win texts, and a bottom view. inflate
 * builds the view tree and passes its root to bind. bind resolves the five children one at a time
 * and returns the binding only after every lookup succeeds. Otherwise it throws with the name of
 * the first missing id.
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

public final class UserRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final View viewBottom;

  private UserRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecord,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvWin,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWin = tvWin;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_record_item, parent, false);
    if (attachToParent) {
      // addView happens after inflation rather than through the inflater, and it needs a non-null
      // parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched beneath rootView, not on rootView itself. A null result for any of
      // the five ids ends the block early, with id left at that value.
      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new UserRecordItemBinding((ConstraintLayout) rootView, ivRecord, tvName, tvTime, tvWin,
          viewBottom);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
