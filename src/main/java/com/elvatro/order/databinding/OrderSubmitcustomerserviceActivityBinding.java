/*
 * Binds the views of the order_submitcustomerservice_activity layout to typed final fields, so
 * callers reach each one without repeated lookups. Either inflate overload inflates that layout
 * and passes its root to bind. bind looks up fourteen ids in a fixed order and builds an instance
 * only when all of them are found; otherwise it throws, naming the first id that failed. The root
 * must be a ConstraintLayout, because bind casts it to that type for getRoot.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

/**
 * The constructor is private, so instances come only from bind; each field is assigned once there
 * and is never null, because bind stops before construction if any lookup fails.
 */
public final class OrderSubmitcustomerserviceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final EditText editPhone;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this one
   * affects all of those views together.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llSubok;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTianru;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatusBar;

  /**
   * Most parameters share a type (six TextViews, two EditTexts, two LinearLayouts), so an argument
   * swapped in the call from bind would still compile; keep both lists in the same order.
   */
  private OrderSubmitcustomerserviceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editMsg, @NonNull EditText editPhone, @NonNull Group groupContent,
      @NonNull FontIconView ivCollectBack, @NonNull LinearLayout llContext,
      @NonNull LinearLayout llSubok, @NonNull TextView tvAlertMsg, @NonNull TextView tvBack,
      @NonNull TextView tvCollectTitle, @NonNull TextView tvLook, @NonNull TextView tvSubmit,
      @NonNull TextView tvTianru, @NonNull View viewLine, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.editMsg = editMsg;
    this.editPhone = editPhone;
    this.groupContent = groupContent;
    this.ivCollectBack = ivCollectBack;
    this.llContext = llContext;
    this.llSubok = llSubok;
    this.tvAlertMsg = tvAlertMsg;
    this.tvBack = tvBack;
    this.tvCollectTitle = tvCollectTitle;
    this.tvLook = tvLook;
    this.tvSubmit = tvSubmit;
    this.tvTianru = tvTianru;
    this.viewLine = viewLine;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated layout root and never the
    // optional parent.
    return rootView;
  }

  @NonNull
  public static OrderSubmitcustomerserviceActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // own layout_width and layout_height attributes are not applied and the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSubmitcustomerserviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than the
    // parent, which is the view bind needs; the parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.order_submitcustomerservice_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSubmitcustomerserviceActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if editMsg and
    // editPhone are found but groupContent is not, id still holds R.id.groupContent when the block
    // is left, and the later lookups never run.
    missingId: {
      id = R.id.editMsg;
      EditText editMsg = ViewBindings.findChildViewById(rootView, id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.llSubok;
      LinearLayout llSubok = ViewBindings.findChildViewById(rootView, id);
      if (llSubok == null) {
        break missingId;
      }

      id = R.id.tvAlertMsg;
      TextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTianru;
      TextView tvTianru = ViewBindings.findChildViewById(rootView, id);
      if (tvTianru == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new OrderSubmitcustomerserviceActivityBinding((ConstraintLayout) rootView, editMsg,
          editPhone, groupContent, ivCollectBack, llContext, llSubok, tvAlertMsg, tvBack,
          tvCollectTitle, tvLook, tvSubmit, tvTianru, viewLine, viewStatusBar);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
