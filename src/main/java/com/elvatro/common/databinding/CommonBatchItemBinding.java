/*
 * Holds typed references to the views of the common_batch_item layout, so callers reach each child
 * without repeating id lookups. Callers get an instance from inflate, which builds the layout and
 * then delegates to bind, or from bind on a view that is already inflated. bind resolves every
 * required id in a fixed order and passes the results to the private constructor. Because that is
 * the only way to build an instance, every public field points at a non-null view of one tree, and
 * rootView and clBatchView are the same object. A missing id ends binding with a
 * NullPointerException that names that id.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText;

/**
 * Instances are immutable: every reference is final and set once. Binding a freshly inflated copy
 * of the layout needs a new instance rather than an update to this one.
 */
public final class CommonBatchItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the incoming view to ConstraintLayout,
   * so a root of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier is the first lookup in bind. When it is absent, the exception names barrier even if
   * other views are missing as well.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not found by id. bind stores the root itself here, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBatchView;

  /**
   * clItem2, clItem3 and clItem4 open three parallel sets of views that share the suffixes 2, 3
   * and 4, together with ivLadderPriceSelect, ivPriceImg, tvSmallNum, tvStartLadderPrice and
   * viewLine. Each member is a separate field, with no array or list to index them by.
   */
  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  @NonNull
  public final ConstraintLayout clItem4;

  /**
   * The view with this id in the layout must be an AutoAdjustSizeEditText or a subclass of it, or
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final AutoAdjustSizeEditText etCartNumber;

  @NonNull
  public final MaxFlowLayout flBatchGoodsTag;

  /**
   * The three Group fields are found by id like any other view. bind treats them as required, so
   * removing one from the layout makes binding fail.
   */
  @NonNull
  public final Group groupBacthLlLadder;

  @NonNull
  public final Group groupBacthMinNum;

  @NonNull
  public final Group groupBacthPrice;

  @NonNull
  public final ImageView ivItemGoodsListPriceTag;

  @NonNull
  public final ImageView ivLadderPriceSelect2;

  @NonNull
  public final ImageView ivLadderPriceSelect3;

  @NonNull
  public final ImageView ivLadderPriceSelect4;

  @NonNull
  public final ImageView ivPriceImg2;

  @NonNull
  public final ImageView ivPriceImg3;

  @NonNull
  public final ImageView ivPriceImg4;

  @NonNull
  public final ImageView ivSpuTag;

  @NonNull
  public final LinearLayout llBatchLadder;

  /**
   * Typed as FontIconView, as is viewSubtract, so the layout has to declare both ids with that
   * class.
   */
  @NonNull
  public final FontIconView tvAdd;

  @NonNull
  public final TextView tvBatchPrice;

  @NonNull
  public final TextView tvBatchPriceSpec;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMinNum;

  @NonNull
  public final TextView tvSmallNum2;

  @NonNull
  public final TextView tvSmallNum3;

  @NonNull
  public final TextView tvSmallNum4;

  @NonNull
  public final TextView tvStartLadderPrice2;

  @NonNull
  public final TextView tvStartLadderPrice3;

  @NonNull
  public final TextView tvStartLadderPrice4;

  /**
   * The fields typed only as View accept any view class under their id, so their lookups can fail
   * only when the id is absent.
   */
  @NonNull
  public final View viewBatchBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewMask;

  /**
   * viewSubtract is the last lookup in bind. When its id is the one reported, every earlier view
   * was found.
   */
  @NonNull
  public final FontIconView viewSubtract;

  /**
   * Private, so only bind creates instances, and only after it has checked every argument for
   * null. Many neighbouring parameters share a type (for example the twelve TextViews), so a
   * swapped argument in the call from bind would still compile; the order must match field by
   * field.
   */
  private CommonBatchItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clBatchView, @NonNull ConstraintLayout clItem2,
      @NonNull ConstraintLayout clItem3, @NonNull ConstraintLayout clItem4,
      @NonNull AutoAdjustSizeEditText etCartNumber, @NonNull MaxFlowLayout flBatchGoodsTag,
      @NonNull Group groupBacthLlLadder, @NonNull Group groupBacthMinNum,
      @NonNull Group groupBacthPrice, @NonNull ImageView ivItemGoodsListPriceTag,
      @NonNull ImageView ivLadderPriceSelect2, @NonNull ImageView ivLadderPriceSelect3,
      @NonNull ImageView ivLadderPriceSelect4, @NonNull ImageView ivPriceImg2,
      @NonNull ImageView ivPriceImg3, @NonNull ImageView ivPriceImg4, @NonNull ImageView ivSpuTag,
      @NonNull LinearLayout llBatchLadder, @NonNull FontIconView tvAdd,
      @NonNull TextView tvBatchPrice, @NonNull TextView tvBatchPriceSpec,
      @NonNull TextView tvDepositPrice, @NonNull TextView tvGoodsName, @NonNull TextView tvMinNum,
      @NonNull TextView tvSmallNum2, @NonNull TextView tvSmallNum3, @NonNull TextView tvSmallNum4,
      @NonNull TextView tvStartLadderPrice2, @NonNull TextView tvStartLadderPrice3,
      @NonNull TextView tvStartLadderPrice4, @NonNull View viewBatchBg, @NonNull View viewBottomBg,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewMask, @NonNull FontIconView viewSubtract) {
    // These are plain stores with no checks. The non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.barrier = barrier;
    this.clBatchView = clBatchView;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.clItem4 = clItem4;
    this.etCartNumber = etCartNumber;
    this.flBatchGoodsTag = flBatchGoodsTag;
    this.groupBacthLlLadder = groupBacthLlLadder;
    this.groupBacthMinNum = groupBacthMinNum;
    this.groupBacthPrice = groupBacthPrice;
    this.ivItemGoodsListPriceTag = ivItemGoodsListPriceTag;
    this.ivLadderPriceSelect2 = ivLadderPriceSelect2;
    this.ivLadderPriceSelect3 = ivLadderPriceSelect3;
    this.ivLadderPriceSelect4 = ivLadderPriceSelect4;
    this.ivPriceImg2 = ivPriceImg2;
    this.ivPriceImg3 = ivPriceImg3;
    this.ivPriceImg4 = ivPriceImg4;
    this.ivSpuTag = ivSpuTag;
    this.llBatchLadder = llBatchLadder;
    this.tvAdd = tvAdd;
    this.tvBatchPrice = tvBatchPrice;
    this.tvBatchPriceSpec = tvBatchPriceSpec;
    this.tvDepositPrice = tvDepositPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvMinNum = tvMinNum;
    this.tvSmallNum2 = tvSmallNum2;
    this.tvSmallNum3 = tvSmallNum3;
    this.tvSmallNum4 = tvSmallNum4;
    this.tvStartLadderPrice2 = tvStartLadderPrice2;
    this.tvStartLadderPrice3 = tvStartLadderPrice3;
    this.tvStartLadderPrice4 = tvStartLadderPrice4;
    this.viewBatchBg = viewBatchBg;
    this.viewBottomBg = viewBottomBg;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewMask = viewMask;
    this.viewSubtract = viewSubtract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object as clBatchView, typed as ConstraintLayout rather
    // than View.
    return rootView;
  }

  @NonNull
  public static CommonBatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are
    // not turned into LayoutParams, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. A non-null parent also lets the inflater build LayoutParams that fit it.
   */
  @NonNull
  public static CommonBatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind must
    // cast to ConstraintLayout. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.common_batch_item, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root goes to the end of parent's children and keeps the
      // LayoutParams created during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one that is absent. For example, if only
   * tvAdd and viewMask are missing, the lookups run from barrier through llBatchLadder and id is
   * left at R.id.tvAdd. The exception then names tvAdd, not viewMask.
   */
  @NonNull
  public static CommonBatchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block is used rather than a loop because each lookup has its own static type. A
    // break skips the return, so control reaches the throw below only when a view is absent.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.barrier;
      // The result type is inferred from the variable. A view of an incompatible class under this
      // id therefore throws ClassCastException at this assignment instead of yielding null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root is cast, not searched for. If rootView is not a ConstraintLayout, this throws
      // ClassCastException, but only after barrier has been found.
      ConstraintLayout clBatchView = (ConstraintLayout) rootView;

      id = R.id.clItem2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.clItem3;
      ConstraintLayout clItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.clItem4;
      ConstraintLayout clItem4 = ViewBindings.findChildViewById(rootView, id);
      if (clItem4 == null) {
        break missingId;
      }

      id = R.id.etCartNumber;
      AutoAdjustSizeEditText etCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCartNumber == null) {
        break missingId;
      }

      id = R.id.flBatchGoodsTag;
      MaxFlowLayout flBatchGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (flBatchGoodsTag == null) {
        break missingId;
      }

      id = R.id.groupBacthLlLadder;
      Group groupBacthLlLadder = ViewBindings.findChildViewById(rootView, id);
      if (groupBacthLlLadder == null) {
        break missingId;
      }

      id = R.id.groupBacthMinNum;
      Group groupBacthMinNum = ViewBindings.findChildViewById(rootView, id);
      if (groupBacthMinNum == null) {
        break missingId;
      }

      id = R.id.groupBacthPrice;
      Group groupBacthPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupBacthPrice == null) {
        break missingId;
      }

      id = R.id.ivItemGoodsListPriceTag;
      ImageView ivItemGoodsListPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGoodsListPriceTag == null) {
        break missingId;
      }

      // The numbered views are checked kind by kind, all three ivLadderPriceSelect, then all three
      // ivPriceImg, and so on. The exception reports the first gap in that order, not in layout
      // order.
      id = R.id.ivLadderPriceSelect2;
      ImageView ivLadderPriceSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLadderPriceSelect2 == null) {
        break missingId;
      }

      id = R.id.ivLadderPriceSelect3;
      ImageView ivLadderPriceSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLadderPriceSelect3 == null) {
        break missingId;
      }

      id = R.id.ivLadderPriceSelect4;
      ImageView ivLadderPriceSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLadderPriceSelect4 == null) {
        break missingId;
      }

      id = R.id.ivPriceImg2;
      ImageView ivPriceImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceImg2 == null) {
        break missingId;
      }

      id = R.id.ivPriceImg3;
      ImageView ivPriceImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceImg3 == null) {
        break missingId;
      }

      id = R.id.ivPriceImg4;
      ImageView ivPriceImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceImg4 == null) {
        break missingId;
      }

      id = R.id.ivSpuTag;
      ImageView ivSpuTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpuTag == null) {
        break missingId;
      }

      id = R.id.llBatchLadder;
      LinearLayout llBatchLadder = ViewBindings.findChildViewById(rootView, id);
      if (llBatchLadder == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      FontIconView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBatchPrice;
      TextView tvBatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchPrice == null) {
        break missingId;
      }

      id = R.id.tvBatchPriceSpec;
      TextView tvBatchPriceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchPriceSpec == null) {
        break missingId;
      }

      id = R.id.tvDepositPrice;
      TextView tvDepositPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMinNum;
      TextView tvMinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinNum == null) {
        break missingId;
      }

      id = R.id.tvSmallNum2;
      TextView tvSmallNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNum2 == null) {
        break missingId;
      }

      id = R.id.tvSmallNum3;
      TextView tvSmallNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNum3 == null) {
        break missingId;
      }

      id = R.id.tvSmallNum4;
      TextView tvSmallNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNum4 == null) {
        break missingId;
      }

      id = R.id.tvStartLadderPrice2;
      TextView tvStartLadderPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLadderPrice2 == null) {
        break missingId;
      }

      id = R.id.tvStartLadderPrice3;
      TextView tvStartLadderPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLadderPrice3 == null) {
        break missingId;
      }

      id = R.id.tvStartLadderPrice4;
      TextView tvStartLadderPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLadderPrice4 == null) {
        break missingId;
      }

      id = R.id.viewBatchBg;
      View viewBatchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchBg == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewSubtract;
      FontIconView viewSubtract = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtract == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and passed both as the
      // root and as clBatchView.
      return new CommonBatchItemBinding((ConstraintLayout) rootView, barrier, clBatchView, clItem2,
          clItem3, clItem4, etCartNumber, flBatchGoodsTag, groupBacthLlLadder, groupBacthMinNum,
          groupBacthPrice, ivItemGoodsListPriceTag, ivLadderPriceSelect2, ivLadderPriceSelect3,
          ivLadderPriceSelect4, ivPriceImg2, ivPriceImg3, ivPriceImg4, ivSpuTag, llBatchLadder,
          tvAdd, tvBatchPrice, tvBatchPriceSpec, tvDepositPrice, tvGoodsName, tvMinNum, tvSmallNum2,
          tvSmallNum3, tvSmallNum4, tvStartLadderPrice2, tvStartLadderPrice3, tvStartLadderPrice4,
          viewBatchBg, viewBottomBg, viewLine2, viewLine3, viewLine4, viewMask, viewSubtract);
    }
    // Runs only on the failure path. getResourceName gives the full resource name of the stored
    // id, for example one ending in id/tvAdd, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads for every call that completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
