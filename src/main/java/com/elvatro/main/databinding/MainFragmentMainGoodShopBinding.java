/*
 * Gives typed access to the views of the main_fragment_main_good_shop layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up nine required descendants
 * by id in a fixed order. It then either wraps them with the root in a new instance or throws an
 * exception naming the first id it could not find. The constructor is private, so instances come
 * only from bind, and every view field is final, so a binding keeps the same view references for
 * its whole life.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.main.R;

public final class MainFragmentMainGoodShopBinding implements ViewBinding {
  /**
   * Layout root, held privately and handed out only through getRoot. bind casts the inflated root
   * to ConstraintLayout, so a layout whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景
   */
  @NonNull
  public final ImageView ivGoodShopHomeBg;

  @NonNull
  public final FontIconView ivGoodStoreBack;

  /**
   * 分类列表
   */
  @NonNull
  public final RecyclerView recGoodShopHomeFilter;

  /**
   * 店铺列表
   */
  @NonNull
  public final RecyclerView recGoodShopHomeShop;

  @NonNull
  public final SmartRefreshLayout refreshGoodShop;

  @NonNull
  public final FontIconView tvGoodShopHomeMessage;

  /**
   * 搜索
   */
  @NonNull
  public final FontIconView tvGoodShopHomeSearch;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvGoodShopHomeTitle;

  /**
   * 手机系统顶部状态栏
   */
  @NonNull
  public final View viewStatusBar;

  private MainFragmentMainGoodShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodShopHomeBg, @NonNull FontIconView ivGoodStoreBack,
      @NonNull RecyclerView recGoodShopHomeFilter, @NonNull RecyclerView recGoodShopHomeShop,
      @NonNull SmartRefreshLayout refreshGoodShop, @NonNull FontIconView tvGoodShopHomeMessage,
      @NonNull FontIconView tvGoodShopHomeSearch, @NonNull TextView tvGoodShopHomeTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivGoodShopHomeBg = ivGoodShopHomeBg;
    this.ivGoodStoreBack = ivGoodStoreBack;
    this.recGoodShopHomeFilter = recGoodShopHomeFilter;
    this.recGoodShopHomeShop = recGoodShopHomeShop;
    this.refreshGoodShop = refreshGoodShop;
    this.tvGoodShopHomeMessage = tvGoodShopHomeMessage;
    this.tvGoodShopHomeSearch = tvGoodShopHomeSearch;
    this.tvGoodShopHomeTitle = tvGoodShopHomeTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMainGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets no layout params from a container,
    // and the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainGoodShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed on to the inflater. With attach set to true, inflate would return
    // the parent instead of the layout root that bind expects. A non-null parent still supplies
    // layout params for the root. Because addView is called on it below, attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_main_good_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception surfaces with the new root already
    // attached to parent.
    return MainFragmentMainGoodShopBinding.bind(root);
  }

  @NonNull
  public static MainFragmentMainGoodShopBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break out of the labelled block, id
    // holds the id that failed. For example, if recGoodShopHomeShop is absent, the three earlier
    // views resolve and id is R.id.recGoodShopHomeShop at the break.
    int id;
    missingId: {
      id = R.id.ivGoodShopHomeBg;
      ImageView ivGoodShopHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodShopHomeBg == null) {
        break missingId;
      }

      id = R.id.ivGoodStoreBack;
      FontIconView ivGoodStoreBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodStoreBack == null) {
        break missingId;
      }

      id = R.id.recGoodShopHomeFilter;
      RecyclerView recGoodShopHomeFilter = ViewBindings.findChildViewById(rootView, id);
      if (recGoodShopHomeFilter == null) {
        break missingId;
      }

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

      id = R.id.tvGoodShopHomeMessage;
      FontIconView tvGoodShopHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodShopHomeMessage == null) {
        break missingId;
      }

      id = R.id.tvGoodShopHomeSearch;
      FontIconView tvGoodShopHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodShopHomeSearch == null) {
        break missingId;
      }

      id = R.id.tvGoodShopHomeTitle;
      TextView tvGoodShopHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodShopHomeTitle == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The first null skips past this return
      // to the error path below.
      return new MainFragmentMainGoodShopBinding((ConstraintLayout) rootView, ivGoodShopHomeBg,
          ivGoodStoreBack, recGoodShopHomeFilter, recGoodShopHomeShop, refreshGoodShop,
          tvGoodShopHomeMessage, tvGoodShopHomeSearch, tvGoodShopHomeTitle, viewStatusBar);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message names
    // the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
