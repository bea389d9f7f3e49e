/*
 * Gives typed access to the user_basic_information_head_pic layout: three TextViews (tvTop,
 * tvMiddle, tvCancel) and three plain Views (lines, viewEmpty, views) under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, which may also be used on an existing
 * tree. bind resolves each of the six children by id in a fixed order and throws on the first
 * absent one, so every field is non-null once an instance exists.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserBasicInformationHeadPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class in the layout satisfies this field without a cast.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View views;

  private UserBasicInformationHeadPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lines, @NonNull TextView tvCancel, @NonNull TextView tvMiddle,
      @NonNull TextView tvTop, @NonNull View viewEmpty, @NonNull View views) {
    this.rootView = rootView;
    this.lines = lines;
    this.tvCancel = tvCancel;
    this.tvMiddle = tvMiddle;
    this.tvTop = tvTop;
    this.viewEmpty = viewEmpty;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBasicInformationHeadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBasicInformationHeadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. The root is attached just by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_basic_information_head_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBasicInformationHeadPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // After a break, id still holds the failed lookup. If lines and tvCancel resolve but tvMiddle
    // does not, the exception names tvMiddle, and tvTop onward are never looked up.
    missingId: {
      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root cast throws if the layout's top
      // element is not a ConstraintLayout.
      return new UserBasicInformationHeadPicBinding((ConstraintLayout) rootView, lines, tvCancel,
          tvMiddle, tvTop, viewEmpty, views);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
