/*
 * Holds references to the views of the multiplelayout_item_kong layout; the two inflate methods
 * and direct callers all obtain an instance through bind. bind finds three children by id, takes
 * the ConstraintLayout root itself as multiplelayoutClick, finds viewLine, and only then
 * constructs the object. The first child that cannot be found ends the lookups with a
 * NullPointerException naming its id.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutItemKongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJjqidai;

  @NonNull
  public final ImageView ivKongImg;

  @NonNull
  public final TextView ivKongTitle;

  /**
   * Same object as the root returned by getRoot; bind assigns the cast root here instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout multiplelayoutClick;

  @NonNull
  public final View viewLine;

  private MultiplelayoutItemKongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJjqidai, @NonNull ImageView ivKongImg, @NonNull TextView ivKongTitle,
      @NonNull ConstraintLayout multiplelayoutClick, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivJjqidai = ivJjqidai;
    this.ivKongImg = ivKongImg;
    this.ivKongTitle = ivKongTitle;
    this.multiplelayoutClick = multiplelayoutClick;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout parameters and attaches the root afterwards when asked, so
   * bind gets the layout root either way; attachToParent true requires a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static MultiplelayoutItemKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_item_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemKongBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivJjqidai;
      ImageView ivJjqidai = ViewBindings.findChildViewById(rootView, id);
      if (ivJjqidai == null) {
        break missingId;
      }

      id = R.id.ivKongImg;
      ImageView ivKongImg = ViewBindings.findChildViewById(rootView, id);
      if (ivKongImg == null) {
        break missingId;
      }

      id = R.id.ivKongTitle;
      TextView ivKongTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivKongTitle == null) {
        break missingId;
      }

      // Placed between lookups but sets no id, so a failure of the viewLine lookup below still
      // reports viewLine. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the first three lookups have run.
      ConstraintLayout multiplelayoutClick = (ConstraintLayout) rootView;

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MultiplelayoutItemKongBinding((ConstraintLayout) rootView, ivJjqidai, ivKongImg,
          ivKongTitle, multiplelayoutClick, viewLine);
    }
    // Example: if ivKongImg is missing, id is R.id.ivKongImg at the break, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
