/*
 * Holds typed references to the views of the common_rule_text_bottom_btn layout. Either inflate
 * overload creates the view tree and passes its root to bind, or a caller binds an existing tree
 * directly. bind resolves six children one by one and builds the binding only if none is absent; a
 * missing one ends in an exception naming its resource id. The root is both the returned root and
 * the clDialog field.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonRuleTextBottomBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument here is null.
   */
  private CommonRuleTextBottomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.tvBottomBtn = tvBottomBtn;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRuleTextBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRuleTextBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; the parent only shapes the root's layout parameters
    // here.
    View root = inflater.inflate(R.layout.common_rule_text_bottom_btn, parent, false);
    // Adding the root by hand keeps the return value the inflated layout. With a null parent this
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRuleTextBottomBtnBinding bind(@NonNull View rootView) {
    // The id of the current lookup, kept outside the block so the error path can use it.
    int id;
    // A break from this block on any null lookup skips the return and falls to the throw below.
    missingId: {
      // The root layout itself is the dialog container.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      // The root is skipped by findChildViewById, so it is never among the ids looked up here.
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // rootView supplies both the root and clDialog; a root that is not a ConstraintLayout
      // already failed the earlier cast.
      return new CommonRuleTextBottomBtnBinding((ConstraintLayout) rootView, clDialog, ivClose,
          tvBottomBtn, tvRule, tvTitle, viewBg, viewEmpty);
    }
    // Converts the stored id to its resource name, so the message reads as a name and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent view only, in the order ivClose, tvBottomBtn, tvRule, tvTitle,
    // viewBg, viewEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
