/*
 * Binds the views of the common_layout_txplayer_window_view layout to typed, final fields so
 * callers reach each child without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which resolves eleven children by id and passes them, with the root,
 * to the private constructor. bind can also be called on a tree inflated elsewhere. The root must
 * be a ConstraintLayout and all eleven ids must be found below it, or bind throws instead of
 * returning a partly filled object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.txplayer.view.PointSeekBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CommonLayoutTxplayerWindowViewBinding implements ViewBinding {
  /**
   * The view given to bind, kept after a cast to ConstraintLayout; getRoot returns it, and every
   * public field below refers to a view inside its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group commonGroupVideo;

  @NonNull
  public final ImageView ivGoodsVideoSound;

  @NonNull
  public final ImageView ivTxPlayViewWindowBack;

  @NonNull
  public final ImageView ivTxPlayViewWindowFullscreen;

  @NonNull
  public final ImageView ivTxPlayViewWindowPause;

  /**
   * Found among the root's descendants by id, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutAllView;

  @NonNull
  public final PointSeekBar psbTxPlayViewWindowSeekBar;

  @NonNull
  public final TextView tvTxPlayViewWindowCurrent;

  @NonNull
  public final TextView tvTxPlayViewWindowDuration;

  @NonNull
  public final TextView tvTxPlayViewWindowSpeed;

  @NonNull
  public final TXCloudVideoView txPlayViewWindowVideoView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private CommonLayoutTxplayerWindowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group commonGroupVideo, @NonNull ImageView ivGoodsVideoSound,
      @NonNull ImageView ivTxPlayViewWindowBack, @NonNull ImageView ivTxPlayViewWindowFullscreen,
      @NonNull ImageView ivTxPlayViewWindowPause, @NonNull ConstraintLayout layoutAllView,
      @NonNull PointSeekBar psbTxPlayViewWindowSeekBar,
      @NonNull TextView tvTxPlayViewWindowCurrent, @NonNull TextView tvTxPlayViewWindowDuration,
      @NonNull TextView tvTxPlayViewWindowSpeed,
      @NonNull TXCloudVideoView txPlayViewWindowVideoView) {
    this.rootView = rootView;
    this.commonGroupVideo = commonGroupVideo;
    this.ivGoodsVideoSound = ivGoodsVideoSound;
    this.ivTxPlayViewWindowBack = ivTxPlayViewWindowBack;
    this.ivTxPlayViewWindowFullscreen = ivTxPlayViewWindowFullscreen;
    this.ivTxPlayViewWindowPause = ivTxPlayViewWindowPause;
    this.layoutAllView = layoutAllView;
    this.psbTxPlayViewWindowSeekBar = psbTxPlayViewWindowSeekBar;
    this.tvTxPlayViewWindowCurrent = tvTxPlayViewWindowCurrent;
    this.tvTxPlayViewWindowDuration = tvTxPlayViewWindowDuration;
    this.tvTxPlayViewWindowSpeed = tvTxPlayViewWindowSpeed;
    this.txPlayViewWindowVideoView = txPlayViewWindowVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from the layout_ attributes in its XML, and the
   * returned view is not attached anywhere.
   */
  @NonNull
  public static CommonLayoutTxplayerWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTxplayerWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Passing true
    // would return parent instead, and bind would then search the wrong tree. A non-null parent is
    // still passed so the inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.common_layout_txplayer_window_view, parent, false);
    // Attaching is done as a separate step. parent must be non-null whenever attachToParent is
    // true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup takes its type from the variable it is assigned to. A child with the right id but
   * the wrong class therefore fails with ClassCastException, not with the NullPointerException
   * below.
   */
  @NonNull
  public static CommonLayoutTxplayerWindowViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // break missingId skips the return and lands on the throw, with id still set to the lookup
    // that failed. If every lookup succeeds, the block returns and the throw is never reached.
    missingId: {
      id = R.id.commonGroupVideo;
      Group commonGroupVideo = ViewBindings.findChildViewById(rootView, id);
      if (commonGroupVideo == null) {
        break missingId;
      }

      id = R.id.ivGoodsVideoSound;
      ImageView ivGoodsVideoSound = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsVideoSound == null) {
        break missingId;
      }

      id = R.id.ivTxPlayViewWindowBack;
      ImageView ivTxPlayViewWindowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTxPlayViewWindowBack == null) {
        break missingId;
      }

      id = R.id.ivTxPlayViewWindowFullscreen;
      ImageView ivTxPlayViewWindowFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTxPlayViewWindowFullscreen == null) {
        break missingId;
      }

      id = R.id.ivTxPlayViewWindowPause;
      ImageView ivTxPlayViewWindowPause = ViewBindings.findChildViewById(rootView, id);
      if (ivTxPlayViewWindowPause == null) {
        break missingId;
      }

      id = R.id.layoutAllView;
      ConstraintLayout layoutAllView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllView == null) {
        break missingId;
      }

      id = R.id.psbTxPlayViewWindowSeekBar;
      PointSeekBar psbTxPlayViewWindowSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (psbTxPlayViewWindowSeekBar == null) {
        break missingId;
      }

      id = R.id.tvTxPlayViewWindowCurrent;
      TextView tvTxPlayViewWindowCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPlayViewWindowCurrent == null) {
        break missingId;
      }

      id = R.id.tvTxPlayViewWindowDuration;
      TextView tvTxPlayViewWindowDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPlayViewWindowDuration == null) {
        break missingId;
      }

      id = R.id.tvTxPlayViewWindowSpeed;
      TextView tvTxPlayViewWindowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTxPlayViewWindowSpeed == null) {
        break missingId;
      }

      id = R.id.txPlayViewWindowVideoView;
      TXCloudVideoView txPlayViewWindowVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txPlayViewWindowVideoView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, and it runs only after all
      // eleven children have been found.
      return new CommonLayoutTxplayerWindowViewBinding((ConstraintLayout) rootView, commonGroupVideo,
          ivGoodsVideoSound, ivTxPlayViewWindowBack, ivTxPlayViewWindowFullscreen,
          ivTxPlayViewWindowPause, layoutAllView, psbTxPlayViewWindowSeekBar,
          tvTxPlayViewWindowCurrent, tvTxPlayViewWindowDuration, tvTxPlayViewWindowSpeed,
          txPlayViewWindowVideoView);
    }
    // Example: if the first two ids resolve and ivTxPlayViewWindowBack does not, id still holds
    // R.id.ivTxPlayViewWindowBack. getResourceName turns it into a name of the form
    // package:id/ivTxPlayViewWindowBack for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
