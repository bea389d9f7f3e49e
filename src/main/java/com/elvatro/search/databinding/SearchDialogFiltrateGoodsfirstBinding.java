/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView. inflate creates the
 * tree and calls bind, which looks up that RecyclerView by id and either builds the binding or
 * throws NullPointerException naming the missing id.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

/**
 * A view binding for the layout 'search_dialog_filtrate_goodsfirst.xml'. An instance can be
 * retrieved via {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SearchDialogFiltrateGoodsfirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recDialogSearchGoodsFiltrateFirst;

  private SearchDialogFiltrateGoodsfirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recDialogSearchGoodsFiltrateFirst) {
    this.rootView = rootView;
    this.recDialogSearchGoodsFiltrateFirst = recDialogSearchGoodsFiltrateFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogFiltrateGoodsfirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogFiltrateGoodsfirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.search_dialog_filtrate_goodsfirst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogFiltrateGoodsfirstBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leaves id equal to
    // R.id.recDialogSearchGoodsFiltrateFirst.
    missingId: {
      id = R.id.recDialogSearchGoodsFiltrateFirst;
      // A view with this id but of another class throws ClassCastException at this assignment.
      RecyclerView recDialogSearchGoodsFiltrateFirst = ViewBindings.findChildViewById(rootView, id);
      if (recDialogSearchGoodsFiltrateFirst == null) {
        break missingId;
      }

      return new SearchDialogFiltrateGoodsfirstBinding((ConstraintLayout) rootView,
          recDialogSearchGoodsFiltrateFirst);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
