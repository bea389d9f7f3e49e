/*
 * Gives typed access to the multiplelayout_cart_cannot_buy_top_item layout: two Group helpers, two
 * FontIconView icons, three TextViews and two plain Views. inflate builds the tree from the
 * resource and hands the root to bind. bind resolves each id in a fixed sequence and either
 * returns the filled binding or throws, naming the first id it could not find. The fields are
 * final and set once, so a binding always refers to the one tree it was built from.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCartCannotBuyTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no children itself; it drives the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupCollect;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final FontIconView ivClear;

  @NonNull
  public final FontIconView ivCollect;

  @NonNull
  public final TextView tvCartGoodsClear;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectMsg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private MultiplelayoutCartCannotBuyTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCollect, @NonNull Group groupDelete, @NonNull FontIconView ivClear,
      @NonNull FontIconView ivCollect, @NonNull TextView tvCartGoodsClear,
      @NonNull TextView tvCollect, @NonNull TextView tvCollectMsg, @NonNull View viewBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupCollect = groupCollect;
    this.groupDelete = groupDelete;
    this.ivClear = ivClear;
    this.ivCollect = ivCollect;
    this.tvCartGoodsClear = tvCartGoodsClear;
    this.tvCollect = tvCollect;
    this.tvCollectMsg = tvCollectMsg;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCartCannotBuyTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCartCannotBuyTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, then added by hand only when
    // asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.multiplelayout_cart_cannot_buy_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCartCannotBuyTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupCollect;
      // findChildViewById returns the found view cast to the variable's type. A view with this id
      // that is of another class therefore fails here with ClassCastException rather than coming
      // back null.
      Group groupCollect = ViewBindings.findChildViewById(rootView, id);
      if (groupCollect == null) {
        break missingId;
      }

      id = R.id.groupDelete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.ivClear;
      FontIconView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      FontIconView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tvCartGoodsClear;
      TextView tvCartGoodsClear = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGoodsClear == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCollectMsg;
      TextView tvCollectMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMsg == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups returned non-null. The root cast requires
      // the layout's top element to be a ConstraintLayout.
      return new MultiplelayoutCartCannotBuyTopItemBinding((ConstraintLayout) rootView,
          groupCollect, groupDelete, ivClear, ivCollect, tvCartGoodsClear, tvCollect, tvCollectMsg,
          viewBg, viewLine);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
