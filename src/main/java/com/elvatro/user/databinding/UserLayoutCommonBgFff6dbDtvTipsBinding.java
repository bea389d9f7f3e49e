/*
 * Binds the user_layout_common_bg_fff6db_dtv_tips layout through the usual inflate-then-bind path.
 * Unlike the other bindings, the root itself is exposed twice, as rootView and as
 * clUserCommonTips, because bind takes the root for that field instead of searching for it. Only
 * dtvUserCommonContent and ivUserCommonContent are looked up by id; if either is absent, bind
 * throws a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserLayoutCommonBgFff6dbDtvTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clUserCommonTips;

  @NonNull
  public final TextView dtvUserCommonContent;

  @NonNull
  public final ImageView ivUserCommonContent;

  private UserLayoutCommonBgFff6dbDtvTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserCommonTips, @NonNull TextView dtvUserCommonContent,
      @NonNull ImageView ivUserCommonContent) {
    this.rootView = rootView;
    this.clUserCommonTips = clUserCommonTips;
    this.dtvUserCommonContent = dtvUserCommonContent;
    this.ivUserCommonContent = ivUserCommonContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutCommonBgFff6dbDtvTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutCommonBgFff6dbDtvTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation; attaching is done afterwards, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_layout_common_bg_fff6db_dtv_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutCommonBgFff6dbDtvTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if both children exist. Because no id lookup is done for this
      // field, it can never be the reported missing id.
      ConstraintLayout clUserCommonTips = (ConstraintLayout) rootView;

      // The lookups run in this order, so if both children are absent the message names
      // dtvUserCommonContent.
      id = R.id.dtvUserCommonContent;
      TextView dtvUserCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (dtvUserCommonContent == null) {
        break missingId;
      }

      id = R.id.ivUserCommonContent;
      ImageView ivUserCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCommonContent == null) {
        break missingId;
      }

      // The root is passed twice on purpose: getRoot() and clUserCommonTips return the same view.
      return new UserLayoutCommonBgFff6dbDtvTipsBinding((ConstraintLayout) rootView,
          clUserCommonTips, dtvUserCommonContent, ivUserCommonContent);
    }
    // Reached only by a break, with id holding the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
