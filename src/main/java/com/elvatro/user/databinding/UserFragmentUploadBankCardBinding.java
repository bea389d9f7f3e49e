/*
 * Binds the user_fragment_upload_bank_card layout to seventeen non-null child fields, two of which
 * are bindings of included layouts rather than views. Both inflate methods finish in bind. bind
 * looks up each child below the root in field order, binds each included layout as soon as its
 * root view is found, and throws on the first id it cannot resolve. Widgets inside the includes
 * are reached only through the nested bindings, and every field is a plain reference into the same
 * view tree, so all of them share its lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.CardEditText;
import com.elvatro.user.R;

public final class UserFragmentUploadBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserBankCard;

  @NonNull
  public final CardEditText edtUserBankCardName;

  /**
   * This is a ConstraintLayout Group, not a container. Changing its visibility applies to the
   * views it references in the layout, so hiding it hides those views together.
   */
  @NonNull
  public final Group groupUserAccountInformation;

  @NonNull
  public final ImageView ivUserBankCardLocation;

  @NonNull
  public final ImageView ivUserHeadOfficeName;

  @NonNull
  public final ImageView ivUserSubbranchName;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserAccountName;

  @NonNull
  public final TextView tvUserBankCardLocation;

  @NonNull
  public final TextView tvUserHeadOfficeName;

  @NonNull
  public final TextView tvUserSubbranchName;

  /**
   * Binding over the included bottom layout's root view. The widgets inside that layout come from
   * its own fields and are not looked up in this class.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  /**
   * Held as a plain View, like the three numbered line fields below, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewUserLine;

  @NonNull
  public final View viewUserLine1;

  @NonNull
  public final View viewUserLine2;

  @NonNull
  public final View viewUserLine3;

  /**
   * Included layout bound through its own binding type. The same type also backs the progress area
   * in the other upload bindings in this package.
   */
  @NonNull
  public final UserActivityUploadIdentityInformationProgressBinding viewUserProgress;

  /**
   * Private, so instances exist only after bind has found all seventeen children and bound both
   * included layouts. The argument order must match the fields assigned below.
   */
  private UserFragmentUploadBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserBankCard, @NonNull CardEditText edtUserBankCardName,
      @NonNull Group groupUserAccountInformation, @NonNull ImageView ivUserBankCardLocation,
      @NonNull ImageView ivUserHeadOfficeName, @NonNull ImageView ivUserSubbranchName,
      @NonNull TextView tvUserAccount, @NonNull TextView tvUserAccountName,
      @NonNull TextView tvUserBankCardLocation, @NonNull TextView tvUserHeadOfficeName,
      @NonNull TextView tvUserSubbranchName, @NonNull UserLayoutBottomButtonBinding viewUserBottom,
      @NonNull View viewUserLine, @NonNull View viewUserLine1, @NonNull View viewUserLine2,
      @NonNull View viewUserLine3,
      @NonNull UserActivityUploadIdentityInformationProgressBinding viewUserProgress) {
    this.rootView = rootView;
    this.clUserBankCard = clUserBankCard;
    this.edtUserBankCardName = edtUserBankCardName;
    this.groupUserAccountInformation = groupUserAccountInformation;
    this.ivUserBankCardLocation = ivUserBankCardLocation;
    this.ivUserHeadOfficeName = ivUserHeadOfficeName;
    this.ivUserSubbranchName = ivUserSubbranchName;
    this.tvUserAccount = tvUserAccount;
    this.tvUserAccountName = tvUserAccountName;
    this.tvUserBankCardLocation = tvUserBankCardLocation;
    this.tvUserHeadOfficeName = tvUserHeadOfficeName;
    this.tvUserSubbranchName = tvUserSubbranchName;
    this.viewUserBottom = viewUserBottom;
    this.viewUserLine = viewUserLine;
    this.viewUserLine1 = viewUserLine1;
    this.viewUserLine2 = viewUserLine2;
    this.viewUserLine3 = viewUserLine3;
    this.viewUserProgress = viewUserProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUploadBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUploadBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, if any, only shapes the root's layout params;
    // the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.user_fragment_upload_bank_card, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, so this method either returns a complete binding or
    // throws.
    return bind(root);
  }

  @NonNull
  public static UserFragmentUploadBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id first. Breaking out of this block therefore leaves id
    // naming the first child that was not found; later ids are never checked.
    missingId: {
      id = R.id.clUserBankCard;
      ConstraintLayout clUserBankCard = ViewBindings.findChildViewById(rootView, id);
      if (clUserBankCard == null) {
        break missingId;
      }

      id = R.id.edtUserBankCardName;
      CardEditText edtUserBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserBankCardName == null) {
        break missingId;
      }

      id = R.id.groupUserAccountInformation;
      Group groupUserAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAccountInformation == null) {
        break missingId;
      }

      id = R.id.ivUserBankCardLocation;
      ImageView ivUserBankCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBankCardLocation == null) {
        break missingId;
      }

      id = R.id.ivUserHeadOfficeName;
      ImageView ivUserHeadOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadOfficeName == null) {
        break missingId;
      }

      id = R.id.ivUserSubbranchName;
      ImageView ivUserSubbranchName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSubbranchName == null) {
        break missingId;
      }

      id = R.id.tvUserAccount;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tvUserAccountName;
      TextView tvUserAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountName == null) {
        break missingId;
      }

      id = R.id.tvUserBankCardLocation;
      TextView tvUserBankCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBankCardLocation == null) {
        break missingId;
      }

      id = R.id.tvUserHeadOfficeName;
      TextView tvUserHeadOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeadOfficeName == null) {
        break missingId;
      }

      id = R.id.tvUserSubbranchName;
      TextView tvUserSubbranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubbranchName == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      // Looked up as a plain View because it is the root of an included layout. The next line
      // wraps it in that layout's binding.
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      // The nested bind runs before viewUserLine and the later children are looked up, so any
      // exception it raises comes ahead of their checks.
      UserLayoutBottomButtonBinding binding_viewUserBottom = UserLayoutBottomButtonBinding.bind(viewUserBottom);

      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      id = R.id.viewUserLine1;
      View viewUserLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine1 == null) {
        break missingId;
      }

      id = R.id.viewUserLine2;
      View viewUserLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine2 == null) {
        break missingId;
      }

      id = R.id.viewUserLine3;
      View viewUserLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine3 == null) {
        break missingId;
      }

      id = R.id.viewUserProgress;
      View viewUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProgress == null) {
        break missingId;
      }
      // Last step before construction. The progress include is bound only after all sixteen
      // earlier children were found.
      UserActivityUploadIdentityInformationProgressBinding binding_viewUserProgress = UserActivityUploadIdentityInformationProgressBinding.bind(viewUserProgress);

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here, even after every lookup has succeeded.
      return new UserFragmentUploadBankCardBinding((ConstraintLayout) rootView, clUserBankCard,
          edtUserBankCardName, groupUserAccountInformation, ivUserBankCardLocation,
          ivUserHeadOfficeName, ivUserSubbranchName, tvUserAccount, tvUserAccountName,
          tvUserBankCardLocation, tvUserHeadOfficeName, tvUserSubbranchName,
          binding_viewUserBottom, viewUserLine, viewUserLine1, viewUserLine2, viewUserLine3,
          binding_viewUserProgress);
    }
    // getResourceName turns the int id into its full name. For example, with every view present
    // except viewUserLine2, the message ends in id/viewUserLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
