/*
 * Binds the order_remark layout, whose root ConstraintLayout is exposed twice: once through
 * getRoot and once as clDialog. The other twenty-one public fields are descendants found by ID.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind
 * checks the twenty children in a fixed order and then calls the private constructor. A binding
 * therefore exists only when every listed ID resolves. The failure path turns the first unresolved
 * ID into a readable resource name in a NullPointerException. No field is reassigned after
 * construction, so a binding stays tied to the single view tree it was built from.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ClearEditText;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDialog is not a separate child: bind assigns it the root view itself, so it is the same
   * object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  /**
   * Declared as ClearEditText, so the view found under R.id.editPhone must be that widget type;
   * unlike etAddress and etName, it is not a plain EditText.
   */
  @NonNull
  public final ClearEditText editPhone;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FontIconView ivClearAddress;

  @NonNull
  public final FontIconView ivClearName;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FontIconView ivWarn;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RecyclerView rvRemarkTips;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGeneralCarrier;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private OrderRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ClearEditText editPhone,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull FontIconView ivClearAddress,
      @NonNull FontIconView ivClearName, @NonNull FontIconView ivClose, @NonNull ImageView ivTips,
      @NonNull FontIconView ivWarn, @NonNull LinearLayout llPhone,
      @NonNull RecyclerView rvRemarkTips, @NonNull TextView tvAddressText,
      @NonNull TextView tvConfirm, @NonNull TextView tvGeneralCarrier,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewEmpty, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.editPhone = editPhone;
    this.etAddress = etAddress;
    this.etName = etName;
    this.ivClearAddress = ivClearAddress;
    this.ivClearName = ivClearName;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.ivWarn = ivWarn;
    this.llPhone = llPhone;
    this.rvRemarkTips = rvRemarkTips;
    this.tvAddressText = tvAddressText;
    this.tvConfirm = tvConfirm;
    this.tvGeneralCarrier = tvGeneralCarrier;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the
    // root, and keeps the return value the layout root that bind expects; an attached inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.order_remark, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken as clDialog directly rather than searched for, since findChildViewById
      // only looks at the root's descendants. The cast throws ClassCastException before any lookup
      // if the root is not a ConstraintLayout. id is first assigned on the next lookup, and every
      // break comes after one, so the throw below always reads a set value.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      // The checks run in a fixed order, and the first null stops them all. With both etName and
      // tvTitle absent, the search breaks at etName, so only etName is reported and tvTitle is
      // never looked up.
      id = R.id.editPhone;
      ClearEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClearAddress;
      FontIconView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.ivClearName;
      FontIconView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTips;
      // ivTips is the only child typed as a plain ImageView. The icons next to it, such as ivClose
      // and ivWarn, are expected to be FontIconView.
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      FontIconView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.llPhone;
      // llPhone must resolve to a LinearLayout. It is still checked separately from editPhone, so
      // either one can be the child reported as missing.
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rvRemarkTips;
      RecyclerView rvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarkTips == null) {
        break missingId;
      }

      id = R.id.tvAddressText;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGeneralCarrier;
      TextView tvGeneralCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralCarrier == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // rootView is cast and passed twice, as the root and as clDialog, so those two fields hold
      // the same ConstraintLayout.
      return new OrderRemarkBinding((ConstraintLayout) rootView, clDialog, editPhone, etAddress,
          etName, ivClearAddress, ivClearName, ivClose, ivTips, ivWarn, llPhone, rvRemarkTips,
          tvAddressText, tvConfirm, tvGeneralCarrier, tvSmallTitle, tvTips, tvTitle, viewBg,
          viewEmpty, viewLine1, viewLine2);
    }
    // Reached only via a break, so id holds the failing child's ID; if viewLine2 is the only
    // missing view, all nineteen earlier lookups succeed and the message names R.id.viewLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
