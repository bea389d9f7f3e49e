/*
 * Binds the twenty-two views of the orderlist_item layout to typed final fields. That layout holds
 * two RecyclerViews of its own, along with its text, image and layout views. inflate inflates the
 * layout and hands the root to bind, which resolves every id in declaration order. bind returns a
 * binding only when all ids resolve and throws on the first one that does not. For a row placed in
 * a RecyclerView, use the three-argument inflate with the RecyclerView as parent and
 * attachToParent false, since the RecyclerView adds rows itself and a view that already has a
 * parent cannot be added again.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

/**
 * Each instance pairs one inflated root with its child views; a binding therefore describes one
 * row, and its fields point only at views inside that root.
 */
public final class OrderlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three ImageView fields are bound, with ids ivArrow, ivArrow2 and ivArrows; they are distinct
   * ids, so each must exist in the layout.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * rvGoods and rvOrderGoods are separate RecyclerViews nested inside the item, each needing its
   * own adapter and layout manager from the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvOutTimeName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShifu;

  @NonNull
  public final View viewButtomLine;

  @NonNull
  public final View viewButtomLine2;

  /**
   * viewItemBg and viewItemclick are bound as plain View, so only View methods such as
   * setOnClickListener or setBackground are available on them without a cast.
   */
  @NonNull
  public final View viewItemBg;

  @NonNull
  public final View viewItemclick;

  /**
   * The parameter list holds eleven TextViews, four plain Views and several pairs of ImageView,
   * LinearLayout and RecyclerView, so a swapped argument in the call from bind compiles silently.
   * Keep the order here identical to that call.
   */
  private OrderlistItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrows, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llGoods, @NonNull RelativeLayout rlTopTitle,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvOrderGoods, @NonNull TextView tvMsg,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull TextView tvOutTime,
      @NonNull TextView tvOutTimeName, @NonNull TextView tvPrice, @NonNull TextView tvShifu,
      @NonNull View viewButtomLine, @NonNull View viewButtomLine2, @NonNull View viewItemBg,
      @NonNull View viewItemclick) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrows = ivArrows;
    this.llButton = llButton;
    this.llGoods = llGoods;
    this.rlTopTitle = rlTopTitle;
    this.rvGoods = rvGoods;
    this.rvOrderGoods = rvOrderGoods;
    this.tvMsg = tvMsg;
    this.tvNumber = tvNumber;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvOutTime = tvOutTime;
    this.tvOutTimeName = tvOutTimeName;
    this.tvPrice = tvPrice;
    this.tvShifu = tvShifu;
    this.viewButtomLine = viewButtomLine;
    this.viewButtomLine2 = viewButtomLine2;
    this.viewItemBg = viewItemBg;
    this.viewItemclick = viewItemclick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout because bind casts it before
    // construction.
    return rootView;
  }

  @NonNull
  public static OrderlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from the inflater. In a list, that loses
    // the row's declared width and height, so list code should prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself; the parent, when given,
    // only supplies layout parameters unless attachToParent adds it explicitly.
    View root = inflater.inflate(R.layout.orderlist_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderlistItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The block is left at the first null lookup, with id still naming that view. For example, if
    // ivArrow and ivArrow2 resolve but ivArrows does not, id equals R.id.ivArrows and the nineteen
    // later lookups never run.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rlTopTitle;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvOrderGoods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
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

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOutTime;
      TextView tvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tvOutTimeName;
      TextView tvOutTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTimeName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShifu;
      TextView tvShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvShifu == null) {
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

      id = R.id.viewItemBg;
      View viewItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBg == null) {
        break missingId;
      }

      id = R.id.viewItemclick;
      View viewItemclick = ViewBindings.findChildViewById(rootView, id);
      if (viewItemclick == null) {
        break missingId;
      }

      // Only reached when all twenty-two views were found; the cast requires the item root to be a
      // ConstraintLayout.
      return new OrderlistItemBinding((ConstraintLayout) rootView, ivArrow, ivArrow2, ivArrows,
          llButton, llGoods, rlTopTitle, rvGoods, rvOrderGoods, tvMsg, tvNumber, tvOrderName,
          tvOrderNumber, tvOrderTime, tvOrderType, tvOutTime, tvOutTimeName, tvPrice, tvShifu,
          viewButtomLine, viewButtomLine2, viewItemBg, viewItemclick);
    }
    // The id of the failed lookup becomes a resource name for the message. An id that the
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
