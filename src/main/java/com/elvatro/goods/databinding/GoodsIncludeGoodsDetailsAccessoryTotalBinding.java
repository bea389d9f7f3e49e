/*
 * Binds the views of the goods_include_goods_details_accessory_total layout to typed final fields.
 * Callers get a title, a change control, two plain views, a barrier, a group and eight nested
 * accessory-item bindings without repeated lookups. Both inflate overloads end in bind, which
 * looks up every required ID under the root in a fixed order. It builds the object only when all
 * sixteen are found; otherwise it throws a NullPointerException naming the first missing ID. The
 * eight item slots are wrapped by GoodsIncludeGoodsDetailsAccessoryItemBinding.bind at lookup
 * time, so each slot's inner views are resolved in the same call.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.goods.R;

public final class GoodsIncludeGoodsDetailsAccessoryTotalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * passed view to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers, but bind looks them up like any other child,
   * so the layout must give them these IDs for binding to succeed.
   */
  @NonNull
  public final Barrier barrierGoodsDetailsAccessory;

  @NonNull
  public final Group groupGoodsDetailsInfoAccessoryChange;

  /**
   * First of eight accessory-item slots; each holds a nested binding built from the included view
   * rather than the view itself, so the slot's children are reached through this field's own
   * members.
   */
  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory1;

  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory2;

  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory3;

  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory4;

  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory5;

  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory6;

  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory7;

  @NonNull
  public final GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory8;

  @NonNull
  public final FontIconView ivGoodsDetailsInfoAccessoryChange;

  @NonNull
  public final ImageView ivGoodsDetailsInfoAccessoryTitleHeart;

  @NonNull
  public final AppCompatTextView tvGoodsDetailsInfoAccessoryChange;

  @NonNull
  public final TextView tvGoodsDetailsInfoAccessoryTitle;

  @NonNull
  public final View viewGoodsDetailsInfoAccessoryBg;

  @NonNull
  public final View viewGoodsDetailsInfoAccessoryBottom;

  private GoodsIncludeGoodsDetailsAccessoryTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGoodsDetailsAccessory,
      @NonNull Group groupGoodsDetailsInfoAccessoryChange,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory1,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory2,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory3,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory4,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory5,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory6,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory7,
      @NonNull GoodsIncludeGoodsDetailsAccessoryItemBinding includeGoodsDetailsAccessory8,
      @NonNull FontIconView ivGoodsDetailsInfoAccessoryChange,
      @NonNull ImageView ivGoodsDetailsInfoAccessoryTitleHeart,
      @NonNull AppCompatTextView tvGoodsDetailsInfoAccessoryChange,
      @NonNull TextView tvGoodsDetailsInfoAccessoryTitle,
      @NonNull View viewGoodsDetailsInfoAccessoryBg,
      @NonNull View viewGoodsDetailsInfoAccessoryBottom) {
    this.rootView = rootView;
    this.barrierGoodsDetailsAccessory = barrierGoodsDetailsAccessory;
    this.groupGoodsDetailsInfoAccessoryChange = groupGoodsDetailsInfoAccessoryChange;
    this.includeGoodsDetailsAccessory1 = includeGoodsDetailsAccessory1;
    this.includeGoodsDetailsAccessory2 = includeGoodsDetailsAccessory2;
    this.includeGoodsDetailsAccessory3 = includeGoodsDetailsAccessory3;
    this.includeGoodsDetailsAccessory4 = includeGoodsDetailsAccessory4;
    this.includeGoodsDetailsAccessory5 = includeGoodsDetailsAccessory5;
    this.includeGoodsDetailsAccessory6 = includeGoodsDetailsAccessory6;
    this.includeGoodsDetailsAccessory7 = includeGoodsDetailsAccessory7;
    this.includeGoodsDetailsAccessory8 = includeGoodsDetailsAccessory8;
    this.ivGoodsDetailsInfoAccessoryChange = ivGoodsDetailsInfoAccessoryChange;
    this.ivGoodsDetailsInfoAccessoryTitleHeart = ivGoodsDetailsInfoAccessoryTitleHeart;
    this.tvGoodsDetailsInfoAccessoryChange = tvGoodsDetailsInfoAccessoryChange;
    this.tvGoodsDetailsInfoAccessoryTitle = tvGoodsDetailsInfoAccessoryTitle;
    this.viewGoodsDetailsInfoAccessoryBg = viewGoodsDetailsInfoAccessoryBg;
    this.viewGoodsDetailsInfoAccessoryBottom = viewGoodsDetailsInfoAccessoryBottom;
  }

  /**
   * Returns the same view passed to bind, which a caller must add to a hierarchy itself when it
   * inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so LayoutInflater cannot build layout params for the root and its
   * layout_ attributes are dropped; the caller supplies params when adding the root.
   */
  @NonNull
  public static GoodsIncludeGoodsDetailsAccessoryTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself, so the binding's root
   * is the layout root in both cases. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException; otherwise parent may be null.
   */
  @NonNull
  public static GoodsIncludeGoodsDetailsAccessoryTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_include_goods_details_accessory_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding only if all are present; the
   * work is repeated on each call, so callers keep the result rather than binding again per
   * access.
   */
  @NonNull
  public static GoodsIncludeGoodsDetailsAccessoryTotalBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its lookup, so after a break this variable names exactly the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below; reaching the return inside means all sixteen lookups
    // succeeded.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported.
      id = R.id.barrierGoodsDetailsAccessory;
      Barrier barrierGoodsDetailsAccessory = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsDetailsAccessory == null) {
        break missingId;
      }

      id = R.id.groupGoodsDetailsInfoAccessoryChange;
      Group groupGoodsDetailsInfoAccessoryChange = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsDetailsInfoAccessoryChange == null) {
        break missingId;
      }

      id = R.id.includeGoodsDetailsAccessory1;
      View includeGoodsDetailsAccessory1 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory1 == null) {
        break missingId;
      }
      // The item binding is built at once from the found view, so whatever its own bind checks
      // runs before the next slot is looked up; a failure inside slot 1 surfaces before any later
      // ID of this layout is checked.
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory1 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory1);

      id = R.id.includeGoodsDetailsAccessory2;
      View includeGoodsDetailsAccessory2 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory2 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory2 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory2);

      id = R.id.includeGoodsDetailsAccessory3;
      View includeGoodsDetailsAccessory3 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory3 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory3 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory3);

      id = R.id.includeGoodsDetailsAccessory4;
      View includeGoodsDetailsAccessory4 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory4 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory4 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory4);

      id = R.id.includeGoodsDetailsAccessory5;
      View includeGoodsDetailsAccessory5 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory5 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory5 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory5);

      id = R.id.includeGoodsDetailsAccessory6;
      View includeGoodsDetailsAccessory6 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory6 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory6 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory6);

      id = R.id.includeGoodsDetailsAccessory7;
      View includeGoodsDetailsAccessory7 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory7 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory7 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory7);

      id = R.id.includeGoodsDetailsAccessory8;
      View includeGoodsDetailsAccessory8 = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDetailsAccessory8 == null) {
        break missingId;
      }
      GoodsIncludeGoodsDetailsAccessoryItemBinding binding_includeGoodsDetailsAccessory8 = GoodsIncludeGoodsDetailsAccessoryItemBinding.bind(includeGoodsDetailsAccessory8);

      // findChildViewById returns the type of the receiving variable, so a view of another class
      // under this ID fails with a ClassCastException at this assignment rather than producing
      // null.
      id = R.id.ivGoodsDetailsInfoAccessoryChange;
      FontIconView ivGoodsDetailsInfoAccessoryChange = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoAccessoryChange == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoAccessoryTitleHeart;
      ImageView ivGoodsDetailsInfoAccessoryTitleHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoAccessoryTitleHeart == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoAccessoryChange;
      AppCompatTextView tvGoodsDetailsInfoAccessoryChange = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoAccessoryChange == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoAccessoryTitle;
      TextView tvGoodsDetailsInfoAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoAccessoryBg;
      View viewGoodsDetailsInfoAccessoryBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoAccessoryBg == null) {
        break missingId;
      }

      id = R.id.viewGoodsDetailsInfoAccessoryBottom;
      View viewGoodsDetailsInfoAccessoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsDetailsInfoAccessoryBottom == null) {
        break missingId;
      }

      // The cast of rootView happens only on success; the constructor receives the include
      // bindings, not the raw include views.
      return new GoodsIncludeGoodsDetailsAccessoryTotalBinding((ConstraintLayout) rootView,
          barrierGoodsDetailsAccessory, groupGoodsDetailsInfoAccessoryChange,
          binding_includeGoodsDetailsAccessory1, binding_includeGoodsDetailsAccessory2,
          binding_includeGoodsDetailsAccessory3, binding_includeGoodsDetailsAccessory4,
          binding_includeGoodsDetailsAccessory5, binding_includeGoodsDetailsAccessory6,
          binding_includeGoodsDetailsAccessory7, binding_includeGoodsDetailsAccessory8,
          ivGoodsDetailsInfoAccessoryChange, ivGoodsDetailsInfoAccessoryTitleHeart,
          tvGoodsDetailsInfoAccessoryChange, tvGoodsDetailsInfoAccessoryTitle,
          viewGoodsDetailsInfoAccessoryBg, viewGoodsDetailsInfoAccessoryBottom);
    }
    // Example: if includeGoodsDetailsAccessory5 is absent, the first six lookups succeed and id
    // still holds R.id.includeGoodsDetailsAccessory5. getResourceName then gives a string of the
    // form package:id/includeGoodsDetailsAccessory5, which ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception, never by a null return, so callers of inflate or
    // bind get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
