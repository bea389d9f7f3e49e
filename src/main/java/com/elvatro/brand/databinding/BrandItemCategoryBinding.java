/*
 * Binds a list item layout whose root is a FrameLayout: flItem is that root itself, and bind looks
 * up one image, one title and one plain View beneath it. Both inflate overloads end in bind. bind
 * casts the root before any lookup, so a root of the wrong type fails with ClassCastException
 * before any id check. A missing child stops the lookups and throws NullPointerException naming
 * that child's resource.
 */
package com.elvatro.brand.databinding;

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

import com.elvatro.brand.R;

public final class BrandItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView and getRoot(), obtained by cast, not by searching for an id.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final TextView tvItemCateTypeTitle;

  /**
   * Held as a plain View, so any view type with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewItemCateType;

  private BrandItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView ivLog, @NonNull TextView tvItemCateTypeTitle,
      @NonNull View viewItemCateType) {
    this.rootView = rootView;
    this.flItem = flItem;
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
  public static BrandItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams while inflating. When attachToParent is true, parent
   * must be non-null for the addView that follows.
   */
  @NonNull
  public static BrandItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemCategoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      FrameLayout flItem = (FrameLayout) rootView;

      // This field is named ivLog, but its id is iv_log. Searching the layout by the field name
      // will not find it.
      id = R.id.iv_log;
      ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLog == null) {
        break missingId;
      }

      id = R.id.tvItemCateTypeTitle;
      TextView tvItemCateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCateTypeTitle == null) {
        break missingId;
      }

      // This is the final lookup. Its id is what gets reported only if both earlier views were
      // found.
      id = R.id.viewItemCateType;
      View viewItemCateType = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCateType == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as flItem, so both refer to
      // one view.
      return new BrandItemCategoryBinding((FrameLayout) rootView, flItem, ivLog,
          tvItemCateTypeTitle, viewItemCateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
