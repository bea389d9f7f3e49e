/*
 * Binds the common_notarize_order_goods layout. Its ConstraintLayout root also serves as clDialog
 * and holds a close icon, a RecyclerView list, close and title text, and two plain views. Both
 * inflate overloads create the tree and call bind, which checks six ids in order and throws for
 * the first one missing. A returned instance therefore has every field set.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonNotarizeOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view itself, not at a separate child, because bind assigns the same object
   * to clDialog and rootView.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  /**
   * Must be a RecyclerView in the layout; a different view type under this id throws
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  private CommonNotarizeOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvClose, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvClose = tvClose;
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
  public static CommonNotarizeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, though the parent still
    // supplies layout params. Any requested attachment happens through addView and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.common_notarize_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Not checked by id, so a root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view exception.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      // Reached only when all six lookups returned non-null views.
      return new CommonNotarizeOrderGoodsBinding((ConstraintLayout) rootView, clDialog, ivClose,
          rvList, tvClose, tvTitle, viewBg, viewEmpty);
    }
    // getResourceName turns the int id back into a name. If viewEmpty alone is absent, the message
    // ends with that entry, e.g. package:id/viewEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
