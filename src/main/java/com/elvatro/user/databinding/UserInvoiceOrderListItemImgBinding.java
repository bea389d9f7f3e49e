/*
 * Binds the user_invoice_order_list_item_img layout: a ConstraintLayout root with an ImageView, a
 * TextView and a plain View, viewBottomBg. bind returns a binding only when all three are present,
 * checking ivUserImg, tvUserNumber, then viewBottomBg, and both inflate overloads delegate to it.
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

public final class UserInvoiceOrderListItemImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final View viewBottomBg;

  private UserInvoiceOrderListItemImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserImg, @NonNull TextView tvUserNumber, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.tvUserNumber = tvUserNumber;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInvoiceOrderListItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInvoiceOrderListItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_invoice_order_list_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInvoiceOrderListItemImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivUserImg is found but viewBottomBg is not, id ends as R.id.viewBottomBg and the
    // exception reports that name.
    missingId: {
      id = R.id.ivUserImg;
      ImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tvUserNumber;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      // Typed only as View, so any widget with this id is accepted.
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new UserInvoiceOrderListItemImgBinding((ConstraintLayout) rootView, ivUserImg,
          tvUserNumber, viewBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
