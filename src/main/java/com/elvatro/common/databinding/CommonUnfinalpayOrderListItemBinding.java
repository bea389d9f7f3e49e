/*
 * Binds the views of the common_unfinalpay_order_list_item layout to typed fields. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds each of ten
 * required children by id, null-checks them in order, and hands them to the private constructor.
 * No field aliases the root, so the root is cast only when the instance is built.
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

public final class CommonUnfinalpayOrderListItemBinding implements ViewBinding {
  /**
   * Root of the item layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderSelect;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceText;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottomLine;

  /**
   * Only bind calls this, after checking that each view is present.
   */
  private CommonUnfinalpayOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderSelect, @NonNull RecyclerView rvOrderGoods,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceText, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime, @NonNull TextView tvOthers,
      @NonNull View viewBg, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivOrderSelect = ivOrderSelect;
    this.rvOrderGoods = rvOrderGoods;
    this.tvBalance = tvBalance;
    this.tvBalanceText = tvBalanceText;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOthers = tvOthers;
    this.viewBg = viewBg;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so the layout's own
   * layout_ attributes on the root are not applied.
   */
  @NonNull
  public static CommonUnfinalpayOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUnfinalpayOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.common_unfinalpay_order_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but only the cast at the end checks that, after all ten
   * lookups have run.
   */
  @NonNull
  public static CommonUnfinalpayOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the view that was not found, and the code after the
    // block turns that id into the error message.
    missingId: {
      // Lookups run in a fixed order. If both tvNumber and viewBg are missing, tvNumber is
      // reported, because its check comes first and the break skips the rest.
      id = R.id.ivOrderSelect;
      ImageView ivOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSelect == null) {
        break missingId;
      }

      id = R.id.rvOrderGoods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceText;
      TextView tvBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceText == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even though
      // every child was found.
      return new CommonUnfinalpayOrderListItemBinding((ConstraintLayout) rootView, ivOrderSelect,
          rvOrderGoods, tvBalance, tvBalanceText, tvNumber, tvOrderNumber, tvOrderTime, tvOthers,
          viewBg, viewBottomLine);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
