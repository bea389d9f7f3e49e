/*
 * Binds the four text views of a prompt dialog layout whose top view is a FrameLayout. inflate
 * builds the tree and defers to bind. bind finds the cancel, confirm, subtitle and title views by
 * id and throws, naming the id, as soon as one is absent. Otherwise it wraps them with the root in
 * a holder whose fields never change.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserDialogTextPromptBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDialogTipsCancel;

  @NonNull
  public final TextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvDialogTipsSubTitle;

  @NonNull
  public final TextView tvDialogTipsTitle;

  private UserDialogTextPromptBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDialogTipsCancel, @NonNull TextView tvDialogTipsConfirm,
      @NonNull TextView tvDialogTipsSubTitle, @NonNull TextView tvDialogTipsTitle) {
    this.rootView = rootView;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvDialogTipsSubTitle = tvDialogTipsSubTitle;
    this.tvDialogTipsTitle = tvDialogTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogTextPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogTextPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_text_prompt, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, addView fails before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogTextPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups go cancel, confirm, subtitle, title. For example, if confirm and title are both
      // absent, the message names confirm.
      id = R.id.tvDialogTipsCancel;
      TextView tvDialogTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsConfirm;
      TextView tvDialogTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsSubTitle;
      TextView tvDialogTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsTitle;
      TextView tvDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTitle == null) {
        break missingId;
      }

      // This line is reached only when all four views were found. A top view that is not a
      // FrameLayout throws ClassCastException here.
      return new UserDialogTextPromptBinding((FrameLayout) rootView, tvDialogTipsCancel,
          tvDialogTipsConfirm, tvDialogTipsSubTitle, tvDialogTipsTitle);
    }
    // id was reassigned before each lookup, so it still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
