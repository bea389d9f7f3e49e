/*
 * Binds the main_activity_main_cate layout, whose ConstraintLayout root holds a FrameLayout
 * container and a status bar view. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up the two children in order and throws on the first one missing; the resulting
 * object only holds the three references.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainActivityMainCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutCate;

  @NonNull
  public final View viewStatusBar;

  private MainActivityMainCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutCate, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.layoutCate = layoutCate;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when the caller asked to attach, so that the inflated root
    // comes back instead of the parent. addView then does the attaching, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.main_activity_main_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks layoutCate first. If it is absent, the search stops there and the message names
   * layoutCate even when viewStatusBar is missing too.
   */
  @NonNull
  public static MainActivityMainCateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutCate;
      FrameLayout layoutCate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCate == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new MainActivityMainCateBinding((ConstraintLayout) rootView, layoutCate,
          viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
