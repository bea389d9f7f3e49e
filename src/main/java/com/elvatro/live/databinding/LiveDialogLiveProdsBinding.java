/*
 * Binds the views of the live_dialog_live_prods layout to typed final fields, so a dialog can
 * reach them without its own lookups. Either inflate method builds the view tree and passes it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves each child by
 * id in a fixed order and constructs the holder only when every one is found. All fields are set
 * once in the private constructor, so a binding stays tied to the single tree it was built from.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.live.R;

public final class LiveDialogLiveProdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentDiaLiveProds;

  @NonNull
  public final ImageButton ibShoppingcartDiaLiveProds;

  @NonNull
  public final AppCompatImageView ivCloseDiaLiveProds;

  @NonNull
  public final LinearLayout llEmptyDiaLiveProds;

  @NonNull
  public final ProgressBar pbDiaLiveProds;

  @NonNull
  public final RecyclerView rvDiaLiveProds;

  @NonNull
  public final TextView tvCartNumDiaLiveProds;

  @NonNull
  public final TextView tvTotalDiaLiveProds;

  private LiveDialogLiveProdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentDiaLiveProds, @NonNull ImageButton ibShoppingcartDiaLiveProds,
      @NonNull AppCompatImageView ivCloseDiaLiveProds, @NonNull LinearLayout llEmptyDiaLiveProds,
      @NonNull ProgressBar pbDiaLiveProds, @NonNull RecyclerView rvDiaLiveProds,
      @NonNull TextView tvCartNumDiaLiveProds, @NonNull TextView tvTotalDiaLiveProds) {
    this.rootView = rootView;
    this.flContentDiaLiveProds = flContentDiaLiveProds;
    this.ibShoppingcartDiaLiveProds = ibShoppingcartDiaLiveProds;
    this.ivCloseDiaLiveProds = ivCloseDiaLiveProds;
    this.llEmptyDiaLiveProds = llEmptyDiaLiveProds;
    this.pbDiaLiveProds = pbDiaLiveProds;
    this.rvDiaLiveProds = rvDiaLiveProds;
    this.tvCartNumDiaLiveProds = tvCartNumDiaLiveProds;
    this.tvTotalDiaLiveProds = tvTotalDiaLiveProds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveProdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout root's layout_
    // attributes against, so those are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveProdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root. A given parent
    // only supplies layout parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.live_dialog_live_prods, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveProdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This field needs no lookup because it is the root itself. The layout's top view must
      // therefore be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout flContentDiaLiveProds = (FrameLayout) rootView;

      id = R.id.ib_shoppingcart_dia_live_prods;
      // Lookups run in this fixed order, and the first null stops the rest. If several ids are
      // absent, only the earliest one is reported.
      ImageButton ibShoppingcartDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (ibShoppingcartDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.iv_close_dia_live_prods;
      AppCompatImageView ivCloseDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.ll_empty_dia_live_prods;
      LinearLayout llEmptyDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.pb_dia_live_prods;
      ProgressBar pbDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (pbDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.rv_dia_live_prods;
      RecyclerView rvDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.tv_cart_num_dia_live_prods;
      TextView tvCartNumDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNumDiaLiveProds == null) {
        break missingId;
      }

      id = R.id.tv_total_dia_live_prods;
      TextView tvTotalDiaLiveProds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiaLiveProds == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null.
      return new LiveDialogLiveProdsBinding((FrameLayout) rootView, flContentDiaLiveProds,
          ibShoppingcartDiaLiveProds, ivCloseDiaLiveProds, llEmptyDiaLiveProds, pbDiaLiveProds,
          rvDiaLiveProds, tvCartNumDiaLiveProds, tvTotalDiaLiveProds);
    }
    // Only a break reaches here, with id holding the lookup that failed. For example, if the cart
    // button is found but the close icon is not, id is R.id.iv_close_dia_live_prods and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
