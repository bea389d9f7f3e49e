/*
 * Binds the activity_yyk layout to twenty-six typed child views. These are eighteen Buttons, one
 * EditText, two TipsEdtView, an ImageView, a CameraX PreviewView, a TextView and two video views.
 * inflate builds the tree and passes its root to bind. bind looks up each id in turn and either
 * constructs the binding through the private constructor or throws naming the first missing id.
 * Every field of a returned binding is therefore non-null, and each lookup fixes the view class it
 * expects.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.txplayer.view.TxVideoView;
import com.elvatro.common.widget.TipsEdtView;
import com.elvatro.main.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Typed references to the views of R.layout.activity_yyk, under a NestedScrollView root. The view
 * classes come from CameraX, the Tencent player library and com.elvatro.common, so the layout must
 * keep exactly these classes.
 */
public final class ActivityYykBinding implements ViewBinding {
  /**
   * Stored after bind casts the bound root to NestedScrollView; getRoot exposes it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBiometric;

  @NonNull
  public final Button btnDataBasedb;

  @NonNull
  public final Button btnDataBasedbInit;

  @NonNull
  public final Button btnDownloadVideo;

  @NonNull
  public final Button btnGallery;

  /**
   * R.id.btnGoodsDetails is also looked up by ActivityMainBinding, but as a TextView there. Each
   * bind searches only its own root, so the shared id does not clash.
   */
  @NonNull
  public final Button btnGoodsDetails;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnSearchGoods;

  @NonNull
  public final Button btnToSearch;

  @NonNull
  public final Button btnTxVideoMute;

  @NonNull
  public final Button btnTxVideoPause;

  @NonNull
  public final Button btnTxVideoResume;

  @NonNull
  public final Button btnTxVideoSeek;

  @NonNull
  public final Button btnTxVideoStart;

  @NonNull
  public final Button btnTxVideoStop;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final Button btnZooPic;

  @NonNull
  public final Button btnZooVideo;

  @NonNull
  public final EditText edtDataBasedb;

  /**
   * Two fields of the same TipsEdtView class, told apart only by id, so swapping their ids in the
   * layout would swap which field each name points to.
   */
  @NonNull
  public final TipsEdtView edtTipsEdtView;

  @NonNull
  public final TipsEdtView edtTipsEdtViewPassword;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as the CameraX PreviewView class, so the layout must hold that class under
   * R.id.preview.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvYykTestNetType;

  /**
   * Declared as TXCloudVideoView, while txVideoView below is declared as TxVideoView; the two
   * fields expect different classes.
   */
  @NonNull
  public final TXCloudVideoView txCloundVideoView;

  @NonNull
  public final TxVideoView txVideoView;

  /**
   * Private and called only from bind, after all twenty-six lookups have returned views.
   */
  private ActivityYykBinding(@NonNull NestedScrollView rootView, @NonNull Button btnBiometric,
      @NonNull Button btnDataBasedb, @NonNull Button btnDataBasedbInit,
      @NonNull Button btnDownloadVideo, @NonNull Button btnGallery,
      @NonNull Button btnGoodsDetails, @NonNull Button btnPhoto, @NonNull Button btnSearchGoods,
      @NonNull Button btnToSearch, @NonNull Button btnTxVideoMute, @NonNull Button btnTxVideoPause,
      @NonNull Button btnTxVideoResume, @NonNull Button btnTxVideoSeek,
      @NonNull Button btnTxVideoStart, @NonNull Button btnTxVideoStop, @NonNull Button btnVideo,
      @NonNull Button btnZooPic, @NonNull Button btnZooVideo, @NonNull EditText edtDataBasedb,
      @NonNull TipsEdtView edtTipsEdtView, @NonNull TipsEdtView edtTipsEdtViewPassword,
      @NonNull ImageView ivImage, @NonNull PreviewView preview,
      @NonNull TextView tvYykTestNetType, @NonNull TXCloudVideoView txCloundVideoView,
      @NonNull TxVideoView txVideoView) {
    this.rootView = rootView;
    this.btnBiometric = btnBiometric;
    this.btnDataBasedb = btnDataBasedb;
    this.btnDataBasedbInit = btnDataBasedbInit;
    this.btnDownloadVideo = btnDownloadVideo;
    this.btnGallery = btnGallery;
    this.btnGoodsDetails = btnGoodsDetails;
    this.btnPhoto = btnPhoto;
    this.btnSearchGoods = btnSearchGoods;
    this.btnToSearch = btnToSearch;
    this.btnTxVideoMute = btnTxVideoMute;
    this.btnTxVideoPause = btnTxVideoPause;
    this.btnTxVideoResume = btnTxVideoResume;
    this.btnTxVideoSeek = btnTxVideoSeek;
    this.btnTxVideoStart = btnTxVideoStart;
    this.btnTxVideoStop = btnTxVideoStop;
    this.btnVideo = btnVideo;
    this.btnZooPic = btnZooPic;
    this.btnZooVideo = btnZooVideo;
    this.edtDataBasedb = edtDataBasedb;
    this.edtTipsEdtView = edtTipsEdtView;
    this.edtTipsEdtViewPassword = edtTipsEdtViewPassword;
    this.ivImage = ivImage;
    this.preview = preview;
    this.tvYykTestNetType = tvYykTestNetType;
    this.txCloundVideoView = txCloundVideoView;
    this.txVideoView = txVideoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and false, giving a detached root
   * with no container layout params.
   */
  @NonNull
  public static ActivityYykBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYykBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the NestedScrollView itself for bind; attaching,
    // when requested, goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_yyk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYykBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, Buttons first. A layout missing both btnPhoto and preview
    // stops at btnPhoto, and preview is never searched.
    missingId: {
      id = R.id.btnBiometric;
      Button btnBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometric == null) {
        break missingId;
      }

      id = R.id.btnDataBasedb;
      Button btnDataBasedb = ViewBindings.findChildViewById(rootView, id);
      if (btnDataBasedb == null) {
        break missingId;
      }

      id = R.id.btnDataBasedbInit;
      Button btnDataBasedbInit = ViewBindings.findChildViewById(rootView, id);
      if (btnDataBasedbInit == null) {
        break missingId;
      }

      id = R.id.btnDownloadVideo;
      Button btnDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVideo == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnGoodsDetails;
      Button btnGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsDetails == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnSearchGoods;
      Button btnSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchGoods == null) {
        break missingId;
      }

      id = R.id.btnToSearch;
      Button btnToSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnToSearch == null) {
        break missingId;
      }

      id = R.id.btnTxVideoMute;
      Button btnTxVideoMute = ViewBindings.findChildViewById(rootView, id);
      if (btnTxVideoMute == null) {
        break missingId;
      }

      id = R.id.btnTxVideoPause;
      Button btnTxVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (btnTxVideoPause == null) {
        break missingId;
      }

      id = R.id.btnTxVideoResume;
      Button btnTxVideoResume = ViewBindings.findChildViewById(rootView, id);
      if (btnTxVideoResume == null) {
        break missingId;
      }

      id = R.id.btnTxVideoSeek;
      Button btnTxVideoSeek = ViewBindings.findChildViewById(rootView, id);
      if (btnTxVideoSeek == null) {
        break missingId;
      }

      id = R.id.btnTxVideoStart;
      Button btnTxVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTxVideoStart == null) {
        break missingId;
      }

      id = R.id.btnTxVideoStop;
      Button btnTxVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (btnTxVideoStop == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btnZooPic;
      Button btnZooPic = ViewBindings.findChildViewById(rootView, id);
      if (btnZooPic == null) {
        break missingId;
      }

      id = R.id.btnZooVideo;
      Button btnZooVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnZooVideo == null) {
        break missingId;
      }

      id = R.id.edtDataBasedb;
      EditText edtDataBasedb = ViewBindings.findChildViewById(rootView, id);
      if (edtDataBasedb == null) {
        break missingId;
      }

      id = R.id.edtTipsEdtView;
      // The generic result is cast to TipsEdtView at this assignment, so a different view class
      // under this id throws ClassCastException here rather than the NullPointerException at the
      // end.
      TipsEdtView edtTipsEdtView = ViewBindings.findChildViewById(rootView, id);
      if (edtTipsEdtView == null) {
        break missingId;
      }

      id = R.id.edtTipsEdtViewPassword;
      TipsEdtView edtTipsEdtViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtTipsEdtViewPassword == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.preview;
      // Same cast rule as above: a view under R.id.preview that is not a PreviewView fails here
      // with ClassCastException.
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvYykTestNetType;
      TextView tvYykTestNetType = ViewBindings.findChildViewById(rootView, id);
      if (tvYykTestNetType == null) {
        break missingId;
      }

      id = R.id.txCloundVideoView;
      // The cast to TXCloudVideoView happens at this assignment, so the view under this id must be
      // that class or a subclass.
      TXCloudVideoView txCloundVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txCloundVideoView == null) {
        break missingId;
      }

      id = R.id.txVideoView;
      // Last lookup; reaching the return below means every one of the twenty-six ids resolved to a
      // view of the declared class.
      TxVideoView txVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txVideoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a NestedScrollView, for
      // example a plain ScrollView root.
      return new ActivityYykBinding((NestedScrollView) rootView, btnBiometric, btnDataBasedb,
          btnDataBasedbInit, btnDownloadVideo, btnGallery, btnGoodsDetails, btnPhoto,
          btnSearchGoods, btnToSearch, btnTxVideoMute, btnTxVideoPause, btnTxVideoResume,
          btnTxVideoSeek, btnTxVideoStart, btnTxVideoStop, btnVideo, btnZooPic, btnZooVideo,
          edtDataBasedb, edtTipsEdtView, edtTipsEdtViewPassword, ivImage, preview, tvYykTestNetType,
          txCloundVideoView, txVideoView);
    }
    // getResourceName gives the full package:id/entry name of the failed id, so a missing preview
    // yields a message ending in id/preview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
