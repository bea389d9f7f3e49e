/*
 * Binds the deposit bottom show layout to typed fields for its ConstraintLayout root and five
 * required children: a Group, three text views and a plain View. inflate inflates the layout and
 * passes the root to bind. bind can also be used on its own for a root that was already inflated.
 * bind finds the children in declaration order and throws NullPointerException naming the first id
 * that is absent, so a binding never holds a null field.
 */
package com.elvatro.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.deposit.R;

public final class DepositBottomShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCopy;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderInfoNumber;

  @NonNull
  public final View viewEmpty;

  /**
   * This is private and is reached only from bind, after every child has been found.
   */
  private DepositBottomShowBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCopy,
      @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvOrderInfoNumber,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.groupCopy = groupCopy;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvOrderInfoNumber = tvOrderInfoNumber;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBottomShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBottomShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deposit_bottom_show, parent, false);
    // attachToParent as true needs a non-null parent, because addView is called on it. The view is
    // added after inflation so that bind always receives the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBottomShowBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control leaves the labeled block with id still set to that
    // view's id. No partial binding is ever built.
    missingId: {
      id = R.id.groupCopy;
      Group groupCopy = ViewBindings.findChildViewById(rootView, id);
      if (groupCopy == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoNumber;
      TextView tvOrderInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoNumber == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of the wrong type is detected only when
      // every child id has resolved.
      return new DepositBottomShowBinding((ConstraintLayout) rootView, groupCopy, tvCopy, tvName,
          tvOrderInfoNumber, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
