/*
 * Gives typed access to the views of the user_dialog_recharge_prompt layout, six TextViews and a
 * WebView under a FrameLayout root. The inflate methods inflate the layout and pass its root to
 * bind. bind looks the seven children up by ID in a fixed order, then either constructs the
 * binding or throws naming the first ID it could not find.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserDialogRechargePromptBinding implements ViewBinding {
  /**
   * FrameLayout root, returned by getRoot with that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDialogTipsCancel;

  @NonNull
  public final TextView tvDialogTipsConfirm;

  @NonNull
  public final TextView tvUserDialogContactCustomerService;

  @NonNull
  public final TextView tvUserDialogTipsContent;

  @NonNull
  public final TextView tvUserDialogTipsSubTitle;

  @NonNull
  public final TextView tvUserDialogTipsTitle;

  /**
   * The binding only holds the WebView; it loads no content and changes no settings, so both are
   * left to the code using the binding.
   */
  @NonNull
  public final WebView wbDialogWebContent;

  /**
   * Private, so every instance comes from bind with all seven references already checked non-null.
   */
  private UserDialogRechargePromptBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDialogTipsCancel, @NonNull TextView tvDialogTipsConfirm,
      @NonNull TextView tvUserDialogContactCustomerService,
      @NonNull TextView tvUserDialogTipsContent, @NonNull TextView tvUserDialogTipsSubTitle,
      @NonNull TextView tvUserDialogTipsTitle, @NonNull WebView wbDialogWebContent) {
    this.rootView = rootView;
    this.tvDialogTipsCancel = tvDialogTipsCancel;
    this.tvDialogTipsConfirm = tvDialogTipsConfirm;
    this.tvUserDialogContactCustomerService = tvUserDialogContactCustomerService;
    this.tvUserDialogTipsContent = tvUserDialogTipsContent;
    this.tvUserDialogTipsSubTitle = tvUserDialogTipsSubTitle;
    this.tvUserDialogTipsTitle = tvUserDialogTipsTitle;
    this.wbDialogWebContent = wbDialogWebContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogRechargePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned root is the layout's own FrameLayout. When
   * attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static UserDialogRechargePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_recharge_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogRechargePromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id changes before each lookup, so a break carries the failing ID out of the block. For
    // example, if tvUserDialogTipsContent is absent, the three lookups before it succeed and id
    // equals R.id.tvUserDialogTipsContent. The subtitle, title and WebView are then never
    // searched.
    missingId: {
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

      id = R.id.tvUserDialogContactCustomerService;
      TextView tvUserDialogContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDialogContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tvUserDialogTipsContent;
      TextView tvUserDialogTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tvUserDialogTipsSubTitle;
      TextView tvUserDialogTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDialogTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvUserDialogTipsTitle;
      TextView tvUserDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.wbDialogWebContent;
      WebView wbDialogWebContent = ViewBindings.findChildViewById(rootView, id);
      if (wbDialogWebContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; a root other than a FrameLayout
      // makes the cast throw ClassCastException.
      return new UserDialogRechargePromptBinding((FrameLayout) rootView, tvDialogTipsCancel,
          tvDialogTipsConfirm, tvUserDialogContactCustomerService, tvUserDialogTipsContent,
          tvUserDialogTipsSubTitle, tvUserDialogTipsTitle, wbDialogWebContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
