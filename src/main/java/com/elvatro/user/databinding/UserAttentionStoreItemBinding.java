/*
 * Gives typed access to the user_attention_store_item layout, which has one ImageView and four
 * TextViews under a ConstraintLayout root. It has no nested bindings, so bind only checks five ids
 * in order and passes the found views to the private constructor. Because the inflate overloads
 * take an optional parent, a list adapter can inflate an item against its container without
 * attaching it.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserAttentionStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoreName;

  /**
   * This is private so every instance comes from bind, after all five views have been checked for
   * null.
   */
  private UserAttentionStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStoreLogo, @NonNull TextView tvCloseTime,
      @NonNull TextView tvEnterStore, @NonNull TextView tvState, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.tvCloseTime = tvCloseTime;
    this.tvEnterStore = tvEnterStore;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAttentionStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAttentionStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater, so the parent only shapes the root's
    // layout parameters. Attaching, if requested, is a separate addView call on a non-null parent.
    View root = inflater.inflate(R.layout.user_attention_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAttentionStoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: ivStoreLogo, tvCloseTime, tvEnterStore, tvState, tvStoreName. If
    // tvEnterStore is missing, id holds R.id.tvEnterStore at the break, so the message names it
    // and the last two views are not searched.
    missingId: {
      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvEnterStore;
      TextView tvEnterStore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterStore == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException rather than the missing-view error.
      return new UserAttentionStoreItemBinding((ConstraintLayout) rootView, ivStoreLogo,
          tvCloseTime, tvEnterStore, tvState, tvStoreName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
