/*
 * Binds the store_factory_list layout: inflate loads it and passes the root to bind, which finds
 * an included title view, a RecyclerView and a SmartRefreshLayout by id. The title view is wrapped
 * in its own StoreLayoutCommonTitleBinding, so its inner views are reached through
 * clUserCommonTitle rather than directly.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StoreFactoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoreLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView recGoodShopHomeShop;

  /**
   * This SmartRefreshLayout comes from com.scwang.smart.refresh.layout, so the layout's view under
   * refreshGoodShop must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshGoodShop;

  private StoreFactoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView recGoodShopHomeShop, @NonNull SmartRefreshLayout refreshGoodShop) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.recGoodShopHomeShop = recGoodShopHomeShop;
    this.refreshGoodShop = refreshGoodShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFactoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFactoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, which bind needs; attachment, if asked for,
    // is done by addView on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_factory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFactoryListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Inner views of the title are resolved by StoreLayoutCommonTitleBinding.bind before
      // recGoodShopHomeShop and refreshGoodShop are looked up.
      StoreLayoutCommonTitleBinding binding_clUserCommonTitle = StoreLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.recGoodShopHomeShop;
      RecyclerView recGoodShopHomeShop = ViewBindings.findChildViewById(rootView, id);
      if (recGoodShopHomeShop == null) {
        break missingId;
      }

      id = R.id.refreshGoodShop;
      SmartRefreshLayout refreshGoodShop = ViewBindings.findChildViewById(rootView, id);
      if (refreshGoodShop == null) {
        break missingId;
      }

      return new StoreFactoryListBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          recGoodShopHomeShop, refreshGoodShop);
    }
    // Names the first absent id in the order clUserCommonTitle, recGoodShopHomeShop,
    // refreshGoodShop; later ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
