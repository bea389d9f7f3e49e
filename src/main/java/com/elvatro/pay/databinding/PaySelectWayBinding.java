/*
 * Gives typed, non-null access to the views of the R.layout.pay_select_way resource under a
 * ConstraintLayout root: fifteen bound members, one of them a nested PayLayoutCommonTitleBinding
 * for the child with id clUserCommonTitle. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a tree the caller already has. bind binds the title
 * child first, then looks up the remaining children by id in a fixed order, and builds the
 * instance only if every one is present. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.elvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.pay.R;

/**
 * View binding used to access the views of a layout.
 */
public final class PaySelectWayBinding implements ViewBinding {
  /**
   * Root of the bound tree; all public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view, so the title child's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final PayLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * A ConstraintLayout child distinct from the root; the root is held privately behind getRoot and
   * this one as a public field.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout payButtonLayout;

  @NonNull
  public final CardView payCardview;

  @NonNull
  public final CardView payCardview2;

  @NonNull
  public final TextView payDeductionSequenceRemark;

  @NonNull
  public final NestedScrollView payNestedscrollview;

  @NonNull
  public final TextView payPaymentTypeName;

  @NonNull
  public final TextView payPaymentTypeName2;

  @NonNull
  public final TextView payPendingPayAmount;

  @NonNull
  public final RecyclerView payThirdList;

  @NonNull
  public final TextView payTimeRemaining;

  @NonNull
  public final TextView payTimeRemainingText;

  @NonNull
  public final RecyclerView payWalletList;

  /**
   * Private and reached only from bind after all lookups succeed, so every field is non-null.
   */
  private PaySelectWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull ConstraintLayout constraint, @NonNull TextView payButton,
      @NonNull LinearLayout payButtonLayout, @NonNull CardView payCardview,
      @NonNull CardView payCardview2, @NonNull TextView payDeductionSequenceRemark,
      @NonNull NestedScrollView payNestedscrollview, @NonNull TextView payPaymentTypeName,
      @NonNull TextView payPaymentTypeName2, @NonNull TextView payPendingPayAmount,
      @NonNull RecyclerView payThirdList, @NonNull TextView payTimeRemaining,
      @NonNull TextView payTimeRemainingText, @NonNull RecyclerView payWalletList) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.constraint = constraint;
    this.payButton = payButton;
    this.payButtonLayout = payButtonLayout;
    this.payCardview = payCardview;
    this.payCardview2 = payCardview2;
    this.payDeductionSequenceRemark = payDeductionSequenceRemark;
    this.payNestedscrollview = payNestedscrollview;
    this.payPaymentTypeName = payPaymentTypeName;
    this.payPaymentTypeName2 = payPaymentTypeName2;
    this.payPendingPayAmount = payPendingPayAmount;
    this.payThirdList = payThirdList;
    this.payTimeRemaining = payTimeRemaining;
    this.payTimeRemainingText = payTimeRemainingText;
    this.payWalletList = payWalletList;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
   * until the view is added somewhere.
   */
  @NonNull
  public static PaySelectWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's root comes back rather than the parent; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.pay_select_way, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySelectWayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds the id that failed.
    missingId: {
      id = R.id.clUserCommonTitle;
      // Taken as a plain View because its own children are checked by the nested binding.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming an inner id when one of the title's
      // children is missing; that exception leaves this method at once and skips the message
      // below.
      PayLayoutCommonTitleBinding binding_clUserCommonTitle = PayLayoutCommonTitleBinding.bind(clUserCommonTitle);

      // Checked only after the title child is fully bound: a layout missing both the title child
      // and constraint reports R.id.clUserCommonTitle, while one missing only constraint reports
      // R.id.constraint.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payButtonLayout;
      LinearLayout payButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (payButtonLayout == null) {
        break missingId;
      }

      id = R.id.payCardview;
      CardView payCardview = ViewBindings.findChildViewById(rootView, id);
      if (payCardview == null) {
        break missingId;
      }

      id = R.id.payCardview2;
      CardView payCardview2 = ViewBindings.findChildViewById(rootView, id);
      if (payCardview2 == null) {
        break missingId;
      }

      id = R.id.payDeductionSequenceRemark;
      TextView payDeductionSequenceRemark = ViewBindings.findChildViewById(rootView, id);
      if (payDeductionSequenceRemark == null) {
        break missingId;
      }

      id = R.id.payNestedscrollview;
      NestedScrollView payNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (payNestedscrollview == null) {
        break missingId;
      }

      id = R.id.payPaymentTypeName;
      TextView payPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (payPaymentTypeName == null) {
        break missingId;
      }

      id = R.id.payPaymentTypeName2;
      TextView payPaymentTypeName2 = ViewBindings.findChildViewById(rootView, id);
      if (payPaymentTypeName2 == null) {
        break missingId;
      }

      id = R.id.payPendingPayAmount;
      TextView payPendingPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (payPendingPayAmount == null) {
        break missingId;
      }

      id = R.id.payThirdList;
      RecyclerView payThirdList = ViewBindings.findChildViewById(rootView, id);
      if (payThirdList == null) {
        break missingId;
      }

      id = R.id.payTimeRemaining;
      TextView payTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (payTimeRemaining == null) {
        break missingId;
      }

      id = R.id.payTimeRemainingText;
      TextView payTimeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeRemainingText == null) {
        break missingId;
      }

      id = R.id.payWalletList;
      RecyclerView payWalletList = ViewBindings.findChildViewById(rootView, id);
      if (payWalletList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new PaySelectWayBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          constraint, payButton, payButtonLayout, payCardview, payCardview2,
          payDeductionSequenceRemark, payNestedscrollview, payPaymentTypeName, payPaymentTypeName2,
          payPendingPayAmount, payThirdList, payTimeRemaining, payTimeRemainingText, payWalletList);
    }
    // getResourceName turns the failed id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
