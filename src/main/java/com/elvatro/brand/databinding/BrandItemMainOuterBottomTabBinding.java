/*
 * Binds a bottom tab item layout with a ConstraintLayout root, which is also exposed as
 * clItemOuterRoot, plus an icon, a name and a number view found beneath it. The inflate overloads
 * build the view and pass it to bind. bind casts the root first, then resolves the three children
 * in order. It only builds the binding when all three are present. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.elvatro.brand.databinding;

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

import com.elvatro.brand.R;

public final class BrandItemMainOuterBottomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as getRoot(): bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItemOuterRoot;

  @NonNull
  public final ImageView ivItemOuterTabIcon;

  @NonNull
  public final TextView tvItemOuterTabName;

  /**
   * This is a separate TextView from tvItemOuterTabName, looked up under its own id. Both must
   * exist in the layout.
   */
  @NonNull
  public final TextView tvItemOuterTabNum;

  private BrandItemMainOuterBottomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemOuterRoot, @NonNull ImageView ivItemOuterTabIcon,
      @NonNull TextView tvItemOuterTabName, @NonNull TextView tvItemOuterTabNum) {
    this.rootView = rootView;
    this.clItemOuterRoot = clItemOuterRoot;
    this.ivItemOuterTabIcon = ivItemOuterTabIcon;
    this.tvItemOuterTabName = tvItemOuterTabName;
    this.tvItemOuterTabNum = tvItemOuterTabNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemMainOuterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. With
   * false, parent may be null and the root is returned unattached.
   */
  @NonNull
  public static BrandItemMainOuterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_item_main_outer_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemMainOuterBottomTabBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check can run.
      ConstraintLayout clItemOuterRoot = (ConstraintLayout) rootView;

      // The lookups run icon, then name, then number. With the icon present and the name missing,
      // the error names tvItemOuterTabName, and the number is never checked.
      id = R.id.ivItemOuterTabIcon;
      ImageView ivItemOuterTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOuterTabIcon == null) {
        break missingId;
      }

      id = R.id.tvItemOuterTabName;
      TextView tvItemOuterTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOuterTabName == null) {
        break missingId;
      }

      id = R.id.tvItemOuterTabNum;
      TextView tvItemOuterTabNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOuterTabNum == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as clItemOuterRoot, and both refer to the
      // same object.
      return new BrandItemMainOuterBottomTabBinding((ConstraintLayout) rootView, clItemOuterRoot,
          ivItemOuterTabIcon, tvItemOuterTabName, tvItemOuterTabNum);
    }
    // id holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
