/*
 * Binds the feedback form layout to typed fields. inflate reads it and passes the root to bind,
 * which finds eleven required views under it by id, including an EditText, two RecyclerViews and
 * two plain Views. It then builds the binding with the root cast to ConstraintLayout. The first id
 * that cannot be found ends bind with a NullPointerException naming it. Unlike the other bindings
 * here, no nested title binding is used; the back icon and the title text are plain fields.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; nothing here reads or watches its text.
   */
  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvItemImage;

  @NonNull
  public final RecyclerView rvItemType;

  @NonNull
  public final TextView tvChaCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Typed as plain View, so only View methods apply without a cast; bind accepts a view of any
   * type at this id and at viewStatusBar.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, reached only from bind once all eleven views are found.
   */
  private UserActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedback, @NonNull FontIconView ivUserBack,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvItemImage, @NonNull RecyclerView rvItemType,
      @NonNull TextView tvChaCount, @NonNull TextView tvSubmit, @NonNull TextView tvUserTitle,
      @NonNull View vBottomBg, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ivUserBack = ivUserBack;
    this.llContent = llContent;
    this.llType = llType;
    this.rvItemImage = rvItemImage;
    this.rvItemType = rvItemType;
    this.tvChaCount = tvChaCount;
    this.tvSubmit = tvSubmit;
    this.tvUserTitle = tvUserTitle;
    this.vBottomBg = vBottomBg;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root itself, and a given parent only
    // shapes layout params. attachToParent true then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.user_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order starting here, each setting id first so that a break reports
      // it.
      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rvItemImage;
      RecyclerView rvItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rvItemImage == null) {
        break missingId;
      }

      id = R.id.rvItemType;
      RecyclerView rvItemType = ViewBindings.findChildViewById(rootView, id);
      if (rvItemType == null) {
        break missingId;
      }

      id = R.id.tvChaCount;
      TextView tvChaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChaCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new UserActivityFeedbackBinding((ConstraintLayout) rootView, etFeedback, ivUserBack,
          llContent, llType, rvItemImage, rvItemType, tvChaCount, tvSubmit, tvUserTitle, vBottomBg,
          viewStatusBar);
    }
    // For example, when tvSubmit is missing, the seven earlier lookups pass and id stays
    // R.id.tvSubmit, so the message ends with its resource name. tvUserTitle and the two plain
    // Views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
