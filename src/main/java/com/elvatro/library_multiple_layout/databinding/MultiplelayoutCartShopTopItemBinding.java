/*
 * Binds the views of the multiplelayout_cart_shop_top_item layout to fifteen public typed fields
 * plus the private root. The inflate methods inflate the layout and hand the result to bind, which
 * treats the root itself as clStore and then finds fourteen descendants by id, one after another.
 * If any lookup returns null, bind stops there and throws a NullPointerException carrying the
 * resource name of the missing id. Otherwise every field is filled once and, being final, never
 * reassigned.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCartShopTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it; changing
   * clStore changes the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clStore;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting it
   * overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group groupShopTop;

  @NonNull
  public final Group groupShopTopMy;

  @NonNull
  public final ImageView ivShopSelect;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvCartCollectMsg;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewWarning;

  @NonNull
  public final View viewXian;

  /**
   * The argument order must match the call at the end of bind exactly. Four parameters are plain
   * View and three are TextView, so swapping two of the same type still compiles and silently
   * binds the wrong view to a field.
   */
  private MultiplelayoutCartShopTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStore, @NonNull Group groupShopTop,
      @NonNull Group groupShopTopMy, @NonNull ImageView ivShopSelect, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvCartCollectMsg,
      @NonNull TextView tvCollect, @NonNull TextView tvCoupon, @NonNull AppCompatTextView tvShopName,
      @NonNull TextView tvWarningContent, @NonNull View viewBg, @NonNull View viewTopBg,
      @NonNull View viewWarning, @NonNull View viewXian) {
    this.rootView = rootView;
    this.clStore = clStore;
    this.groupShopTop = groupShopTop;
    this.groupShopTopMy = groupShopTopMy;
    this.ivShopSelect = ivShopSelect;
    this.ivWarning = ivWarning;
    this.llTitle = llTitle;
    this.tvCartCollectMsg = tvCartCollectMsg;
    this.tvCollect = tvCollect;
    this.tvCoupon = tvCoupon;
    this.tvShopName = tvShopName;
    this.tvWarningContent = tvWarningContent;
    this.viewBg = viewBg;
    this.viewTopBg = viewTopBg;
    this.viewWarning = viewWarning;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutCartShopTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutCartShopTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. The addView call below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.multiplelayout_cart_shop_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutCartShopTopItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast rather than looked up because the child search skips the root view
      // itself. This runs before any id is assigned, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-id error.
      ConstraintLayout clStore = (ConstraintLayout) rootView;

      id = R.id.groupShopTop;
      Group groupShopTop = ViewBindings.findChildViewById(rootView, id);
      if (groupShopTop == null) {
        break missingId;
      }

      id = R.id.groupShopTopMy;
      Group groupShopTopMy = ViewBindings.findChildViewById(rootView, id);
      if (groupShopTopMy == null) {
        break missingId;
      }

      id = R.id.ivShopSelect;
      ImageView ivShopSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShopSelect == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCartCollectMsg;
      // The lookup returns whatever view carries this id, and the assignment casts it to
      // AppCompatTextView; a view of another type with this id throws ClassCastException instead
      // of reaching the missing-id path.
      AppCompatTextView tvCartCollectMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCollectMsg == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvWarningContent;
      TextView tvWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.viewWarning;
      View viewWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewWarning == null) {
        break missingId;
      }

      id = R.id.viewXian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      return new MultiplelayoutCartShopTopItemBinding((ConstraintLayout) rootView, clStore,
          groupShopTop, groupShopTopMy, ivShopSelect, ivWarning, llTitle, tvCartCollectMsg,
          tvCollect, tvCoupon, tvShopName, tvWarningContent, viewBg, viewTopBg, viewWarning,
          viewXian);
    }
    // For example, if the layout has every view up to tvCoupon but lacks tvShopName, id holds
    // R.id.tvShopName when the block is left, the remaining five lookups never run, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
