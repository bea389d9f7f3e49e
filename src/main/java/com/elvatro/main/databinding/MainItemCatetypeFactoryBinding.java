/*
 * Holds typed references to the main_item_catetype_factory layout: a ConstraintLayout root with a
 * RecyclerView and two text views. bind walks the three ids in field order, builds the holder only
 * when all are found, and otherwise throws naming the first absent one. inflate is a thin front
 * end that creates the tree and then calls bind.
 */
package com.elvatro.main.databinding;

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

import com.elvatro.main.R;

public final class MainItemCatetypeFactoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recItemCateTypeFactory;

  @NonNull
  public final TextView tvItemCateTypeFactoryGo;

  @NonNull
  public final TextView tvItemCateTypeFactoryTitle;

  private MainItemCatetypeFactoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recItemCateTypeFactory, @NonNull TextView tvItemCateTypeFactoryGo,
      @NonNull TextView tvItemCateTypeFactoryTitle) {
    this.rootView = rootView;
    this.recItemCateTypeFactory = recItemCateTypeFactory;
    this.tvItemCateTypeFactoryGo = tvItemCateTypeFactoryGo;
    this.tvItemCateTypeFactoryTitle = tvItemCateTypeFactoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCatetypeFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCatetypeFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the new layout root rather than the parent,
    // and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.main_item_catetype_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCatetypeFactoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recItemCateTypeFactory;
      RecyclerView recItemCateTypeFactory = ViewBindings.findChildViewById(rootView, id);
      if (recItemCateTypeFactory == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeFactoryGo;
      TextView tvItemCateTypeFactoryGo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeFactoryGo == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeFactoryTitle;
      TextView tvItemCateTypeFactoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeFactoryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; bind on another root type
      // fails with a ClassCastException, and only after all three child lookups have passed.
      return new MainItemCatetypeFactoryBinding((ConstraintLayout) rootView,
          recItemCateTypeFactory, tvItemCateTypeFactoryGo, tvItemCateTypeFactoryTitle);
    }
    // This point is reached only through a break, so id is the last one assigned. With
    // recItemCateTypeFactory and tvItemCateTypeFactoryGo found but the title missing, id is
    // R.id.tvItemCateTypeFactoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
