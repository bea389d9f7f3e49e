/*
 * Binds the user_no_secret layout: a title include, an EditText, an ImageView, seven text views
 * and three plain views, all required, plus the ConstraintLayout root. Callers either inflate the
 * layout or supply a root. bind then checks thirteen IDs in field order, wraps the title include
 * in its own binding, and builds the instance only when every lookup succeeds. The first absent
 * child aborts binding with a NullPointerException naming its ID, so bind never returns a partly
 * bound object.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserNoSecretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding over the included title view, not the raw view.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final EditText editQuota;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQuotaText;

  @NonNull
  public final TextView tvRead;

  /**
   * The only field typed as AppCompatTextView, so the view at this ID must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEmpty;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private UserNoSecretBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull EditText editQuota,
      @NonNull ImageView ivCheck, @NonNull TextView tvAgreement, @NonNull TextView tvButton,
      @NonNull TextView tvClose, @NonNull TextView tvMoney, @NonNull TextView tvQuotaText,
      @NonNull TextView tvRead, @NonNull AppCompatTextView tvWarning, @NonNull View viewBg,
      @NonNull View viewBottom, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editQuota = editQuota;
    this.ivCheck = ivCheck;
    this.tvAgreement = tvAgreement;
    this.tvButton = tvButton;
    this.tvClose = tvClose;
    this.tvMoney = tvMoney;
    this.tvQuotaText = tvQuotaText;
    this.tvRead = tvRead;
    this.tvWarning = tvWarning;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNoSecretBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNoSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.user_no_secret, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNoSecretBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The title include is looked up first, so its absence is reported ahead of every other
      // child.
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Wraps the found include in its own binding before any of the remaining lookups run.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.editQuota;
      EditText editQuota = ViewBindings.findChildViewById(rootView, id);
      if (editQuota == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvQuotaText;
      TextView tvQuotaText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaText == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // The generic lookup's result is cast on assignment, so a view of another type at this ID
      // throws a ClassCastException rather than reaching the missing-ID path.
      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new UserNoSecretBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          editQuota, ivCheck, tvAgreement, tvButton, tvClose, tvMoney, tvQuotaText, tvRead,
          tvWarning, viewBg, viewBottom, viewEmpty);
    }
    // id holds the lookup that returned null, so the message reads, for example,
    // "com.elvatro.user:id/viewEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
