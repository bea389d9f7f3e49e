/*
 * Binds the common_layout_txplayer_video_progress_layout layout, whose root is a LinearLayout
 * holding a thumbnail ImageView, a ProgressBar and a time TextView. Either inflate overload
 * inflates it, attaches it only on request, and calls bind. bind looks up the three children by id
 * and builds the binding, or throws a NullPointerException with the first missing id's resource
 * name.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonLayoutTxplayerVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvProgressThumbnail;

  /**
   * Not found by id: bind sets it to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout superplayerLlProgressHead;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  @NonNull
  public final TextView superplayerTvProgressTime;

  private CommonLayoutTxplayerVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvProgressThumbnail,
      @NonNull LinearLayout superplayerLlProgressHead,
      @NonNull ProgressBar superplayerPbProgressBar, @NonNull TextView superplayerTvProgressTime) {
    this.rootView = rootView;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvProgressTime = superplayerTvProgressTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTxplayerVideoProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTxplayerVideoProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the LinearLayout root comes back; attaching, if
    // requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_layout_txplayer_video_progress_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTxplayerVideoProgressLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Only three lookups run, because of the four public fields the progress head needs none.
      id = R.id.superplayerIvProgressThumbnail;
      ImageView superplayerIvProgressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvProgressThumbnail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the thumbnail
      // lookup but before the others, so a missing thumbnail is reported first.
      LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;

      id = R.id.superplayerPbProgressBar;
      ProgressBar superplayerPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      id = R.id.superplayerTvProgressTime;
      TextView superplayerTvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvProgressTime == null) {
        break missingId;
      }

      return new CommonLayoutTxplayerVideoProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvProgressThumbnail, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvProgressTime);
    }
    // The id left from the last failed step becomes its resource name in the message; for example,
    // it is superplayerTvProgressTime when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
