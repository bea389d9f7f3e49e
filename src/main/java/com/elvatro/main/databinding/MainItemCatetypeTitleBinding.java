/*
 * Exposes the two text views of the main_item_catetype_title layout, which has a LinearLayout
 * root, through a binding object created once per view tree. inflate produces the tree and bind
 * resolves both children in order, so a holder exists only when every required view is present.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainItemCatetypeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCateTypeTitleOpen;

  @NonNull
  public final TextView tvItemCateTypeTitleSubTitle;

  private MainItemCatetypeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCateTypeTitleOpen,
      @NonNull TextView tvItemCateTypeTitleSubTitle) {
    this.rootView = rootView;
    this.tvItemCateTypeTitleOpen = tvItemCateTypeTitleOpen;
    this.tvItemCateTypeTitleSubTitle = tvItemCateTypeTitleSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCatetypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach: the tree is built stand-alone and its root
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCatetypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_catetype_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCatetypeTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvItemCateTypeTitleOpen;
      TextView tvItemCateTypeTitleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeTitleOpen == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeTitleSubTitle;
      TextView tvItemCateTypeTitleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeTitleSubTitle == null) {
        break missingId;
      }

      return new MainItemCatetypeTitleBinding((LinearLayout) rootView, tvItemCateTypeTitleOpen,
          tvItemCateTypeTitleSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a holder
    // with an empty field. The message carries the resource name of the id that failed, for
    // example the subtitle's id when only the open text was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
