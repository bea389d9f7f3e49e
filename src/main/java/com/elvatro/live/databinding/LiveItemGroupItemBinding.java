/*
 * Binds R.layout.live_item_group_item, which has a LinearLayout root, to twelve typed child
 * references. inflate builds the tree, optionally attaches it to a parent, then calls bind. bind
 * looks up each child in declaration order and throws on the first missing one. Several IDs, such
 * as ivExplain, rlPrice and tvSeckillGoodsPrice, repeat those in the products dialog binding, yet
 * the two classes share no code; each resolves IDs only within its own tree.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.live.R;

public final class LiveItemGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivFw;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSeckill;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so bind fails with
   * ClassCastException if the inflated view for this ID is not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSeckillGoodsPrice;

  @NonNull
  public final TextView tvSeckillGoodsPriceSpec;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Only stores the references; bind has already null-checked each one.
   */
  private LiveItemGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExplain,
      @NonNull ImageView ivFw, @NonNull RelativeLayout rlExplain, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSeckill,
      @NonNull AppCompatTextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvNumber, @NonNull TextView tvSeckillGoodsPrice,
      @NonNull TextView tvSeckillGoodsPriceSpec, @NonNull TextView tvYuanjia) {
    this.rootView = rootView;
    this.ivExplain = ivExplain;
    this.ivFw = ivFw;
    this.rlExplain = rlExplain;
    this.rlImg = rlImg;
    this.rlPrice = rlPrice;
    this.rlSeckill = rlSeckill;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNumber = tvNumber;
    this.tvSeckillGoodsPrice = tvSeckillGoodsPrice;
    this.tvSeckillGoodsPriceSpec = tvSeckillGoodsPriceSpec;
    this.tvYuanjia = tvYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the item's root take layout params from the
    // parent, while adding it is left to the branch below or to the caller.
    View root = inflater.inflate(R.layout.live_item_group_item, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other bindings: a break leaves id at the failed lookup. If
    // tvNumber were missing, the eight lookups before it would succeed and the message would name
    // its id entry.
    missingId: {
      id = R.id.ivExplain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.ivFw;
      ImageView ivFw = ViewBindings.findChildViewById(rootView, id);
      if (ivFw == null) {
        break missingId;
      }

      id = R.id.rlExplain;
      RelativeLayout rlExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExplain == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlSeckill;
      RelativeLayout rlSeckill = ViewBindings.findChildViewById(rootView, id);
      if (rlSeckill == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSeckillGoodsPrice;
      TextView tvSeckillGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvSeckillGoodsPriceSpec;
      TextView tvSeckillGoodsPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillGoodsPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvYuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed. A root of another
      // type is therefore reported as ClassCastException only when no child is missing.
      return new LiveItemGroupItemBinding((LinearLayout) rootView, ivExplain, ivFw, rlExplain,
          rlImg, rlPrice, rlSeckill, tvGoodsName, tvGoodsPrice, tvNumber, tvSeckillGoodsPrice,
          tvSeckillGoodsPriceSpec, tvYuanjia);
    }
    // Resolves the numeric ID to its resource name for the message. An ID unknown to the resources
    // would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
