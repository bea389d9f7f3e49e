/*
 * Binds the user_dialog_authentication_tips layout, whose root is a FrameLayout holding four
 * TextViews. inflate creates the views and passes the root to bind. bind finds each TextView by id
 * in a fixed order and constructs the binding only when all four exist. A missing view ends bind
 * with a NullPointerException whose message carries the resource name of the first id not found.
 * No included layouts are involved, so every field is a direct view.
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

@SuppressWarnings("unused")
public final class UserDialogAuthenticationTipsBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a ConstraintLayout. bind casts the given root to it, so the layout's
   * top element must be of that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * 联系客服
   */
  @NonNull
  public final TextView tvUserDialogContactCustomerService;

  /**
   * 确认
   */
  @NonNull
  public final TextView tvUserDialogTipsConfirm;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvUserDialogTipsSubTitle;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvUserDialogTipsTitle;

  private UserDialogAuthenticationTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvUserDialogContactCustomerService,
      @NonNull TextView tvUserDialogTipsConfirm, @NonNull TextView tvUserDialogTipsSubTitle,
      @NonNull TextView tvUserDialogTipsTitle) {
    this.rootView = rootView;
    this.tvUserDialogContactCustomerService = tvUserDialogContactCustomerService;
    this.tvUserDialogTipsConfirm = tvUserDialogTipsConfirm;
    this.tvUserDialogTipsSubTitle = tvUserDialogTipsSubTitle;
    this.tvUserDialogTipsTitle = tvUserDialogTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogAuthenticationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogAuthenticationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_authentication_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogAuthenticationTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the failed view. For example, if
    // only tvUserDialogTipsTitle is missing, the first three lookups succeed and the message names
    // that id.
    missingId: {
      id = R.id.tvUserDialogContactCustomerService;
      TextView tvUserDialogContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDialogContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tvUserDialogTipsConfirm;
      TextView tvUserDialogTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDialogTipsConfirm == null) {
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

      // Reached only when all four TextViews were found.
      return new UserDialogAuthenticationTipsBinding((FrameLayout) rootView,
          tvUserDialogContactCustomerService, tvUserDialogTipsConfirm, tvUserDialogTipsSubTitle,
          tvUserDialogTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
