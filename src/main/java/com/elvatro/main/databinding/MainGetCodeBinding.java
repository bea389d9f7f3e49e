/*
 * Binds the main_get_code layout: one EditText, five TextViews and a plain View, held in typed
 * fields beside its ConstraintLayout root. Either inflate overload inflates the layout and
 * delegates to bind. bind looks up the seven required children in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainGetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 验证码输入框
   */
  @NonNull
  public final EditText editCheckCode;

  /**
   * 获取验证码
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvTipsCancel;

  /**
   * 确定按钮
   */
  @NonNull
  public final TextView tvTipsConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View views;

  /**
   * Private, so instances exist only through bind, after every argument has been found non-null.
   */
  private MainGetCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCheckCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvNoCode, @NonNull TextView tvTipsCancel,
      @NonNull TextView tvTipsConfirm, @NonNull TextView tvTitle, @NonNull View views) {
    this.rootView = rootView;
    this.editCheckCode = editCheckCode;
    this.tvGetCode = tvGetCode;
    this.tvNoCode = tvNoCode;
    this.tvTipsCancel = tvTipsCancel;
    this.tvTipsConfirm = tvTipsConfirm;
    this.tvTitle = tvTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params for the root; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root needed by bind. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.main_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MainGetCodeBinding.bind(root);
  }

  @NonNull
  public static MainGetCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id here. If tvTipsCancel is absent,
    // editCheckCode, tvGetCode and tvNoCode resolve first and the message names tvTipsCancel.
    int id;
    missingId: {
      id = R.id.editCheckCode;
      // The lookup result is cast to EditText at this assignment, so a plain TextView under this
      // id throws a ClassCastException instead of the missing-view error.
      EditText editCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (editCheckCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNoCode;
      TextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
        break missingId;
      }

      id = R.id.tvTipsCancel;
      TextView tvTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCancel == null) {
        break missingId;
      }

      id = R.id.tvTipsConfirm;
      TextView tvTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned non-null.
      return new MainGetCodeBinding((ConstraintLayout) rootView, editCheckCode, tvGetCode,
          tvNoCode, tvTipsCancel, tvTipsConfirm, tvTitle, views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
