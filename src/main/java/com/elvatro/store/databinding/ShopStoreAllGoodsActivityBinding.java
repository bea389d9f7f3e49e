/*
 * Holds typed references to the eighteen required children of the shop_store_all_goods_activity
 * layout: a FontIconView, three ImageViews, a LinearLayout, a RecyclerView, two RelativeLayouts, a
 * SmartRefreshLayout, eight TextViews and a plain View. inflate loads the layout and passes its
 * root to bind, which looks each child up by id in a fixed order and builds the binding only when
 * all of them are present. Beyond these references the binding keeps no state.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.store.R;

public final class ShopStoreAllGoodsActivityBinding implements ViewBinding {
  /**
   * rootView stays private and is exposed through getRoot, whose return type narrows ViewBinding's
   * View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's FontIconView, so the layout must declare that class or a subclass under
   * ivBack.
   */
  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPriceOrderFactoryProdsSort;

  @NonNull
  public final ImageView ivTopBgFactoryProds;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDefaultOrderFactoryProds;

  @NonNull
  public final TextView tvDeliveryRatingFactoryProds;

  @NonNull
  public final TextView tvNameFactoryProds;

  @NonNull
  public final TextView tvNewOrderFactoryProds;

  @NonNull
  public final TextView tvPopularOrderFactoryProds;

  @NonNull
  public final TextView tvPriceOrderFactoryProds;

  @NonNull
  public final TextView tvQualityRatingFactoryProds;

  @NonNull
  public final TextView tvServiceRatingFactoryProds;

  /**
   * Declared as plain View, so any view class the layout uses under viewStatusBar is accepted
   * without a type check.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Eight TextView parameters sit side by side, so the argument order in bind must match this list
   * exactly; a swap still compiles but puts each view under the wrong field.
   */
  private ShopStoreAllGoodsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView ivBack, @NonNull ImageView ivImage,
      @NonNull ImageView ivPriceOrderFactoryProdsSort, @NonNull ImageView ivTopBgFactoryProds,
      @NonNull LinearLayout llSort, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlNodata, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDefaultOrderFactoryProds,
      @NonNull TextView tvDeliveryRatingFactoryProds, @NonNull TextView tvNameFactoryProds,
      @NonNull TextView tvNewOrderFactoryProds, @NonNull TextView tvPopularOrderFactoryProds,
      @NonNull TextView tvPriceOrderFactoryProds, @NonNull TextView tvQualityRatingFactoryProds,
      @NonNull TextView tvServiceRatingFactoryProds, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivPriceOrderFactoryProdsSort = ivPriceOrderFactoryProdsSort;
    this.ivTopBgFactoryProds = ivTopBgFactoryProds;
    this.llSort = llSort;
    this.recyclerview = recyclerview;
    this.rlNodata = rlNodata;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDefaultOrderFactoryProds = tvDefaultOrderFactoryProds;
    this.tvDeliveryRatingFactoryProds = tvDeliveryRatingFactoryProds;
    this.tvNameFactoryProds = tvNameFactoryProds;
    this.tvNewOrderFactoryProds = tvNewOrderFactoryProds;
    this.tvPopularOrderFactoryProds = tvPopularOrderFactoryProds;
    this.tvPriceOrderFactoryProds = tvPriceOrderFactoryProds;
    this.tvQualityRatingFactoryProds = tvQualityRatingFactoryProds;
    this.tvServiceRatingFactoryProds = tvServiceRatingFactoryProds;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopStoreAllGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopStoreAllGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value on the layout root; with true the inflater returns parent, and
    // bind would then search the container instead.
    View root = inflater.inflate(R.layout.shop_store_all_goods_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the layout root: the lookups search beneath rootView, and the
   * final cast needs a ConstraintLayout.
   */
  @NonNull
  public static ShopStoreAllGoodsActivityBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById returns a generic T, so the cast to FontIconView happens here, and a
      // differently typed view under ivBack throws ClassCastException instead of reaching the
      // missing-id path.
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPriceOrderFactoryProdsSort;
      ImageView ivPriceOrderFactoryProdsSort = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceOrderFactoryProdsSort == null) {
        break missingId;
      }

      id = R.id.ivTopBgFactoryProds;
      ImageView ivTopBgFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBgFactoryProds == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlNodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This is the SmartRefreshLayout from com.elvatro.common.widget, not the com.scwang one used
      // by StoreFactoryListBinding. The layout must declare this exact class or a subclass.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDefaultOrderFactoryProds;
      TextView tvDefaultOrderFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultOrderFactoryProds == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRatingFactoryProds;
      TextView tvDeliveryRatingFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRatingFactoryProds == null) {
        break missingId;
      }

      id = R.id.tvNameFactoryProds;
      TextView tvNameFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFactoryProds == null) {
        break missingId;
      }

      id = R.id.tvNewOrderFactoryProds;
      TextView tvNewOrderFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrderFactoryProds == null) {
        break missingId;
      }

      id = R.id.tvPopularOrderFactoryProds;
      TextView tvPopularOrderFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularOrderFactoryProds == null) {
        break missingId;
      }

      id = R.id.tvPriceOrderFactoryProds;
      TextView tvPriceOrderFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderFactoryProds == null) {
        break missingId;
      }

      id = R.id.tvQualityRatingFactoryProds;
      TextView tvQualityRatingFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityRatingFactoryProds == null) {
        break missingId;
      }

      id = R.id.tvServiceRatingFactoryProds;
      TextView tvServiceRatingFactoryProds = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRatingFactoryProds == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Unlike the typed lookups above, this one can only fail by being absent, since View matches
      // every view class.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, and only after all
      // eighteen lookups have succeeded.
      return new ShopStoreAllGoodsActivityBinding((ConstraintLayout) rootView, ivBack, ivImage,
          ivPriceOrderFactoryProdsSort, ivTopBgFactoryProds, llSort, recyclerview, rlNodata,
          rlTitle, smartRefreshLayout, tvDefaultOrderFactoryProds, tvDeliveryRatingFactoryProds,
          tvNameFactoryProds, tvNewOrderFactoryProds, tvPopularOrderFactoryProds,
          tvPriceOrderFactoryProds, tvQualityRatingFactoryProds, tvServiceRatingFactoryProds,
          viewStatusBar);
    }
    // id holds the last value assigned before the break, so the message names the first missing
    // child in lookup order; with llSort and rlTitle both absent, only llSort is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch a layout
    // mismatch here must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
