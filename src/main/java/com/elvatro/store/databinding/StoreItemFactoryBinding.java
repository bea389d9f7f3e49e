/*
 * Binds the store_item_factory layout, whose root is a CardView, to ten typed children: a
 * HorizontalScrollView, an ImageView, two LinearLayouts, a RelativeLayout and five TextViews.
 * inflate loads the layout and hands the root to bind, which resolves each child by id in a fixed
 * order and builds the binding only when all ten are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.store.R;

public final class StoreItemFactoryBinding implements ViewBinding {
  /**
   * The root is a CardView here rather than a ConstraintLayout, and getRoot returns that type so
   * callers get CardView methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HorizontalScrollView hsFactoryTags;

  @NonNull
  public final ImageView ivItemFactory;

  @NonNull
  public final LinearLayout llFactoryTags;

  @NonNull
  public final LinearLayout llPicsItemFactory;

  @NonNull
  public final RelativeLayout rlItemFactory;

  @NonNull
  public final TextView tvDeliveryRatingItemFactory;

  @NonNull
  public final TextView tvEnterItemFactory;

  @NonNull
  public final TextView tvNameItemFactory;

  @NonNull
  public final TextView tvQualityRatingItemFactory;

  @NonNull
  public final TextView tvServiceRatingItemFactory;

  /**
   * Two LinearLayouts and five TextViews are passed by position, so the argument order in bind
   * must match this list; a swap compiles but mislabels the views.
   */
  private StoreItemFactoryBinding(@NonNull CardView rootView,
      @NonNull HorizontalScrollView hsFactoryTags, @NonNull ImageView ivItemFactory,
      @NonNull LinearLayout llFactoryTags, @NonNull LinearLayout llPicsItemFactory,
      @NonNull RelativeLayout rlItemFactory, @NonNull TextView tvDeliveryRatingItemFactory,
      @NonNull TextView tvEnterItemFactory, @NonNull TextView tvNameItemFactory,
      @NonNull TextView tvQualityRatingItemFactory, @NonNull TextView tvServiceRatingItemFactory) {
    this.rootView = rootView;
    this.hsFactoryTags = hsFactoryTags;
    this.ivItemFactory = ivItemFactory;
    this.llFactoryTags = llFactoryTags;
    this.llPicsItemFactory = llPicsItemFactory;
    this.rlItemFactory = rlItemFactory;
    this.tvDeliveryRatingItemFactory = tvDeliveryRatingItemFactory;
    this.tvEnterItemFactory = tvEnterItemFactory;
    this.tvNameItemFactory = tvNameItemFactory;
    this.tvQualityRatingItemFactory = tvQualityRatingItemFactory;
    this.tvServiceRatingItemFactory = tvServiceRatingItemFactory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container's layout params are applied to the
    // CardView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the CardView, and the
    // cast in bind would then fail; passing false and calling addView below avoids that.
    View root = inflater.inflate(R.layout.store_item_factory, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemFactoryBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.hsFactoryTags;
      // The generic result is cast to HorizontalScrollView at this assignment, so a view of
      // another class under hsFactoryTags throws ClassCastException instead of the missing-id
      // error.
      HorizontalScrollView hsFactoryTags = ViewBindings.findChildViewById(rootView, id);
      if (hsFactoryTags == null) {
        break missingId;
      }

      id = R.id.ivItemFactory;
      ImageView ivItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFactory == null) {
        break missingId;
      }

      id = R.id.llFactoryTags;
      LinearLayout llFactoryTags = ViewBindings.findChildViewById(rootView, id);
      if (llFactoryTags == null) {
        break missingId;
      }

      id = R.id.llPicsItemFactory;
      LinearLayout llPicsItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (llPicsItemFactory == null) {
        break missingId;
      }

      id = R.id.rlItemFactory;
      RelativeLayout rlItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFactory == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRatingItemFactory;
      TextView tvDeliveryRatingItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRatingItemFactory == null) {
        break missingId;
      }

      id = R.id.tvEnterItemFactory;
      TextView tvEnterItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterItemFactory == null) {
        break missingId;
      }

      id = R.id.tvNameItemFactory;
      TextView tvNameItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemFactory == null) {
        break missingId;
      }

      id = R.id.tvQualityRatingItemFactory;
      TextView tvQualityRatingItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityRatingItemFactory == null) {
        break missingId;
      }

      id = R.id.tvServiceRatingItemFactory;
      TextView tvServiceRatingItemFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRatingItemFactory == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, for example when bind is given
      // the root of a layout with a different root class.
      return new StoreItemFactoryBinding((CardView) rootView, hsFactoryTags, ivItemFactory,
          llFactoryTags, llPicsItemFactory, rlItemFactory, tvDeliveryRatingItemFactory,
          tvEnterItemFactory, tvNameItemFactory, tvQualityRatingItemFactory,
          tvServiceRatingItemFactory);
    }
    // With llPicsItemFactory and tvNameItemFactory both absent, the message names only
    // llPicsItemFactory, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
