/*
 * Binds the live detail screen layout to 32 typed public fields, one per named view, plus the
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up 31 children one after another by id and takes the 32nd, flBgLive, as the root itself.
 * The first child that cannot be found stops the lookups and raises a NullPointerException naming
 * its id. Otherwise the private constructor receives all references at once. Instances are
 * therefore either fully populated or never created, and fields are final, so a binding never
 * changes after bind returns.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.live.R;
import com.elvatro.live.view.TCHeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveDetailActivityBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the view it is given to ConstraintLayout, so
   * any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomPanel;

  @NonNull
  public final ConstraintLayout clIntroduceLive;

  @NonNull
  public final AppCompatTextView dtvDanmakuLive;

  @NonNull
  public final AppCompatTextView dtvMsgOrderLive;

  @NonNull
  public final EditText etMsgDiaInput;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot refer to the
   * same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout flBgLive;

  @NonNull
  public final FrameLayout flDiaInput;

  /**
   * Group is the ConstraintLayout helper that applies visibility to the views it references; here
   * it is found and stored like any other child.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final ImageView ivCloseLive;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final FontIconView ivCouponDelete;

  @NonNull
  public final ShapeableImageView ivIntroduceProdLive;

  @NonNull
  public final ImageView ivLikeLive;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLucky;

  @NonNull
  public final FontIconView ivLuckyDelete;

  @NonNull
  public final ImageView ivShareLive;

  @NonNull
  public final ImageView ivStatusLive;

  @NonNull
  public final ListView listImMsgLive;

  @NonNull
  public final LinearLayout llOrderLive;

  @NonNull
  public final TextView tvIntroduceBuyLive;

  @NonNull
  public final TextView tvIntroducePriceLive;

  @NonNull
  public final TextView tvIntroduceProdNameLive;

  @NonNull
  public final TextView tvLikeCountLive;

  @NonNull
  public final TextView tvMuteLive;

  @NonNull
  public final TextView tvProdCountLive;

  @NonNull
  public final TextView tvSortRecomment;

  @NonNull
  public final TextView tvStatusLive;

  @NonNull
  public final TextView tvTitleLive;

  /**
   * The last view bind looks up; once it is found, every other field has already been found too.
   */
  @NonNull
  public final TXCloudVideoView txVideoLive;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references in order.
   */
  private LiveDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomPanel, @NonNull ConstraintLayout clIntroduceLive,
      @NonNull AppCompatTextView dtvDanmakuLive, @NonNull AppCompatTextView dtvMsgOrderLive,
      @NonNull EditText etMsgDiaInput, @NonNull ConstraintLayout flBgLive,
      @NonNull FrameLayout flDiaInput, @NonNull Group groupBottom, @NonNull Group groupTop,
      @NonNull TCHeartLayout heartLayout, @NonNull ImageView ivCloseLive,
      @NonNull ImageView ivCoupon, @NonNull FontIconView ivCouponDelete,
      @NonNull ShapeableImageView ivIntroduceProdLive, @NonNull ImageView ivLikeLive,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLucky, @NonNull FontIconView ivLuckyDelete,
      @NonNull ImageView ivShareLive, @NonNull ImageView ivStatusLive,
      @NonNull ListView listImMsgLive, @NonNull LinearLayout llOrderLive,
      @NonNull TextView tvIntroduceBuyLive, @NonNull TextView tvIntroducePriceLive,
      @NonNull TextView tvIntroduceProdNameLive, @NonNull TextView tvLikeCountLive,
      @NonNull TextView tvMuteLive, @NonNull TextView tvProdCountLive,
      @NonNull TextView tvSortRecomment, @NonNull TextView tvStatusLive,
      @NonNull TextView tvTitleLive, @NonNull TXCloudVideoView txVideoLive) {
    this.rootView = rootView;
    this.clBottomPanel = clBottomPanel;
    this.clIntroduceLive = clIntroduceLive;
    this.dtvDanmakuLive = dtvDanmakuLive;
    this.dtvMsgOrderLive = dtvMsgOrderLive;
    this.etMsgDiaInput = etMsgDiaInput;
    this.flBgLive = flBgLive;
    this.flDiaInput = flDiaInput;
    this.groupBottom = groupBottom;
    this.groupTop = groupTop;
    this.heartLayout = heartLayout;
    this.ivCloseLive = ivCloseLive;
    this.ivCoupon = ivCoupon;
    this.ivCouponDelete = ivCouponDelete;
    this.ivIntroduceProdLive = ivIntroduceProdLive;
    this.ivLikeLive = ivLikeLive;
    this.ivLogo = ivLogo;
    this.ivLucky = ivLucky;
    this.ivLuckyDelete = ivLuckyDelete;
    this.ivShareLive = ivShareLive;
    this.ivStatusLive = ivStatusLive;
    this.listImMsgLive = listImMsgLive;
    this.llOrderLive = llOrderLive;
    this.tvIntroduceBuyLive = tvIntroduceBuyLive;
    this.tvIntroducePriceLive = tvIntroducePriceLive;
    this.tvIntroduceProdNameLive = tvIntroduceProdNameLive;
    this.tvLikeCountLive = tvLikeCountLive;
    this.tvMuteLive = tvMuteLive;
    this.tvProdCountLive = tvProdCountLive;
    this.tvSortRecomment = tvSortRecomment;
    this.tvStatusLive = tvStatusLive;
    this.tvTitleLive = tvTitleLive;
    this.txVideoLive = txVideoLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and is not attached anywhere.
   */
  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout root
    // itself rather than parent; bind needs that root.
    View root = inflater.inflate(R.layout.live_detail_activity, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true, because the addView call needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Children are searched beneath it, and the method
   * either returns a binding with every field set or throws at the first absent view.
   */
  @NonNull
  public static LiveDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it; only the
    // return at its end leaves the method normally.
    missingId: {
      id = R.id.clBottomPanel;
      // The result is typed to the local variable, so a view that has this id but a different
      // class fails with ClassCastException, not a null.
      ConstraintLayout clBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPanel == null) {
        break missingId;
      }

      id = R.id.clIntroduceLive;
      ConstraintLayout clIntroduceLive = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduceLive == null) {
        break missingId;
      }

      id = R.id.dtvDanmakuLive;
      AppCompatTextView dtvDanmakuLive = ViewBindings.findChildViewById(rootView, id);
      if (dtvDanmakuLive == null) {
        break missingId;
      }

      id = R.id.dtvMsgOrderLive;
      AppCompatTextView dtvMsgOrderLive = ViewBindings.findChildViewById(rootView, id);
      if (dtvMsgOrderLive == null) {
        break missingId;
      }

      id = R.id.etMsgDiaInput;
      EditText etMsgDiaInput = ViewBindings.findChildViewById(rootView, id);
      if (etMsgDiaInput == null) {
        break missingId;
      }

      // No lookup and no id change here. The root doubles as flBgLive, so this step cannot fail
      // and a later failure never names it.
      ConstraintLayout flBgLive = (ConstraintLayout) rootView;

      id = R.id.flDiaInput;
      FrameLayout flDiaInput = ViewBindings.findChildViewById(rootView, id);
      if (flDiaInput == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.groupTop;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.heartLayout;
      TCHeartLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.ivCloseLive;
      ImageView ivCloseLive = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLive == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponDelete;
      FontIconView ivCouponDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDelete == null) {
        break missingId;
      }

      id = R.id.ivIntroduceProdLive;
      ShapeableImageView ivIntroduceProdLive = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduceProdLive == null) {
        break missingId;
      }

      // Order matters for errors only: if several views are missing, the message names whichever
      // comes first in this sequence.
      id = R.id.ivLikeLive;
      ImageView ivLikeLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeLive == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLucky;
      ImageView ivLucky = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky == null) {
        break missingId;
      }

      id = R.id.ivLuckyDelete;
      FontIconView ivLuckyDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDelete == null) {
        break missingId;
      }

      id = R.id.ivShareLive;
      ImageView ivShareLive = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLive == null) {
        break missingId;
      }

      id = R.id.ivStatusLive;
      ImageView ivStatusLive = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLive == null) {
        break missingId;
      }

      id = R.id.listImMsgLive;
      ListView listImMsgLive = ViewBindings.findChildViewById(rootView, id);
      if (listImMsgLive == null) {
        break missingId;
      }

      id = R.id.llOrderLive;
      LinearLayout llOrderLive = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLive == null) {
        break missingId;
      }

      id = R.id.tvIntroduceBuyLive;
      TextView tvIntroduceBuyLive = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceBuyLive == null) {
        break missingId;
      }

      id = R.id.tvIntroducePriceLive;
      TextView tvIntroducePriceLive = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroducePriceLive == null) {
        break missingId;
      }

      id = R.id.tvIntroduceProdNameLive;
      TextView tvIntroduceProdNameLive = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceProdNameLive == null) {
        break missingId;
      }

      id = R.id.tvLikeCountLive;
      TextView tvLikeCountLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCountLive == null) {
        break missingId;
      }

      id = R.id.tvMuteLive;
      TextView tvMuteLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteLive == null) {
        break missingId;
      }

      id = R.id.tvProdCountLive;
      TextView tvProdCountLive = ViewBindings.findChildViewById(rootView, id);
      if (tvProdCountLive == null) {
        break missingId;
      }

      id = R.id.tvSortRecomment;
      TextView tvSortRecomment = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRecomment == null) {
        break missingId;
      }

      id = R.id.tvStatusLive;
      TextView tvStatusLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLive == null) {
        break missingId;
      }

      id = R.id.tvTitleLive;
      TextView tvTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLive == null) {
        break missingId;
      }

      id = R.id.txVideoLive;
      TXCloudVideoView txVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (txVideoLive == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and the same object was already stored as
      // flBgLive.
      return new LiveDetailActivityBinding((ConstraintLayout) rootView, clBottomPanel,
          clIntroduceLive, dtvDanmakuLive, dtvMsgOrderLive, etMsgDiaInput, flBgLive, flDiaInput,
          groupBottom, groupTop, heartLayout, ivCloseLive, ivCoupon, ivCouponDelete,
          ivIntroduceProdLive, ivLikeLive, ivLogo, ivLucky, ivLuckyDelete, ivShareLive,
          ivStatusLive, listImMsgLive, llOrderLive, tvIntroduceBuyLive, tvIntroducePriceLive,
          tvIntroduceProdNameLive, tvLikeCountLive, tvMuteLive, tvProdCountLive, tvSortRecomment,
          tvStatusLive, tvTitleLive, txVideoLive);
    }
    // Example: if ivLogo is absent, id still holds R.id.ivLogo, so getResourceName returns its
    // full package:id/ivLogo style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is built on failure; views found before the missing one are simply dropped with the
    // local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
