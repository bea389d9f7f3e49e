/*
 * Gives typed access to nine child views of the R.layout.goods_include_goods_details_ladder
 * layout: three ConstraintLayouts plus three numbered condition texts and three numbered price
 * texts. Both inflate overloads end in bind, which looks up each child by id and builds the object
 * only if all nine exist. Otherwise it throws a NullPointerException naming the first missing id.
 * The root must be a ConstraintLayout. The object keeps only final references and never changes
 * after construction.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.goods.R;

public final class GoodsIncludeGoodsDetailsLadderBinding implements ViewBinding {
  /**
   * This is the root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatTextView tvGoodsDetailLadderCondition1;

  @NonNull
  public final AppCompatTextView tvGoodsDetailLadderCondition2;

  @NonNull
  public final AppCompatTextView tvGoodsDetailLadderCondition3;

  @NonNull
  public final AppCompatTextView tvGoodsDetailLadderPrice1;

  @NonNull
  public final AppCompatTextView tvGoodsDetailLadderPrice2;

  @NonNull
  public final AppCompatTextView tvGoodsDetailLadderPrice3;

  /**
   * The constructor is private and reached only from bind, after every argument has been found
   * non-null; it performs no checks of its own.
   */
  private GoodsIncludeGoodsDetailsLadderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull AppCompatTextView tvGoodsDetailLadderCondition1,
      @NonNull AppCompatTextView tvGoodsDetailLadderCondition2,
      @NonNull AppCompatTextView tvGoodsDetailLadderCondition3,
      @NonNull AppCompatTextView tvGoodsDetailLadderPrice1,
      @NonNull AppCompatTextView tvGoodsDetailLadderPrice2,
      @NonNull AppCompatTextView tvGoodsDetailLadderPrice3) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.tvGoodsDetailLadderCondition1 = tvGoodsDetailLadderCondition1;
    this.tvGoodsDetailLadderCondition2 = tvGoodsDetailLadderCondition2;
    this.tvGoodsDetailLadderCondition3 = tvGoodsDetailLadderCondition3;
    this.tvGoodsDetailLadderPrice1 = tvGoodsDetailLadderPrice1;
    this.tvGoodsDetailLadderPrice2 = tvGoodsDetailLadderPrice2;
    this.tvGoodsDetailLadderPrice3 = tvGoodsDetailLadderPrice3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsLadderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsLadderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the ladder root itself, which is the
    // view bind needs. A non-null parent contributes only layout params at this step.
    View root = inflater.inflate(R.layout.goods_include_goods_details_ladder, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, so it stays attached even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsIncludeGoodsDetailsLadderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out of this block with id left at the failing id. Only the
    // complete path returns from inside it.
    missingId: {
      // Lookups follow field order. If constraintLayout6 and tvGoodsDetailLadderPrice3 are both
      // missing, the error names only constraintLayout6, because that lookup fails first.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailLadderCondition1;
      AppCompatTextView tvGoodsDetailLadderCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailLadderCondition1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailLadderCondition2;
      AppCompatTextView tvGoodsDetailLadderCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailLadderCondition2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailLadderCondition3;
      AppCompatTextView tvGoodsDetailLadderCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailLadderCondition3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailLadderPrice1;
      AppCompatTextView tvGoodsDetailLadderPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailLadderPrice1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailLadderPrice2;
      AppCompatTextView tvGoodsDetailLadderPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailLadderPrice2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailLadderPrice3;
      AppCompatTextView tvGoodsDetailLadderPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailLadderPrice3 == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of the wrong class
      // fails with ClassCastException, not with the missing-view message.
      return new GoodsIncludeGoodsDetailsLadderBinding((ConstraintLayout) rootView,
          constraintLayout5, constraintLayout6, constraintLayout7, tvGoodsDetailLadderCondition1,
          tvGoodsDetailLadderCondition2, tvGoodsDetailLadderCondition3, tvGoodsDetailLadderPrice1,
          tvGoodsDetailLadderPrice2, tvGoodsDetailLadderPrice3);
    }
    // id here is always the last id tried, and getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
