/*
 * Binds a footer layout holding a logOut text and a view, whose ConstraintLayout root is also
 * exposed as viewLogout. Both inflate forms end in bind, which checks the two child ids in order
 * and throws naming the first missing one.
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

public final class UserSettingInformationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewLogout;

  private UserSettingInformationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logOut, @NonNull View view, @NonNull ConstraintLayout viewLogout) {
    this.rootView = rootView;
    this.logOut = logOut;
    this.view = view;
    this.viewLogout = viewLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingInformationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingInformationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it;
    // attachment is the explicit addView step.
    View root = inflater.inflate(R.layout.user_setting_information_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingInformationFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // This field is typed as a plain View, so any widget class with this id satisfies the
      // lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // viewLogout is the root itself, taken by cast since findChildViewById does not match
      // rootView; it is the same instance getRoot returns.
      ConstraintLayout viewLogout = (ConstraintLayout) rootView;

      return new UserSettingInformationFooterBinding((ConstraintLayout) rootView, logOut, view,
          viewLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
