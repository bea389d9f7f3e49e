/*
 * View binding for the activity_goods_detail layout: inflate builds the view tree, and bind looks
 * up twenty required child views by id and stores them in final fields beside the root FrameLayout
 * returned by getRoot. bind checks the views one at a time and throws on the first one it cannot
 * find, so a returned binding always has every field set. Callers use the fields directly instead
 * of searching the tree.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btAddShopping;

  @NonNull
  public final Button btPurchase;

  /**
   * Typed as the Banner widget from the com.youth.banner library, so the layout element with this
   * id has to be of that type for bind to succeed.
   */
  @NonNull
  public final Banner cdBanner;

  @NonNull
  public final LinearLayout cdLl;

  @NonNull
  public final TextView cdParams;

  @NonNull
  public final RecyclerView cdRcv;

  @NonNull
  public final NestedScrollView cdSv;

  @NonNull
  public final TextView cdTv;

  @NonNull
  public final TextView cdTvComment;

  @NonNull
  public final TextView cdTvCommodity;

  @NonNull
  public final TextView cdTvDetails;

  @NonNull
  public final TextView cdTvParam;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final Button mibCollect;

  @NonNull
  public final Button mibService;

  @NonNull
  public final Button mibShop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommentMore;

  /**
   * Private; instances come only from bind, which passes the views in the same order as the fields
   * are declared.
   */
  private ActivityGoodsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btAddShopping, @NonNull Button btPurchase, @NonNull Banner cdBanner,
      @NonNull LinearLayout cdLl, @NonNull TextView cdParams, @NonNull RecyclerView cdRcv,
      @NonNull NestedScrollView cdSv, @NonNull TextView cdTv, @NonNull TextView cdTvComment,
      @NonNull TextView cdTvCommodity, @NonNull TextView cdTvDetails, @NonNull TextView cdTvParam,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull Button mibCollect,
      @NonNull Button mibService, @NonNull Button mibShop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCommentMore) {
    this.rootView = rootView;
    this.btAddShopping = btAddShopping;
    this.btPurchase = btPurchase;
    this.cdBanner = cdBanner;
    this.cdLl = cdLl;
    this.cdParams = cdParams;
    this.cdRcv = cdRcv;
    this.cdSv = cdSv;
    this.cdTv = cdTv;
    this.cdTvComment = cdTvComment;
    this.cdTvCommodity = cdTvCommodity;
    this.cdTvDetails = cdTvDetails;
    this.cdTvParam = cdTvParam;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.mibCollect = mibCollect;
    this.mibService = mibService;
    this.mibShop = mibShop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommentMore = tvCommentMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the declared field order and each sets id first; if several views are
    // missing, the message names the earliest, for example cdTv rather than tv2 when both are
    // absent.
    missingId: {
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView has the id, which is what each null check relies on.
      id = R.id.btAddShopping;
      Button btAddShopping = ViewBindings.findChildViewById(rootView, id);
      if (btAddShopping == null) {
        break missingId;
      }

      id = R.id.btPurchase;
      Button btPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btPurchase == null) {
        break missingId;
      }

      id = R.id.cdBanner;
      Banner cdBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdBanner == null) {
        break missingId;
      }

      id = R.id.cdLl;
      LinearLayout cdLl = ViewBindings.findChildViewById(rootView, id);
      if (cdLl == null) {
        break missingId;
      }

      id = R.id.cdParams;
      TextView cdParams = ViewBindings.findChildViewById(rootView, id);
      if (cdParams == null) {
        break missingId;
      }

      id = R.id.cdRcv;
      // The generic lookup takes its target type from the variable, so a view with this id of
      // another class fails at this assignment.
      RecyclerView cdRcv = ViewBindings.findChildViewById(rootView, id);
      if (cdRcv == null) {
        break missingId;
      }

      id = R.id.cdSv;
      NestedScrollView cdSv = ViewBindings.findChildViewById(rootView, id);
      if (cdSv == null) {
        break missingId;
      }

      id = R.id.cdTv;
      TextView cdTv = ViewBindings.findChildViewById(rootView, id);
      if (cdTv == null) {
        break missingId;
      }

      id = R.id.cdTvComment;
      TextView cdTvComment = ViewBindings.findChildViewById(rootView, id);
      if (cdTvComment == null) {
        break missingId;
      }

      id = R.id.cdTvCommodity;
      TextView cdTvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (cdTvCommodity == null) {
        break missingId;
      }

      id = R.id.cdTvDetails;
      TextView cdTvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cdTvDetails == null) {
        break missingId;
      }

      id = R.id.cdTvParam;
      TextView cdTvParam = ViewBindings.findChildViewById(rootView, id);
      if (cdTvParam == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.mibCollect;
      Button mibCollect = ViewBindings.findChildViewById(rootView, id);
      if (mibCollect == null) {
        break missingId;
      }

      id = R.id.mibService;
      Button mibService = ViewBindings.findChildViewById(rootView, id);
      if (mibService == null) {
        break missingId;
      }

      id = R.id.mibShop;
      Button mibShop = ViewBindings.findChildViewById(rootView, id);
      if (mibShop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCommentMore;
      TextView tvCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      // All twenty views have been found by this point; the root is cast to FrameLayout, which
      // fails if the layout's root is another type.
      return new ActivityGoodsDetailBinding((FrameLayout) rootView, btAddShopping, btPurchase,
          cdBanner, cdLl, cdParams, cdRcv, cdSv, cdTv, cdTvComment, cdTvCommodity, cdTvDetails,
          cdTvParam, iv1, iv2, mibCollect, mibService, mibShop, tv1, tv2, tvCommentMore);
    }
    // Only reached through a break, while id still holds the id of the view that was not found;
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
