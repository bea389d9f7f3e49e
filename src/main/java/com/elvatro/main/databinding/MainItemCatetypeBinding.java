/*
 * Gives typed access to the main_item_catetype layout: a FrameLayout root holding an image, a
 * title text and a plain view. inflate builds the tree from the layout resource and passes it to
 * bind, which looks each child up once, in a fixed order, and builds the immutable holder. Callers
 * keep the holder and read its public fields rather than searching the tree again.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainItemCatetypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final TextView tvItemCateTypeTitle;

  @NonNull
  public final View viewItemCateType;

  private MainItemCatetypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLog,
      @NonNull TextView tvItemCateTypeTitle, @NonNull View viewItemCateType) {
    this.rootView = rootView;
    this.ivLog = ivLog;
    this.tvItemCateTypeTitle = tvItemCateTypeTitle;
    this.viewItemCateType = viewItemCateType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCatetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container; use the
    // three-argument form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCatetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_catetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCatetypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLog;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first null. If ivLog is found but
      // tvItemCateTypeTitle is not, id still holds R.id.tvItemCateTypeTitle when the break jumps
      // out, so the error names that view and viewItemCateType is never searched.
      id = R.id.tvItemCateTypeTitle;
      TextView tvItemCateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewItemCateType;
      View viewItemCateType = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCateType == null) {
        break missingId;
      }

      return new MainItemCatetypeBinding((FrameLayout) rootView, ivLog, tvItemCateTypeTitle,
          viewItemCateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
