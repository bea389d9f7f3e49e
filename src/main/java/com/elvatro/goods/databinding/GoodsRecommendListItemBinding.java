/*
 * Wraps the goods_recommend_list_item layout, whose root is a ConstraintLayout, and exposes eight
 * of its child views as final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * each child up by ID in a fixed order and builds the instance only when every lookup succeeds.
 * Once built, the object holds fixed references, and getRoot returns the same root each time.
 */
package com.elvatro.goods.databinding;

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

import com.elvatro.goods.R;

public final class GoodsRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecommendTime;

  @NonNull
  public final TextView tvRecommendType;

  @NonNull
  public final View viewButtomLine;

  @NonNull
  public final View viewButtomLine2;

  @NonNull
  public final View viewItemclick;

  private GoodsRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RecyclerView rvRecommendGoods,
      @NonNull TextView tvNumber, @NonNull TextView tvRecommendTime,
      @NonNull TextView tvRecommendType, @NonNull View viewButtomLine,
      @NonNull View viewButtomLine2, @NonNull View viewItemclick) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvRecommendGoods = rvRecommendGoods;
    this.tvNumber = tvNumber;
    this.tvRecommendTime = tvRecommendTime;
    this.tvRecommendType = tvRecommendType;
    this.viewButtomLine = viewButtomLine;
    this.viewButtomLine2 = viewButtomLine2;
    this.viewItemclick = viewItemclick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the inflater returns the layout root
    // itself rather than the parent. The addView below does the attaching, while the parent is
    // still supplied so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.goods_recommend_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsRecommendListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, and id
    // always holds the ID that failed. If tvNumber is absent, id equals R.id.tvNumber, and
    // tvRecommendTime through viewItemclick are never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvRecommendGoods;
      RecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoods == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRecommendTime;
      TextView tvRecommendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTime == null) {
        break missingId;
      }

      id = R.id.tvRecommendType;
      TextView tvRecommendType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendType == null) {
        break missingId;
      }

      id = R.id.viewButtomLine;
      View viewButtomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomLine == null) {
        break missingId;
      }

      id = R.id.viewButtomLine2;
      View viewButtomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomLine2 == null) {
        break missingId;
      }

      id = R.id.viewItemclick;
      View viewItemclick = ViewBindings.findChildViewById(rootView, id);
      if (viewItemclick == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GoodsRecommendListItemBinding((ConstraintLayout) rootView, ivArrow,
          rvRecommendGoods, tvNumber, tvRecommendTime, tvRecommendType, viewButtomLine,
          viewButtomLine2, viewItemclick);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
