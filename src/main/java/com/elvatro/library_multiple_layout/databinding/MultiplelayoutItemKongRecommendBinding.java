/*
 * Holds references to the views of the multiplelayout_item_kong_recommend layout, whose root is a
 * RelativeLayout rather than a ConstraintLayout. Both inflate methods end in bind, and bind is the
 * only caller of the private constructor. bind finds four children by id, uses the root itself as
 * multiplelayoutClick, and finds viewLine before building the object, so every field is non-null
 * in any instance. A missing child throws a NullPointerException carrying that child's resource
 * name.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutItemKongRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJjqidai;

  @NonNull
  public final ImageView ivKongImg;

  @NonNull
  public final TextView ivKongTitle;

  @NonNull
  public final LinearLayout llImage;

  /**
   * Same object as the root returned by getRoot, typed as RelativeLayout; bind assigns it directly
   * instead of looking it up.
   */
  @NonNull
  public final RelativeLayout multiplelayoutClick;

  @NonNull
  public final View viewLine;

  private MultiplelayoutItemKongRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJjqidai, @NonNull ImageView ivKongImg, @NonNull TextView ivKongTitle,
      @NonNull LinearLayout llImage, @NonNull RelativeLayout multiplelayoutClick,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivJjqidai = ivJjqidai;
    this.ivKongImg = ivKongImg;
    this.ivKongTitle = ivKongTitle;
    this.llImage = llImage;
    this.multiplelayoutClick = multiplelayoutClick;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutItemKongRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * to the parent when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static MultiplelayoutItemKongRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_item_kong_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutItemKongRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivJjqidai;
      ImageView ivJjqidai = ViewBindings.findChildViewById(rootView, id);
      if (ivJjqidai == null) {
        break missingId;
      }

      id = R.id.ivKongImg;
      ImageView ivKongImg = ViewBindings.findChildViewById(rootView, id);
      if (ivKongImg == null) {
        break missingId;
      }

      id = R.id.ivKongTitle;
      TextView ivKongTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivKongTitle == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // Binding a root of another type throws ClassCastException here, after the four lookups
      // above. id still holds R.id.llImage at this point, but that does no harm, because the next
      // step overwrites it before any further break.
      RelativeLayout multiplelayoutClick = (RelativeLayout) rootView;

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MultiplelayoutItemKongRecommendBinding((RelativeLayout) rootView, ivJjqidai,
          ivKongImg, ivKongTitle, llImage, multiplelayoutClick, viewLine);
    }
    // Example: if llImage is missing, the three lookups before it succeed, id is R.id.llImage at
    // the break, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
