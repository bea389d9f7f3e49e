/*
 * Holds typed references into the user_fragment_upload_payment_amount layout: an EditText, a
 * LinearLayout, a TextView and a plain View, plus bindings for two included layouts. inflate
 * creates the tree and hands it to bind. bind resolves the six children in the order of its
 * checks, wraps each include as it is found, and throws on the first absent id. The result only
 * references views in that one tree.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserFragmentUploadPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtUserPaymentAmount;

  @NonNull
  public final LinearLayout llUserContent;

  @NonNull
  public final TextView tvUserPaymentAmount;

  /**
   * Binding for the included bottom layout. The widgets inside it are reached through this object,
   * not looked up here.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding viewUserBottom;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewUserContent;

  @NonNull
  public final UserActivityUploadIdentityInformationProgressBinding viewUserProgress;

  /**
   * Private, so instances exist only once bind has found all six children.
   */
  private UserFragmentUploadPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtUserPaymentAmount, @NonNull LinearLayout llUserContent,
      @NonNull TextView tvUserPaymentAmount, @NonNull UserLayoutBottomButtonBinding viewUserBottom,
      @NonNull View viewUserContent,
      @NonNull UserActivityUploadIdentityInformationProgressBinding viewUserProgress) {
    this.rootView = rootView;
    this.edtUserPaymentAmount = edtUserPaymentAmount;
    this.llUserContent = llUserContent;
    this.tvUserPaymentAmount = tvUserPaymentAmount;
    this.viewUserBottom = viewUserBottom;
    this.viewUserContent = viewUserContent;
    this.viewUserProgress = viewUserProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUploadPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUploadPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached. The parent, if any, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.user_fragment_upload_payment_amount, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUploadPaymentAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id before searching, so a break leaves id on the missing view's id for the
    // error below.
    missingId: {
      id = R.id.edtUserPaymentAmount;
      EditText edtUserPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPaymentAmount == null) {
        break missingId;
      }

      id = R.id.llUserContent;
      LinearLayout llUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserPaymentAmount;
      TextView tvUserPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPaymentAmount == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }
      // Bound before viewUserContent is looked up, so a failure in this nested bind comes ahead of
      // the remaining checks.
      UserLayoutBottomButtonBinding binding_viewUserBottom = UserLayoutBottomButtonBinding.bind(viewUserBottom);

      id = R.id.viewUserContent;
      View viewUserContent = ViewBindings.findChildViewById(rootView, id);
      if (viewUserContent == null) {
        break missingId;
      }

      id = R.id.viewUserProgress;
      View viewUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewUserProgress == null) {
        break missingId;
      }
      UserActivityUploadIdentityInformationProgressBinding binding_viewUserProgress = UserActivityUploadIdentityInformationProgressBinding.bind(viewUserProgress);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UserFragmentUploadPaymentAmountBinding((ConstraintLayout) rootView,
          edtUserPaymentAmount, llUserContent, tvUserPaymentAmount, binding_viewUserBottom,
          viewUserContent, binding_viewUserProgress);
    }
    // For example, if edtUserPaymentAmount is absent, the very first check breaks out with id
    // equal to R.id.edtUserPaymentAmount, and no later view is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
