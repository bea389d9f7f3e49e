/*
 * Gives typed access to the oauth_root_view layout: a root ConstraintLayout plus 13 views inside
 * it, among them a LottieAnimationView and several TextViews. Callers go through inflate, which
 * inflates the layout and optionally adds it to a parent, then through bind. bind looks each view
 * up by id in declaration order and builds the instance only if all 13 are present; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.elvatro.common.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.elvatro.common.R;

public final class OauthRootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYsToast;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView mainIvVxImg;

  @NonNull
  public final TextView mainTvVxText;

  @NonNull
  public final View mainVBg;

  @NonNull
  public final View mainViewBg;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPhoneOperator;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLineLeft;

  /**
   * The field name matches R.id.viewLineRigh used in bind; renaming the id in the layout means
   * changing that lookup and this field together.
   */
  @NonNull
  public final View viewLineRigh;

  /**
   * Called only from bind once all 13 lookups have succeeded.
   */
  private OauthRootViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivYsToast,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView mainIvVxImg,
      @NonNull TextView mainTvVxText, @NonNull View mainVBg, @NonNull View mainViewBg,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvPhoneOperator, @NonNull TextView tvRegister, @NonNull TextView tvTips,
      @NonNull View viewLineLeft, @NonNull View viewLineRigh) {
    this.rootView = rootView;
    this.ivYsToast = ivYsToast;
    this.lottieView = lottieView;
    this.mainIvVxImg = mainIvVxImg;
    this.mainTvVxText = mainTvVxText;
    this.mainVBg = mainVBg;
    this.mainViewBg = mainViewBg;
    this.tvAccountLogin = tvAccountLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPhoneOperator = tvPhoneOperator;
    this.tvRegister = tvRegister;
    this.tvTips = tvTips;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRigh = viewLineRigh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the inflated root. The parent only
    // supplies layout params, and attaching happens on the next line when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.oauth_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried; e.g. if
    // ivYsToast and lottieView resolve but mainIvVxImg does not, the exception below names
    // mainIvVxImg.
    missingId: {
      id = R.id.ivYsToast;
      ImageView ivYsToast = ViewBindings.findChildViewById(rootView, id);
      if (ivYsToast == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // A view under this id that is not a LottieAnimationView makes this assignment throw
      // ClassCastException, which nothing here catches.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.mainIvVxImg;
      ImageView mainIvVxImg = ViewBindings.findChildViewById(rootView, id);
      if (mainIvVxImg == null) {
        break missingId;
      }

      id = R.id.mainTvVxText;
      TextView mainTvVxText = ViewBindings.findChildViewById(rootView, id);
      if (mainTvVxText == null) {
        break missingId;
      }

      id = R.id.mainVBg;
      View mainVBg = ViewBindings.findChildViewById(rootView, id);
      if (mainVBg == null) {
        break missingId;
      }

      id = R.id.mainViewBg;
      View mainViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mainViewBg == null) {
        break missingId;
      }

      id = R.id.tvAccountLogin;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneOperator;
      TextView tvPhoneOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOperator == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.viewLineRigh;
      View viewLineRigh = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRigh == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a root of another class fails even
      // when every child was found.
      return new OauthRootViewBinding((ConstraintLayout) rootView, ivYsToast, lottieView,
          mainIvVxImg, mainTvVxText, mainVBg, mainViewBg, tvAccountLogin, tvPhoneLogin,
          tvPhoneOperator, tvRegister, tvTips, viewLineLeft, viewLineRigh);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
