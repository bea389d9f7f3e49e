/*
 * Binds the main_item_main_outer_bottom_tab layout, a ConstraintLayout with an icon, a name text
 * and a number text, to a holder of typed references. The root is exposed both through getRoot and
 * as clItemOuterRoot, and bind takes the latter straight from its argument rather than searching
 * for it. inflate builds the tree and defers to bind, which resolves the three children in order
 * and throws on the first one missing.
 */
package com.elvatro.main.databinding;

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

import com.elvatro.main.R;

public final class MainItemMainOuterBottomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemOuterRoot;

  @NonNull
  public final ImageView ivItemOuterTabIcon;

  @NonNull
  public final TextView tvItemOuterTabName;

  @NonNull
  public final TextView tvItemOuterTabNum;

  private MainItemMainOuterBottomTabBinding(@NonNull ConstraintLayout rootView,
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
  public static MainItemMainOuterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMainOuterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_main_outer_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMainOuterBottomTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used as is because findChildViewById only looks below rootView. This step
      // cannot fail except on the cast, so it needs no null check.
      ConstraintLayout clItemOuterRoot = (ConstraintLayout) rootView;

      // If the icon is absent, the break leaves id on R.id.ivItemOuterTabIcon, and the name and
      // number views are not searched.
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

      // The first and second arguments are the same object, so clItemOuterRoot and getRoot()
      // always return the same view.
      return new MainItemMainOuterBottomTabBinding((ConstraintLayout) rootView, clItemOuterRoot,
          ivItemOuterTabIcon, tvItemOuterTabName, tvItemOuterTabNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
