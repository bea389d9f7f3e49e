/*
 * Binds the views of the common_web_bottom_btn layout to typed fields. The root itself also serves
 * as clDialog. inflate creates the tree from that layout and hands the root to bind. bind casts
 * the root, then looks up six named children in order, and builds the instance only if every one
 * is present. Otherwise it throws with the name of the missing id.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonWebBottomBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root instead of by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  /**
   * This binding only holds the WebView reference and sets nothing on it.
   */
  @NonNull
  public final WebView wvLoad;

  /**
   * Reached only from bind, once every view has been found.
   */
  private CommonWebBottomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull FontIconView ivClose,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewEmpty, @NonNull WebView wvLoad) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.tvBottomBtn = tvBottomBtn;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
    this.wvLoad = wvLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.common_web_bottom_btn, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains all six ids among its descendants.
   */
  @NonNull
  public static CommonWebBottomBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting before any lookup makes a root of the wrong type fail with ClassCastException at
      // once.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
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

      // Last lookup: if only wvLoad is missing, the five earlier checks pass, id becomes
      // R.id.wvLoad, and the message names it.
      id = R.id.wvLoad;
      WebView wvLoad = ViewBindings.findChildViewById(rootView, id);
      if (wvLoad == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clDialog.
      return new CommonWebBottomBtnBinding((ConstraintLayout) rootView, clDialog, ivClose,
          tvBottomBtn, tvTitle, viewBg, viewEmpty, wvLoad);
    }
    // id still holds the lookup that failed, so its full resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
