/*
 * Binds the recommendation list screen's layout: back and cart icons, the cart count text, the
 * refreshable RecyclerView, an empty-state view and a link text. inflate builds
 * R.layout.goods_activity_recommend_list and passes its root to bind. bind checks the nine
 * children in a fixed order and constructs the binding only if all are present. If any is missing,
 * bind throws a NullPointerException naming the first one absent, so no instance exists with a
 * null field.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.goods.R;

public final class GoodsActivityRecommendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView btnSearchBack;

  @NonNull
  public final FontIconView ivSearchGoodsCart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvRecommendGoodslist;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGoToOftenBuy;

  @NonNull
  public final TextView tvSearchGoodsCartNum;

  @NonNull
  public final View viewSearchHead;

  @NonNull
  public final View viewStatusBar;

  private GoodsActivityRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView btnSearchBack, @NonNull FontIconView ivSearchGoodsCart,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvRecommendGoodslist,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvGoToOftenBuy,
      @NonNull TextView tvSearchGoodsCartNum, @NonNull View viewSearchHead,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.ivSearchGoodsCart = ivSearchGoodsCart;
    this.llNoData = llNoData;
    this.rvRecommendGoodslist = rvRecommendGoodslist;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGoToOftenBuy = tvGoToOftenBuy;
    this.tvSearchGoodsCartNum = tvSearchGoodsCartNum;
    this.viewSearchHead = viewSearchHead;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params from XML are not applied against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.goods_activity_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityRecommendListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step writes id before searching, so the break path always reports the id that was just
    // looked up. If only viewStatusBar is missing, all eight earlier checks pass and the message
    // names viewStatusBar.
    missingId: {
      id = R.id.btnSearchBack;
      FontIconView btnSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBack == null) {
        break missingId;
      }

      id = R.id.ivSearchGoodsCart;
      // Both btnSearchBack and ivSearchGoodsCart are FontIconView; a view with this id of a
      // different class throws ClassCastException on this assignment.
      FontIconView ivSearchGoodsCart = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsCart == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvRecommendGoodslist;
      RecyclerView rvRecommendGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoodslist == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvGoToOftenBuy;
      TextView tvGoToOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOftenBuy == null) {
        break missingId;
      }

      id = R.id.tvSearchGoodsCartNum;
      TextView tvSearchGoodsCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsCartNum == null) {
        break missingId;
      }

      id = R.id.viewSearchHead;
      View viewSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHead == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all nine lookups succeed; a root of
      // another type throws ClassCastException here.
      return new GoodsActivityRecommendListBinding((ConstraintLayout) rootView, btnSearchBack,
          ivSearchGoodsCart, llNoData, rvRecommendGoodslist, smartRefreshLayout, tvGoToOftenBuy,
          tvSearchGoodsCartNum, viewSearchHead, viewStatusBar);
    }
    // getResourceName builds the package:id/name text for the message, and throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
