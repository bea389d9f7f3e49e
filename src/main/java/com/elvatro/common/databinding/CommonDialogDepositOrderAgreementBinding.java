/*
 * Binds the children of a layout whose root is a LinearLayout holding two TextViews, a background
 * view and a WebView named wvAgreement. inflate creates the layout and passes it to bind, and bind
 * can also be called alone on a view that is already inflated. Each field is set once in the
 * private constructor, which only bind calls, and only after every lookup has succeeded.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogDepositOrderAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View viewBg;

  /**
   * Looked up as a WebView, so a view of another class under this ID fails at the lookup
   * assignment with ClassCastException.
   */
  @NonNull
  public final WebView wvAgreement;

  private CommonDialogDepositOrderAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnConfirm, @NonNull View viewBg,
      @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.viewBg = viewBg;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDepositOrderAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDepositOrderAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.common_dialog_deposit_order_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDepositOrderAgreementBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the error can name its ID.
    int id;
    missingId: {
      // Lookups run btnClose, btnConfirm, viewBg, wvAgreement; when several are missing, the first
      // in that order is the one reported.
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.wvAgreement;
      WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new CommonDialogDepositOrderAgreementBinding((LinearLayout) rootView, btnClose,
          btnConfirm, viewBg, wvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
