/*
 * Binds the user_identity_authentication layout: a ConstraintLayout root with a title section and
 * three TextViews, tvPhone, tvSendVerificationCode and tvTips. Instances are built only by bind,
 * reached directly or through either inflate overload. bind succeeds only when all four children
 * are found, so callers can use every public field without null checks.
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

public final class UserIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendVerificationCode;

  @NonNull
  public final TextView tvTips;

  private UserIdentityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvSendVerificationCode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.tvPhone = tvPhone;
    this.tvSendVerificationCode = tvSendVerificationCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_identity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run title, tvPhone, tvSendVerificationCode, then tvTips. The break leaves id at the
    // first one not found, so if tvPhone and tvTips are both absent the error names only tvPhone.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested title binding is created before the later lookups, so a missing TextView still
      // throws after it has been built.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.tvPhone;
      // findChildViewById returns the found view typed to the variable, so a view with this id
      // that is not a TextView fails with ClassCastException here.
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendVerificationCode;
      TextView tvSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new UserIdentityAuthenticationBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, tvPhone, tvSendVerificationCode, tvTips);
    }
    // Reached only through a break; the NullPointerException carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
