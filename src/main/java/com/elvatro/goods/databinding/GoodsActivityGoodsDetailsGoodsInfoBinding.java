/*
 * Wraps one inflated product-details layout. The layout has numbered rows of containers, icon-font
 * views, text views, a flow layout and plain divider-like views. inflate turns the layout resource
 * into views and passes the root to bind. bind looks up every required child under that root in a
 * fixed order. Only when all are found does it call the private constructor, which stores them in
 * final fields, so a binding never holds a partial set of views. If any child is absent, bind
 * stops at the first one and throws a NullPointerException naming that ID.
 */
package com.elvatro.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.goods.R;

public final class GoodsActivityGoodsDetailsGoodsInfoBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These five row containers, like every public field here, are assigned only from views bind has
   * null-checked, so none is ever null once a binding exists.
   */
  @NonNull
  public final ConstraintLayout clGoodsDetailsInfoSku1;

  @NonNull
  public final ConstraintLayout clGoodsDetailsInfoSku2;

  @NonNull
  public final ConstraintLayout clGoodsDetailsInfoSku3;

  @NonNull
  public final ConstraintLayout clGoodsDetailsInfoSku4;

  @NonNull
  public final ConstraintLayout clGoodsDetailsInfoSku5;

  /**
   * Declared as MaxFlowLayout from the common widget package, so the view under this ID in the
   * layout must be that class, or the binding fails.
   */
  @NonNull
  public final MaxFlowLayout flowGoodsDetailsInfoSku2;

  /**
   * Four FontIconView fields, numbered 1, 3, 4 and 5; each is bound only to its own ID.
   */
  @NonNull
  public final FontIconView ivGoodsDetailsInfoSkuArrow1;

  @NonNull
  public final FontIconView ivGoodsDetailsInfoSkuArrow3;

  @NonNull
  public final FontIconView ivGoodsDetailsInfoSkuArrow4;

  @NonNull
  public final FontIconView ivGoodsDetailsInfoSkuArrow5;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuContent1;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuContent3;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuContent4;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuContent5;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuContent6;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuMore1;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuMore3;

  @NonNull
  public final TextView tvGoodsDetailsInfoSkuMore4;

  /**
   * Although the names start with tv, these five are FontIconView, not TextView. The layout must
   * declare them as that type, and callers get the FontIconView API.
   */
  @NonNull
  public final FontIconView tvGoodsDetailsInfoSkuTitle1;

  @NonNull
  public final FontIconView tvGoodsDetailsInfoSkuTitle2;

  @NonNull
  public final FontIconView tvGoodsDetailsInfoSkuTitle3;

  @NonNull
  public final FontIconView tvGoodsDetailsInfoSkuTitle4;

  @NonNull
  public final FontIconView tvGoodsDetailsInfoSkuTitle5;

  /**
   * Typed as plain View, so any view class under these four IDs binds; only an absent ID fails.
   */
  @NonNull
  public final View viewXian1;

  @NonNull
  public final View viewXian2;

  @NonNull
  public final View viewXian3;

  @NonNull
  public final View viewXian4;

  /**
   * Takes the root and all 27 children in the same order bind passes them. Many parameters share a
   * type, so two swapped arguments would still compile but would fill the wrong fields.
   */
  private GoodsActivityGoodsDetailsGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDetailsInfoSku1,
      @NonNull ConstraintLayout clGoodsDetailsInfoSku2,
      @NonNull ConstraintLayout clGoodsDetailsInfoSku3,
      @NonNull ConstraintLayout clGoodsDetailsInfoSku4,
      @NonNull ConstraintLayout clGoodsDetailsInfoSku5,
      @NonNull MaxFlowLayout flowGoodsDetailsInfoSku2,
      @NonNull FontIconView ivGoodsDetailsInfoSkuArrow1,
      @NonNull FontIconView ivGoodsDetailsInfoSkuArrow3,
      @NonNull FontIconView ivGoodsDetailsInfoSkuArrow4,
      @NonNull FontIconView ivGoodsDetailsInfoSkuArrow5,
      @NonNull TextView tvGoodsDetailsInfoSkuContent1,
      @NonNull TextView tvGoodsDetailsInfoSkuContent3,
      @NonNull TextView tvGoodsDetailsInfoSkuContent4,
      @NonNull TextView tvGoodsDetailsInfoSkuContent5,
      @NonNull TextView tvGoodsDetailsInfoSkuContent6,
      @NonNull TextView tvGoodsDetailsInfoSkuMore1, @NonNull TextView tvGoodsDetailsInfoSkuMore3,
      @NonNull TextView tvGoodsDetailsInfoSkuMore4,
      @NonNull FontIconView tvGoodsDetailsInfoSkuTitle1,
      @NonNull FontIconView tvGoodsDetailsInfoSkuTitle2,
      @NonNull FontIconView tvGoodsDetailsInfoSkuTitle3,
      @NonNull FontIconView tvGoodsDetailsInfoSkuTitle4,
      @NonNull FontIconView tvGoodsDetailsInfoSkuTitle5, @NonNull View viewXian1,
      @NonNull View viewXian2, @NonNull View viewXian3, @NonNull View viewXian4) {
    this.rootView = rootView;
    this.clGoodsDetailsInfoSku1 = clGoodsDetailsInfoSku1;
    this.clGoodsDetailsInfoSku2 = clGoodsDetailsInfoSku2;
    this.clGoodsDetailsInfoSku3 = clGoodsDetailsInfoSku3;
    this.clGoodsDetailsInfoSku4 = clGoodsDetailsInfoSku4;
    this.clGoodsDetailsInfoSku5 = clGoodsDetailsInfoSku5;
    this.flowGoodsDetailsInfoSku2 = flowGoodsDetailsInfoSku2;
    this.ivGoodsDetailsInfoSkuArrow1 = ivGoodsDetailsInfoSkuArrow1;
    this.ivGoodsDetailsInfoSkuArrow3 = ivGoodsDetailsInfoSkuArrow3;
    this.ivGoodsDetailsInfoSkuArrow4 = ivGoodsDetailsInfoSkuArrow4;
    this.ivGoodsDetailsInfoSkuArrow5 = ivGoodsDetailsInfoSkuArrow5;
    this.tvGoodsDetailsInfoSkuContent1 = tvGoodsDetailsInfoSkuContent1;
    this.tvGoodsDetailsInfoSkuContent3 = tvGoodsDetailsInfoSkuContent3;
    this.tvGoodsDetailsInfoSkuContent4 = tvGoodsDetailsInfoSkuContent4;
    this.tvGoodsDetailsInfoSkuContent5 = tvGoodsDetailsInfoSkuContent5;
    this.tvGoodsDetailsInfoSkuContent6 = tvGoodsDetailsInfoSkuContent6;
    this.tvGoodsDetailsInfoSkuMore1 = tvGoodsDetailsInfoSkuMore1;
    this.tvGoodsDetailsInfoSkuMore3 = tvGoodsDetailsInfoSkuMore3;
    this.tvGoodsDetailsInfoSkuMore4 = tvGoodsDetailsInfoSkuMore4;
    this.tvGoodsDetailsInfoSkuTitle1 = tvGoodsDetailsInfoSkuTitle1;
    this.tvGoodsDetailsInfoSkuTitle2 = tvGoodsDetailsInfoSkuTitle2;
    this.tvGoodsDetailsInfoSkuTitle3 = tvGoodsDetailsInfoSkuTitle3;
    this.tvGoodsDetailsInfoSkuTitle4 = tvGoodsDetailsInfoSkuTitle4;
    this.tvGoodsDetailsInfoSkuTitle5 = tvGoodsDetailsInfoSkuTitle5;
    this.viewXian1 = viewXian1;
    this.viewXian2 = viewXian2;
    this.viewXian3 = viewXian3;
    this.viewXian4 = viewXian4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance every call; it is the view to add to a hierarchy or pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind requires,
    // instead of parent. A non-null parent still provides layout params. Attaching is done by hand
    // below, and with attachToParent true a null parent would make addView fail.
    View root = inflater.inflate(R.layout.goods_activity_goods_details_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityGoodsDetailsGoodsInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Labeled block: a break jumps past the return to the throw, so the constructor runs only
    // after every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the ID that failed. For
      // example, if the five row containers are found but flowGoodsDetailsInfoSku2 is not, id ends
      // as R.id.flowGoodsDetailsInfoSku2 and no later lookup runs.
      id = R.id.clGoodsDetailsInfoSku1;
      // findChildViewById returns null when nothing has this ID. If a view of another class has
      // this ID, the assignment to ConstraintLayout throws ClassCastException instead of reaching
      // the null check.
      ConstraintLayout clGoodsDetailsInfoSku1 = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetailsInfoSku1 == null) {
        break missingId;
      }

      id = R.id.clGoodsDetailsInfoSku2;
      ConstraintLayout clGoodsDetailsInfoSku2 = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetailsInfoSku2 == null) {
        break missingId;
      }

      id = R.id.clGoodsDetailsInfoSku3;
      ConstraintLayout clGoodsDetailsInfoSku3 = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetailsInfoSku3 == null) {
        break missingId;
      }

      id = R.id.clGoodsDetailsInfoSku4;
      ConstraintLayout clGoodsDetailsInfoSku4 = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetailsInfoSku4 == null) {
        break missingId;
      }

      id = R.id.clGoodsDetailsInfoSku5;
      ConstraintLayout clGoodsDetailsInfoSku5 = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsDetailsInfoSku5 == null) {
        break missingId;
      }

      id = R.id.flowGoodsDetailsInfoSku2;
      // Same rule with a stricter type: the view must be a MaxFlowLayout.
      MaxFlowLayout flowGoodsDetailsInfoSku2 = ViewBindings.findChildViewById(rootView, id);
      if (flowGoodsDetailsInfoSku2 == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoSkuArrow1;
      // The arrow lookups expect FontIconView and run in the order 1, 3, 4, 5, which decides which
      // ID is reported when several are absent.
      FontIconView ivGoodsDetailsInfoSkuArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoSkuArrow1 == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoSkuArrow3;
      FontIconView ivGoodsDetailsInfoSkuArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoSkuArrow3 == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoSkuArrow4;
      FontIconView ivGoodsDetailsInfoSkuArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoSkuArrow4 == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetailsInfoSkuArrow5;
      FontIconView ivGoodsDetailsInfoSkuArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetailsInfoSkuArrow5 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuContent1;
      // Content views must be TextView or a subclass of it.
      TextView tvGoodsDetailsInfoSkuContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuContent1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuContent3;
      TextView tvGoodsDetailsInfoSkuContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuContent3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuContent4;
      TextView tvGoodsDetailsInfoSkuContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuContent4 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuContent5;
      TextView tvGoodsDetailsInfoSkuContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuContent5 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuContent6;
      TextView tvGoodsDetailsInfoSkuContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuContent6 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuMore1;
      TextView tvGoodsDetailsInfoSkuMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuMore1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuMore3;
      TextView tvGoodsDetailsInfoSkuMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuMore3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuMore4;
      TextView tvGoodsDetailsInfoSkuMore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuMore4 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuTitle1;
      // Title lookups expect FontIconView, so a plain TextView under these IDs fails the cast even
      // though the names start with tv.
      FontIconView tvGoodsDetailsInfoSkuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuTitle1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuTitle2;
      FontIconView tvGoodsDetailsInfoSkuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuTitle2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuTitle3;
      FontIconView tvGoodsDetailsInfoSkuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuTitle3 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuTitle4;
      FontIconView tvGoodsDetailsInfoSkuTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuTitle4 == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailsInfoSkuTitle5;
      FontIconView tvGoodsDetailsInfoSkuTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailsInfoSkuTitle5 == null) {
        break missingId;
      }

      id = R.id.viewXian1;
      // Plain View targets accept any view class, so these four checks only catch absence.
      View viewXian1 = ViewBindings.findChildViewById(rootView, id);
      if (viewXian1 == null) {
        break missingId;
      }

      id = R.id.viewXian2;
      View viewXian2 = ViewBindings.findChildViewById(rootView, id);
      if (viewXian2 == null) {
        break missingId;
      }

      id = R.id.viewXian3;
      View viewXian3 = ViewBindings.findChildViewById(rootView, id);
      if (viewXian3 == null) {
        break missingId;
      }

      id = R.id.viewXian4;
      View viewXian4 = ViewBindings.findChildViewById(rootView, id);
      if (viewXian4 == null) {
        break missingId;
      }

      // Every child is non-null here. rootView must itself be a ConstraintLayout, or this cast
      // throws.
      return new GoodsActivityGoodsDetailsGoodsInfoBinding((ConstraintLayout) rootView,
          clGoodsDetailsInfoSku1, clGoodsDetailsInfoSku2, clGoodsDetailsInfoSku3,
          clGoodsDetailsInfoSku4, clGoodsDetailsInfoSku5, flowGoodsDetailsInfoSku2,
          ivGoodsDetailsInfoSkuArrow1, ivGoodsDetailsInfoSkuArrow3, ivGoodsDetailsInfoSkuArrow4,
          ivGoodsDetailsInfoSkuArrow5, tvGoodsDetailsInfoSkuContent1, tvGoodsDetailsInfoSkuContent3,
          tvGoodsDetailsInfoSkuContent4, tvGoodsDetailsInfoSkuContent5,
          tvGoodsDetailsInfoSkuContent6, tvGoodsDetailsInfoSkuMore1, tvGoodsDetailsInfoSkuMore3,
          tvGoodsDetailsInfoSkuMore4, tvGoodsDetailsInfoSkuTitle1, tvGoodsDetailsInfoSkuTitle2,
          tvGoodsDetailsInfoSkuTitle3, tvGoodsDetailsInfoSkuTitle4, tvGoodsDetailsInfoSkuTitle5,
          viewXian1, viewXian2, viewXian3, viewXian4);
    }
    // Reached only by a break. getResourceName turns the int ID into a name of the form
    // package:id/entry, so the message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
