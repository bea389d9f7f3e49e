/*
 * Binds a layout whose root ConstraintLayout is exposed twice, through getRoot() and as clDialog,
 * and holds references to six more views found by id beneath it. inflate builds the tree and hands
 * its root to bind. bind checks each id in turn and throws, naming the first one it cannot find.
 * On success the private constructor stores every reference once.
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

public final class CommonNotarizeOrderNobuyGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final RecyclerView llList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  /**
   * bind passes the same object as both rootView and clDialog.
   */
  private CommonNotarizeOrderNobuyGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull RecyclerView llList, @NonNull TextView tvClose, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.llList = llList;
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
  public static CommonNotarizeOrderNobuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is not attached and gets no parent-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent, when given, only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.common_notarize_order_nobuy_goods, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotarizeOrderNobuyGoodsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the throw below can name the view that failed.
    int id;
    missingId: {
      // No lookup is needed here because this is the root itself, so clDialog == getRoot() on
      // every instance. If the root is some other type, this cast throws ClassCastException before
      // any id is checked.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llList;
      RecyclerView llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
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

      // The same root object is passed twice, once as rootView and once as clDialog.
      return new CommonNotarizeOrderNobuyGoodsBinding((ConstraintLayout) rootView, clDialog,
          ivClose, llList, tvClose, tvTitle, viewBg, viewEmpty);
    }
    // For example, if ivClose is found but llList is missing, id equals R.id.llList when the block
    // breaks, and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
