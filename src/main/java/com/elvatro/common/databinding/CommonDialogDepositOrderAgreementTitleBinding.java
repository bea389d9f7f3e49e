/*
 * Binds a LinearLayout root with a FontIconView under btnClose, a title TextView, a background
 * view and a WebView. inflate always inflates detached and then defers to bind, which checks the
 * four children in a fixed order and builds the binding only when all of them are present.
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
import com.elvatro.common.widget.FontIconView;

public final class CommonDialogDepositOrderAgreementTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FontIconView, so the view under R.id.btnClose in this layout must be that class or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final FontIconView btnClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewBg;

  @NonNull
  public final WebView wvAgreement;

  private CommonDialogDepositOrderAgreementTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FontIconView btnClose, @NonNull TextView title, @NonNull View viewBg,
      @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.title = title;
    this.viewBg = viewBg;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDepositOrderAgreementTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDepositOrderAgreementTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be built from it; attachToRoot stays
    // false.
    View root = inflater.inflate(R.layout.common_dialog_deposit_order_agreement_title, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDepositOrderAgreementTitleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the error can name its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      FontIconView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // If both title and wvAgreement are missing, the break here fires first and the error names
      // title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new CommonDialogDepositOrderAgreementTitleBinding((LinearLayout) rootView, btnClose,
          title, viewBg, wvAgreement);
    }
    // getResourceName yields the full package:id/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
