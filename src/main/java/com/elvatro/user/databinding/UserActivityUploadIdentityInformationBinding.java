/*
 * Binds a ConstraintLayout-rooted form layout with twenty-three required children: four Barriers,
 * two Groups, four EditTexts, eight TextViews and five plain Views. Both inflate overloads funnel
 * into bind, which checks the ids one by one in field order and throws on the first one missing,
 * so a constructed binding never carries a null field. The Barrier and Group fields are
 * ConstraintLayout helpers, and bind finds and stores them the same way as the visible widgets.
 * The binding only holds references; reading or writing the input fields is left to its callers.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityUploadIdentityInformationBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four Barrier helpers; each is a required child, so a layout without this barrier makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final EditText edtUserBusinessCode;

  @NonNull
  public final EditText edtUserBusinessName;

  @NonNull
  public final EditText edtUserIdentityCardNumber;

  /**
   * Declared and looked up as TextView, unlike the other edt fields, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView edtUserIdentityCardValidity;

  @NonNull
  public final EditText edtUserName;

  /**
   * Group helper; both this and groupUserUploadIndividual must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Group groupUserUploadBusiness;

  @NonNull
  public final Group groupUserUploadIndividual;

  @NonNull
  public final TextView tvUserBusinessCode;

  @NonNull
  public final TextView tvUserBusinessName;

  @NonNull
  public final TextView tvUserIdentityCardNumber;

  @NonNull
  public final TextView tvUserIdentityCardValidity;

  @NonNull
  public final TextView tvUserIdentityInformationTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserUploadDescribe;

  /**
   * First of five plain View fields running through viewUserLine03; each one is a distinct
   * required child with its own id.
   */
  @NonNull
  public final View viewUserLine;

  @NonNull
  public final View viewUserLine0;

  @NonNull
  public final View viewUserLine01;

  @NonNull
  public final View viewUserLine02;

  @NonNull
  public final View viewUserLine03;

  /**
   * Private, so every instance comes from bind; the twenty-four parameters are the root followed
   * by the children in lookup order.
   */
  private UserActivityUploadIdentityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull EditText edtUserBusinessCode,
      @NonNull EditText edtUserBusinessName, @NonNull EditText edtUserIdentityCardNumber,
      @NonNull TextView edtUserIdentityCardValidity, @NonNull EditText edtUserName,
      @NonNull Group groupUserUploadBusiness, @NonNull Group groupUserUploadIndividual,
      @NonNull TextView tvUserBusinessCode, @NonNull TextView tvUserBusinessName,
      @NonNull TextView tvUserIdentityCardNumber, @NonNull TextView tvUserIdentityCardValidity,
      @NonNull TextView tvUserIdentityInformationTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserUploadDescribe, @NonNull View viewUserLine,
      @NonNull View viewUserLine0, @NonNull View viewUserLine01, @NonNull View viewUserLine02,
      @NonNull View viewUserLine03) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.edtUserBusinessCode = edtUserBusinessCode;
    this.edtUserBusinessName = edtUserBusinessName;
    this.edtUserIdentityCardNumber = edtUserIdentityCardNumber;
    this.edtUserIdentityCardValidity = edtUserIdentityCardValidity;
    this.edtUserName = edtUserName;
    this.groupUserUploadBusiness = groupUserUploadBusiness;
    this.groupUserUploadIndividual = groupUserUploadIndividual;
    this.tvUserBusinessCode = tvUserBusinessCode;
    this.tvUserBusinessName = tvUserBusinessName;
    this.tvUserIdentityCardNumber = tvUserIdentityCardNumber;
    this.tvUserIdentityCardValidity = tvUserIdentityCardValidity;
    this.tvUserIdentityInformationTitle = tvUserIdentityInformationTitle;
    this.tvUserName = tvUserName;
    this.tvUserUploadDescribe = tvUserUploadDescribe;
    this.viewUserLine = viewUserLine;
    this.viewUserLine0 = viewUserLine0;
    this.viewUserLine01 = viewUserLine01;
    this.viewUserLine02 = viewUserLine02;
    this.viewUserLine03 = viewUserLine03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityUploadIdentityInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityUploadIdentityInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attach is false; attaching happens only in the
    // branch below, which calls addView on parent and so needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_activity_upload_identity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityUploadIdentityInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so when a lookup returns null and the block
    // breaks, id names exactly that view and the later ids are never checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      // The four EditText lookups run here in field order, with edtUserIdentityCardValidity
      // between them looked up as a TextView.
      id = R.id.edtUserBusinessCode;
      EditText edtUserBusinessCode = ViewBindings.findChildViewById(rootView, id);
      if (edtUserBusinessCode == null) {
        break missingId;
      }

      id = R.id.edtUserBusinessName;
      EditText edtUserBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserBusinessName == null) {
        break missingId;
      }

      id = R.id.edtUserIdentityCardNumber;
      EditText edtUserIdentityCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtUserIdentityCardNumber == null) {
        break missingId;
      }

      // Assigned to a TextView variable, so any TextView subclass with this id passes, EditText
      // included, while a non-TextView view fails the cast.
      id = R.id.edtUserIdentityCardValidity;
      TextView edtUserIdentityCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (edtUserIdentityCardValidity == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      // Both Groups are looked up unconditionally, so a layout carrying only one of them fails
      // here or at the next step.
      id = R.id.groupUserUploadBusiness;
      Group groupUserUploadBusiness = ViewBindings.findChildViewById(rootView, id);
      if (groupUserUploadBusiness == null) {
        break missingId;
      }

      id = R.id.groupUserUploadIndividual;
      Group groupUserUploadIndividual = ViewBindings.findChildViewById(rootView, id);
      if (groupUserUploadIndividual == null) {
        break missingId;
      }

      id = R.id.tvUserBusinessCode;
      TextView tvUserBusinessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBusinessCode == null) {
        break missingId;
      }

      id = R.id.tvUserBusinessName;
      TextView tvUserBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBusinessName == null) {
        break missingId;
      }

      id = R.id.tvUserIdentityCardNumber;
      TextView tvUserIdentityCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentityCardNumber == null) {
        break missingId;
      }

      id = R.id.tvUserIdentityCardValidity;
      TextView tvUserIdentityCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentityCardValidity == null) {
        break missingId;
      }

      id = R.id.tvUserIdentityInformationTitle;
      TextView tvUserIdentityInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdentityInformationTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserUploadDescribe;
      TextView tvUserUploadDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUploadDescribe == null) {
        break missingId;
      }

      // The five line views are looked up in the order viewUserLine, viewUserLine0,
      // viewUserLine01, viewUserLine02, viewUserLine03, and the first absent one is the one
      // reported.
      id = R.id.viewUserLine;
      View viewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine == null) {
        break missingId;
      }

      id = R.id.viewUserLine0;
      View viewUserLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine0 == null) {
        break missingId;
      }

      id = R.id.viewUserLine01;
      View viewUserLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine01 == null) {
        break missingId;
      }

      id = R.id.viewUserLine02;
      View viewUserLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine02 == null) {
        break missingId;
      }

      id = R.id.viewUserLine03;
      View viewUserLine03 = ViewBindings.findChildViewById(rootView, id);
      if (viewUserLine03 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; the arguments follow the constructor's
      // parameter order, so adding a view means changing both in step.
      return new UserActivityUploadIdentityInformationBinding((ConstraintLayout) rootView, barrier,
          barrier1, barrier2, barrier3, edtUserBusinessCode, edtUserBusinessName,
          edtUserIdentityCardNumber, edtUserIdentityCardValidity, edtUserName,
          groupUserUploadBusiness, groupUserUploadIndividual, tvUserBusinessCode,
          tvUserBusinessName, tvUserIdentityCardNumber, tvUserIdentityCardValidity,
          tvUserIdentityInformationTitle, tvUserName, tvUserUploadDescribe, viewUserLine,
          viewUserLine0, viewUserLine01, viewUserLine02, viewUserLine03);
    }
    // getResourceName turns the failing id into its full resource name, and the failure surfaces
    // as a NullPointerException to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
