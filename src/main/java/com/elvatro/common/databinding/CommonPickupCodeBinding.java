/*
 * Gives typed access to the views of the common_pickup_code layout, so callers reach each child
 * without their own id lookups. Both inflate overloads inflate the layout and then hand its root
 * to bind. Callers that already hold the view tree can call bind directly. bind looks up each
 * required child in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first id that was missing. All fields are final and set once, so a binding
 * keeps pointing at the tree it was built from.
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

public final class CommonPickupCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvPickAddressText;

  @NonNull
  public final TextView tvPickCode;

  @NonNull
  public final TextView tvPickCodeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling here.
   */
  private CommonPickupCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose, @NonNull TextView tvCopy,
      @NonNull TextView tvCopy2, @NonNull TextView tvIknow, @NonNull TextView tvPickAddress,
      @NonNull TextView tvPickAddressText, @NonNull TextView tvPickCode,
      @NonNull TextView tvPickCodeText, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvCopy2 = tvCopy2;
    this.tvIknow = tvIknow;
    this.tvPickAddress = tvPickAddress;
    this.tvPickAddressText = tvPickAddressText;
    this.tvPickCode = tvPickCode;
    this.tvPickCodeText = tvPickCodeText;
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
  public static CommonPickupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPickupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout parameters. Attaching is
    // left false and done by hand below, so the root handed to bind is the inflated layout and not
    // the parent.
    View root = inflater.inflate(R.layout.common_pickup_code, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPickupCodeBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each null lookup breaks out of this labelled block. Only a run with no nulls reaches the
    // return at its end.
    missingId: {
      // The root layout itself is the dialog container.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // clDialog comes from a cast and not from a lookup.
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopy2;
      TextView tvCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tvIknow;
      TextView tvIknow = ViewBindings.findChildViewById(rootView, id);
      if (tvIknow == null) {
        break missingId;
      }

      id = R.id.tvPickAddress;
      TextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tvPickAddressText;
      TextView tvPickAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddressText == null) {
        break missingId;
      }

      id = R.id.tvPickCode;
      TextView tvPickCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCode == null) {
        break missingId;
      }

      id = R.id.tvPickCodeText;
      TextView tvPickCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCodeText == null) {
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

      // rootView is cast a second time here and ends up in both rootView and clDialog.
      return new CommonPickupCodeBinding((ConstraintLayout) rootView, clDialog, ivClose, tvCopy,
          tvCopy2, tvIknow, tvPickAddress, tvPickAddressText, tvPickCode, tvPickCodeText, tvTitle,
          viewBg, viewEmpty);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
