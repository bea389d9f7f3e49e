/*
 * Holds typed references to the views of the order_inventory_activity layout, so callers can reach
 * them without looking each one up again. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or passes an already inflated tree straight to
 * bind. bind looks up eighteen child views by id beneath the root in a fixed order and throws on
 * the first one that is absent. Only when every lookup succeeds does it build the instance through
 * the private constructor, so every public field is non-null from then on.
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

public final class OrderInventoryActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and reached only through getRoot; the eighteen
   * public fields all sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  /**
   * A ConstraintLayout Group draws nothing itself; it passes visibility and elevation changes on
   * to the views it references in the layout, so setting visibility on this one field affects all
   * of them together.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLookInventroy;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberText;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmailBg;

  @NonNull
  public final View viewLines;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so an instance exists only through bind, which has already checked each argument for
   * null before this runs.
   */
  private OrderInventoryActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etEmail,
      @NonNull Group groupEmail, @NonNull FontIconView ivCollectBack,
      @NonNull LinearLayout llEmail, @NonNull TextView tvCancel, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvEmail, @NonNull TextView tvLookInventroy, @NonNull TextView tvMsg,
      @NonNull TextView tvOk, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberText,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeText, @NonNull View viewBg,
      @NonNull View viewEmailBg, @NonNull View viewLines, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.groupEmail = groupEmail;
    this.ivCollectBack = ivCollectBack;
    this.llEmail = llEmail;
    this.tvCancel = tvCancel;
    this.tvCollectTitle = tvCollectTitle;
    this.tvEmail = tvEmail;
    this.tvLookInventroy = tvLookInventroy;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeText = tvOrderTimeText;
    this.viewBg = viewBg;
    this.viewEmailBg = viewEmailBg;
    this.viewLines = viewLines;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns exactly the ConstraintLayout that was passed to bind; this is the view to attach to a
   * window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params derived from
   * a parent, and the caller must place getRoot() itself.
   */
  @NonNull
  public static OrderInventoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInventoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // that parent while still returning the inflated root; with true it would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.order_inventory_activity, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all the listed ids, whether it
   * was inflated here or somewhere else.
   */
  @NonNull
  public static OrderInventoryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the id that failed. The lookups run in field order, so the first absent id in
    // that order is the one reported.
    missingId: {
      id = R.id.etEmail;
      // findChildViewById searches beneath rootView rather than rootView itself. Its generic
      // result is cast at this assignment, so a view of some other type under this id throws
      // ClassCastException here instead of coming back as null.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLookInventroy;
      TextView tvLookInventroy = ViewBindings.findChildViewById(rootView, id);
      if (tvLookInventroy == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberText;
      TextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeText;
      TextView tvOrderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeText == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmailBg;
      View viewEmailBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailBg == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error below.
      return new OrderInventoryActivityBinding((ConstraintLayout) rootView, etEmail, groupEmail,
          ivCollectBack, llEmail, tvCancel, tvCollectTitle, tvEmail, tvLookInventroy, tvMsg, tvOk,
          tvOrderNumber, tvOrderNumberText, tvOrderTime, tvOrderTimeText, viewBg, viewEmailBg,
          viewLines, viewStatusBar);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry text;
    // for example, a missing tvOk yields a name ending in ":id/tvOk".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that readable name, so a layout lacking one of these views is identified
    // by its entry name rather than by a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
