/*
 * Holds typed references to the children of the pay_select_way_item layout, so callers can reach
 * each view without looking it up themselves. A caller either uses one of the inflate methods,
 * both of which end in bind, or passes an already inflated root to bind directly. bind looks up
 * twelve child ids in a fixed order and builds the object only once every one is found. Every
 * field is final and set once in the private constructor, and getRoot returns the same root that
 * was handed to bind.
 */
package com.elvatro.pay.databinding;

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

import com.elvatro.pay.R;

/**
 * Implementing ViewBinding lets code that handles any binding ask for its root through getRoot.
 */
public final class PaySelectWayItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView payAddCard;

  @NonNull
  public final ImageView payCheck;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView payIsavailable;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final ImageView payNoCheck;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewMask;

  /**
   * Private so that bind is the only caller, which means every argument was found in the hierarchy
   * before the object exists.
   */
  private PaySelectWayItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivArrows,
      @NonNull ImageView payAddCard, @NonNull ImageView payCheck, @NonNull ImageView payIcon,
      @NonNull TextView payIsavailable, @NonNull ConstraintLayout payLayout,
      @NonNull ImageView payNoCheck, @NonNull TextView payTitle, @NonNull TextView tvType,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clMore = clMore;
    this.ivArrows = ivArrows;
    this.payAddCard = payAddCard;
    this.payCheck = payCheck;
    this.payIcon = payIcon;
    this.payIsavailable = payIsavailable;
    this.payLayout = payLayout;
    this.payNoCheck = payNoCheck;
    this.payTitle = payTitle;
    this.tvType = tvType;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static PaySelectWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySelectWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, because with true it would return the parent
    // instead of the layout root and bind would search the wrong view. The parent is used here
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.pay_select_way_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry these twelve ids, such as a layout inflated
   * elsewhere. The lookups search the descendants of rootView.
   */
  @NonNull
  public static PaySelectWayItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the failing id when a lookup returns
      // null. For example, if payCheck is absent, id equals R.id.payCheck at the break, and the
      // message names that resource.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.payAddCard;
      ImageView payAddCard = ViewBindings.findChildViewById(rootView, id);
      if (payAddCard == null) {
        break missingId;
      }

      id = R.id.payCheck;
      ImageView payCheck = ViewBindings.findChildViewById(rootView, id);
      if (payCheck == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.payIsavailable;
      TextView payIsavailable = ViewBindings.findChildViewById(rootView, id);
      if (payIsavailable == null) {
        break missingId;
      }

      id = R.id.payLayout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payNoCheck;
      ImageView payNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (payNoCheck == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new PaySelectWayItemBinding((ConstraintLayout) rootView, bottomLine, clMore, ivArrows,
          payAddCard, payCheck, payIcon, payIsavailable, payLayout, payNoCheck, payTitle, tvType,
          viewMask);
    }
    // getResourceName turns the integer id into its full package:id/name form, so the exception
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
