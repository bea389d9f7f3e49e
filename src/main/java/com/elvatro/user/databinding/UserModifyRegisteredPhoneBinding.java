/*
 * Binds the user_modify_registered_phone layout. inflate produces the root, bind looks up six
 * required children by ID and passes them to the private constructor, and the resulting object
 * exposes them as final fields. Lookups run in field order, and the first one that returns null
 * ends binding with a NullPointerException that names that ID.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserModifyRegisteredPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding made from the included title view, so that view's children are
   * reached through it.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final View lines;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private UserModifyRegisteredPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull EditText editPhone,
      @NonNull View lines, @NonNull TextView tvPhoneTips, @NonNull TextView tvSend,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editPhone = editPhone;
    this.lines = lines;
    this.tvPhoneTips = tvPhoneTips;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifyRegisteredPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifyRegisteredPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With a non-null parent it only borrows that parent's
    // layout parameters, and the add happens below when it is requested.
    View root = inflater.inflate(R.layout.user_modify_registered_phone, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifyRegisteredPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Bound right after its lookup, so a broken title include fails before the other children
      // are searched.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tvPhoneTips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; otherwise it throws a
      // ClassCastException.
      return new UserModifyRegisteredPhoneBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, editPhone, lines, tvPhoneTips, tvSend, tvTips);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, a
    // missing tvSend gives "com.elvatro.user:id/tvSend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
