/*
 * Binds the views of the common_unfinalpay_order_list_dialog layout to typed fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind looks up every required child by id, checks that each
 * one is present, and passes them all to the private constructor. A missing child makes bind throw
 * instead of returning a partly filled binding, so every public field is non-null once an instance
 * exists, and all fields are final.
 */
package com.elvatro.common.databinding;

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

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;

public final class CommonUnfinalpayOrderListDialogBinding implements ViewBinding {
  /**
   * Private; callers reach the same object through getRoot, and publicly through clDialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root itself rather than by searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final RecyclerView rvCartGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailMsg;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextAll;

  @NonNull
  public final View viewAllClick;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so instances come only from bind, which passes views it has already found and
   * null-checked; the constructor just stores them.
   */
  private CommonUnfinalpayOrderListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ImageView ivAllSelect,
      @NonNull FontIconView ivClose, @NonNull RecyclerView rvCartGoods,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAllPrice,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDetail, @NonNull TextView tvDetailMsg,
      @NonNull TextView tvFreight, @NonNull TextView tvSubmit, @NonNull TextView tvTextAll,
      @NonNull View viewAllClick, @NonNull View viewBg, @NonNull View viewBottomBg,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivAllSelect = ivAllSelect;
    this.ivClose = ivClose;
    this.rvCartGoods = rvCartGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllPrice = tvAllPrice;
    this.tvAllSelect = tvAllSelect;
    this.tvDetail = tvDetail;
    this.tvDetailMsg = tvDetailMsg;
    this.tvFreight = tvFreight;
    this.tvSubmit = tvSubmit;
    this.tvTextAll = tvTextAll;
    this.viewAllClick = viewAllClick;
    this.viewBg = viewBg;
    this.viewBottomBg = viewBottomBg;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so placing the root is left to the caller.
   */
  @NonNull
  public static CommonUnfinalpayOrderListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUnfinalpayOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params for the root.
    // Attaching is done separately below, which keeps the root detached when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.common_unfinalpay_order_list_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child fails only after its root has been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout and must contain each required id
   * among its descendants; otherwise this throws.
   */
  @NonNull
  public static CommonUnfinalpayOrderListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched for,
    // so the code after the block knows which view was absent.
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      // Children are checked in a fixed order, and only the first absent one is reported. If only
      // tvFreight is missing, the eight checks before it pass, id becomes R.id.tvFreight, and the
      // break carries that value out.
      id = R.id.ivAllSelect;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The type comes from the assignment target, so a view of another type under this id
      // fails with ClassCastException.
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCartGoods;
      RecyclerView rvCartGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvCartGoods == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailMsg;
      TextView tvDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMsg == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTextAll;
      TextView tvTextAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAll == null) {
        break missingId;
      }

      id = R.id.viewAllClick;
      View viewAllClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAllClick == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the root field.
      return new CommonUnfinalpayOrderListDialogBinding((ConstraintLayout) rootView, clDialog,
          ivAllSelect, ivClose, rvCartGoods, smartRefreshLayout, tvAllPrice, tvAllSelect, tvDetail,
          tvDetailMsg, tvFreight, tvSubmit, tvTextAll, viewAllClick, viewBg, viewBottomBg,
          viewEmpty);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here with an exception; a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
