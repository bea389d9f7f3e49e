/*
 * Gives typed access to the user_apply_invoice_deliver_type layout, which has three TextViews and
 * one plain View under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * each child once by id and passes it to the private constructor, so an instance does no lookups
 * afterward. If any of the four ids is absent, bind throws instead of returning a partly filled
 * object.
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

public final class UserApplyInvoiceDeliverTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserSelectOne;

  @NonNull
  public final TextView tvUserSelectTwo;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View viewUserline01;

  private UserApplyInvoiceDeliverTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserSelectOne, @NonNull TextView tvUserSelectTwo,
      @NonNull TextView tvUserTitle, @NonNull View viewUserline01) {
    this.rootView = rootView;
    this.tvUserSelectOne = tvUserSelectOne;
    this.tvUserSelectTwo = tvUserSelectTwo;
    this.tvUserTitle = tvUserTitle;
    this.viewUserline01 = viewUserline01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserApplyInvoiceDeliverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserApplyInvoiceDeliverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attaching is done
    // by hand below; bind therefore always receives the inflated root itself.
    View root = inflater.inflate(R.layout.user_apply_invoice_deliver_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserApplyInvoiceDeliverTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so on a null break the id still names that view.
    // For example, if tvUserTitle is absent, the error reports tvUserTitle and viewUserline01 is
    // never searched.
    missingId: {
      id = R.id.tvUserSelectOne;
      TextView tvUserSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectOne == null) {
        break missingId;
      }

      id = R.id.tvUserSelectTwo;
      TextView tvUserSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectTwo == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.viewUserline01;
      View viewUserline01 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserline01 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even if all children were found.
      return new UserApplyInvoiceDeliverTypeBinding((ConstraintLayout) rootView, tvUserSelectOne,
          tvUserSelectTwo, tvUserTitle, viewUserline01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
