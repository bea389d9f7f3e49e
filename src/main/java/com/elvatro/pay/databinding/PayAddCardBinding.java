/*
 * Gives typed, non-null access to the views of the R.layout.pay_add_card resource under a
 * ConstraintLayout root, including a nested PayLayoutCommonTitleBinding for the child with id
 * clUserCommonTitle. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order, binds the title child through
 * PayLayoutCommonTitleBinding.bind, and throws on the first missing view. The fields are final and
 * set once in the private constructor.
 */
package com.elvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ClearEditText;
import com.elvatro.pay.R;

/**
 * View binding used to access the views of a layout.
 */
public final class PayAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view: its own fields reach into the title child, and its getRoot is
   * the view found under R.id.clUserCommonTitle.
   */
  @NonNull
  public final PayLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final ClearEditText editIdCard;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final TextView mainTvRegister;

  @NonNull
  public final TextView tvIdCardText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRuleHint;

  @NonNull
  public final View view;

  @NonNull
  public final View viewWhiteBg;

  @NonNull
  public final View views;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null.
   */
  private PayAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayLayoutCommonTitleBinding clUserCommonTitle, @NonNull ClearEditText editIdCard,
      @NonNull ClearEditText etName, @NonNull TextView mainTvRegister,
      @NonNull TextView tvIdCardText, @NonNull TextView tvName, @NonNull TextView tvRuleHint,
      @NonNull View view, @NonNull View viewWhiteBg, @NonNull View views) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editIdCard = editIdCard;
    this.etName = etName;
    this.mainTvRegister = mainTvRegister;
    this.tvIdCardText = tvIdCardText;
    this.tvName = tvName;
    this.tvRuleHint = tvRuleHint;
    this.view = view;
    this.viewWhiteBg = viewWhiteBg;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back; a given parent only supplies layout
    // parameters, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAddCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the id
    // that was not found.
    missingId: {
      id = R.id.clUserCommonTitle;
      // Fetched as a plain View because its children are checked by the nested binding, not here.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception naming the inner id, such
      // as R.id.ivUserBack; that exception leaves this method directly and skips the message built
      // below. The nested bind also needs this child to be a ConstraintLayout.
      PayLayoutCommonTitleBinding binding_clUserCommonTitle = PayLayoutCommonTitleBinding.bind(clUserCommonTitle);

      // Order decides what is reported: if the title child binds but editIdCard is absent, id is
      // R.id.editIdCard at the break and only that name appears in the message.
      id = R.id.editIdCard;
      ClearEditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.mainTvRegister;
      TextView mainTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (mainTvRegister == null) {
        break missingId;
      }

      id = R.id.tvIdCardText;
      TextView tvIdCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRuleHint;
      TextView tvRuleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException for a root of
      // another type.
      return new PayAddCardBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          editIdCard, etName, mainTvRegister, tvIdCardText, tvName, tvRuleHint, view, viewWhiteBg,
          views);
    }
    // getResourceName gives the id's resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
