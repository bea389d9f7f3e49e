/*
 * Holds typed references to the views of the order_service_list_item layout: a ConstraintLayout
 * root, nine TextViews, an ImageView, a nested RecyclerView, a HorizontalScrollView and a
 * LinearLayout. inflate builds the layout and passes its top view to bind, which also accepts a
 * view inflated elsewhere. bind looks up all thirteen ids in the order the fields are declared. It
 * either returns a binding with every field non-null or throws naming the first id not found.
 * Callers fill the text fields, the nested list and the container directly through the public
 * fields.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.order.R;

public final class OrderServiceListItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A LinearLayout that bind only checks for presence; any children a caller adds at runtime stay
   * its own business.
   */
  @NonNull
  public final LinearLayout llBtnContainer;

  /**
   * A RecyclerView nested in this layout. It lays out nothing until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvGoodList;

  /**
   * A HorizontalScrollView may hold only one direct child, so content placed in it at runtime has
   * to go into that child.
   */
  @NonNull
  public final HorizontalScrollView scrollView2;

  /**
   * The nine TextView fields from here down are each required by bind. Every text element in the
   * layout must keep its id, or binding the whole item fails.
   */
  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvServiceId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWriteNo;

  /**
   * Only bind calls this constructor, once all thirteen lookups have returned a view, so each
   * field is non-null.
   */
  private OrderServiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llBtnContainer,
      @NonNull RecyclerView rvGoodList, @NonNull HorizontalScrollView scrollView2,
      @NonNull TextView tvApplyTime, @NonNull TextView tvLogistics, @NonNull TextView tvNumber,
      @NonNull TextView tvOverTime, @NonNull TextView tvPay, @NonNull TextView tvServiceId,
      @NonNull TextView tvStatus, @NonNull TextView tvType, @NonNull TextView tvWriteNo) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llBtnContainer = llBtnContainer;
    this.rvGoodList = rvGoodList;
    this.scrollView2 = scrollView2;
    this.tvApplyTime = tvApplyTime;
    this.tvLogistics = tvLogistics;
    this.tvNumber = tvNumber;
    this.tvOverTime = tvOverTime;
    this.tvPay = tvPay;
    this.tvServiceId = tvServiceId;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvWriteNo = tvWriteNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a parent.
   */
  @NonNull
  public static OrderServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's top view rather than parent. A given parent still
    // provides layout params, which keeps the root's width and height attributes.
    View root = inflater.inflate(R.layout.order_service_list_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderServiceListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found. If ivArrow
    // and tvPay were both absent, the message would name ivArrow, which is checked first.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.rvGoodList;
      RecyclerView rvGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodList == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      HorizontalScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvLogistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOverTime;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvServiceId;
      TextView tvServiceId = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWriteNo;
      TextView tvWriteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException when
      // the layout root is not a ConstraintLayout.
      return new OrderServiceListItemBinding((ConstraintLayout) rootView, ivArrow, llBtnContainer,
          rvGoodList, scrollView2, tvApplyTime, tvLogistics, tvNumber, tvOverTime, tvPay,
          tvServiceId, tvStatus, tvType, tvWriteNo);
    }
    // getResourceName maps the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
