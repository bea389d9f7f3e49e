/*
 * Binds the multi_brand_ps_remind_progress layout, a ConstraintLayout root with twelve children.
 * They are a Barrier and a Group, a HorizontalScrollView, an ImageView, a LinearLayout, a
 * ProgressSegmentBar, four TextViews and two plain Views. inflate builds the tree and passes the
 * root to bind. bind finds each child by ID in declaration order and constructs the object only
 * after the last lookup succeeds, so every public field is non-null once an instance exists.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ProgressSegmentBar;
import com.elvatro.library_multiple_layout.R;

public final class MultiBrandPsRemindProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View, which is why it can be found by
   * ID and held like any child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A Group is also a helper View, and setting its visibility or elevation applies that value to
   * every view it references.
   */
  @NonNull
  public final Group groupPro;

  @NonNull
  public final HorizontalScrollView hScrollview;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llSub;

  /**
   * Bound by its concrete class, so the lookup fails with ClassCastException if the view under
   * this ID has another type.
   */
  @NonNull
  public final ProgressSegmentBar progressSegmentBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewPro;

  private MultiBrandPsRemindProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupPro, @NonNull HorizontalScrollView hScrollview,
      @NonNull ImageView ivBg, @NonNull LinearLayout llSub,
      @NonNull ProgressSegmentBar progressSegmentBar, @NonNull TextView tvContent,
      @NonNull TextView tvProTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewPro) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupPro = groupPro;
    this.hScrollview = hScrollview;
    this.ivBg = ivBg;
    this.llSub = llSub;
    this.progressSegmentBar = progressSegmentBar;
    this.tvContent = tvContent;
    this.tvProTitle = tvProTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewPro = viewPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiBrandPsRemindProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiBrandPsRemindProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is never delegated to it. addView
    // attaches the root only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_brand_ps_remind_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiBrandPsRemindProgressBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups stop at the first miss. If hScrollview is absent, the break happens on
    // the third lookup, id equals R.id.hScrollview, and ivBg through viewPro are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.groupPro;
      Group groupPro = ViewBindings.findChildViewById(rootView, id);
      if (groupPro == null) {
        break missingId;
      }

      id = R.id.hScrollview;
      HorizontalScrollView hScrollview = ViewBindings.findChildViewById(rootView, id);
      if (hScrollview == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.progressSegmentBar;
      ProgressSegmentBar progressSegmentBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSegmentBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProTitle;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewPro;
      View viewPro = ViewBindings.findChildViewById(rootView, id);
      if (viewPro == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MultiBrandPsRemindProgressBinding((ConstraintLayout) rootView, barrier, groupPro,
          hScrollview, ivBg, llSub, progressSegmentBar, tvContent, tvProTitle, tvTime, tvTitle,
          viewBottom, viewPro);
    }
    // Converts the failed ID to its resource name so the NullPointerException names the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
