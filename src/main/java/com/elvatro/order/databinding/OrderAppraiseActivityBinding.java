/*
 * Gives typed access to the views of the order_appraise_activity layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * 13 child views by id and builds a binding only when all 13 are present; otherwise it throws with
 * the first missing id. Fields are final and fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.RatingBar;
import com.elvatro.order.R;

public final class OrderAppraiseActivityBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received and getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FontIconView ivCollectBack;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final LinearLayout llAppraise;

  /**
   * rrOne, rrTwo and rrThree use the RatingBar from com.elvatro.common.widget, not
   * android.widget.RatingBar.
   */
  @NonNull
  public final RatingBar rrOne;

  @NonNull
  public final RatingBar rrThree;

  @NonNull
  public final RatingBar rrTwo;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * viewAppraiseBg, viewBottomBg and viewStatusBar are declared as plain View, so any view type
   * with those ids is accepted.
   */
  @NonNull
  public final View viewAppraiseBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * rrThree comes before rrTwo here and in bind, following the field order; all three share the
   * RatingBar type, so a swap would compile but bind the wrong bars.
   */
  private OrderAppraiseActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etText,
      @NonNull FontIconView ivCollectBack, @NonNull ImageView ivStoreIcon,
      @NonNull LinearLayout llAppraise, @NonNull RatingBar rrOne, @NonNull RatingBar rrThree,
      @NonNull RatingBar rrTwo, @NonNull TextView tvCollectTitle, @NonNull TextView tvStoreName,
      @NonNull TextView tvSubmit, @NonNull View viewAppraiseBg, @NonNull View viewBottomBg,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivCollectBack = ivCollectBack;
    this.ivStoreIcon = ivStoreIcon;
    this.llAppraise = llAppraise;
    this.rrOne = rrOne;
    this.rrThree = rrThree;
    this.rrTwo = rrTwo;
    this.tvCollectTitle = tvCollectTitle;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
    this.viewAppraiseBg = viewAppraiseBg;
    this.viewBottomBg = viewBottomBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAppraiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root is returned rather than the parent; a non-null parent
    // is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.order_appraise_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAppraiseActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Control reaches the code after this block only through a break, meaning some lookup returned
    // null.
    missingId: {
      id = R.id.etText;
      // findChildViewById searches below the root, not the root itself; a view of the wrong type
      // fails the cast on assignment.
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivCollectBack;
      FontIconView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.ivStoreIcon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.llAppraise;
      LinearLayout llAppraise = ViewBindings.findChildViewById(rootView, id);
      if (llAppraise == null) {
        break missingId;
      }

      id = R.id.rrOne;
      RatingBar rrOne = ViewBindings.findChildViewById(rootView, id);
      if (rrOne == null) {
        break missingId;
      }

      id = R.id.rrThree;
      RatingBar rrThree = ViewBindings.findChildViewById(rootView, id);
      if (rrThree == null) {
        break missingId;
      }

      id = R.id.rrTwo;
      RatingBar rrTwo = ViewBindings.findChildViewById(rootView, id);
      if (rrTwo == null) {
        break missingId;
      }

      id = R.id.tvCollectTitle;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewAppraiseBg;
      View viewAppraiseBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAppraiseBg == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind received a view of another
      // type.
      return new OrderAppraiseActivityBinding((ConstraintLayout) rootView, etText, ivCollectBack,
          ivStoreIcon, llAppraise, rrOne, rrThree, rrTwo, tvCollectTitle, tvStoreName, tvSubmit,
          viewAppraiseBg, viewBottomBg, viewStatusBar);
    }
    // The full resource name, such as one ending in id/etText, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
