/*
 * Binds the views of the multi_card_tsixteen layout to typed, non-null fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child and throws if any is absent. The finished object only holds references to views
 * in the hierarchy and never reassigns them, so changes made through a field show on screen.
 */
package com.elvatro.library_multiple_layout.databinding;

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

import com.elvatro.library_multiple_layout.R;

public final class MultiCardTsixteenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final ImageView ivAd1Tsix;

  @NonNull
  public final ImageView ivAd2Tsix;

  @NonNull
  public final ImageView ivAd3Tsix;

  @NonNull
  public final ImageView ivAd4Tsix;

  @NonNull
  public final ConstraintLayout multiCardTsixteenBg;

  @NonNull
  public final View multiCardTsixteenTitle;

  @NonNull
  public final TextView tvCardTsixteenTag;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownThreeSecond;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvMaohaoTwo;

  @NonNull
  public final View vCountdownOne;

  @NonNull
  public final View vCountdownThreeBg;

  @NonNull
  public final View vCountdownTwoBg;

  @NonNull
  public final ImageView viewTh16Bg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MultiCardTsixteenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCountdown, @NonNull ImageView ivAd1Tsix, @NonNull ImageView ivAd2Tsix,
      @NonNull ImageView ivAd3Tsix, @NonNull ImageView ivAd4Tsix,
      @NonNull ConstraintLayout multiCardTsixteenBg, @NonNull View multiCardTsixteenTitle,
      @NonNull TextView tvCardTsixteenTag, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMinute, @NonNull TextView tvCountdownThreeSecond,
      @NonNull TextView tvMaohao, @NonNull TextView tvMaohaoTwo, @NonNull View vCountdownOne,
      @NonNull View vCountdownThreeBg, @NonNull View vCountdownTwoBg,
      @NonNull ImageView viewTh16Bg) {
    this.rootView = rootView;
    this.groupCountdown = groupCountdown;
    this.ivAd1Tsix = ivAd1Tsix;
    this.ivAd2Tsix = ivAd2Tsix;
    this.ivAd3Tsix = ivAd3Tsix;
    this.ivAd4Tsix = ivAd4Tsix;
    this.multiCardTsixteenBg = multiCardTsixteenBg;
    this.multiCardTsixteenTitle = multiCardTsixteenTitle;
    this.tvCardTsixteenTag = tvCardTsixteenTag;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownThreeSecond = tvCountdownThreeSecond;
    this.tvMaohao = tvMaohao;
    this.tvMaohaoTwo = tvMaohaoTwo;
    this.vCountdownOne = vCountdownOne;
    this.vCountdownThreeBg = vCountdownThreeBg;
    this.vCountdownTwoBg = vCountdownTwoBg;
    this.viewTh16Bg = viewTh16Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardTsixteenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardTsixteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and the
    // parent, when given, only supplies layout params. Attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_card_tsixteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root inflated from this layout, or the casts throw
   * ClassCastException. ViewBindings.findChildViewById searches below the root, and a null result
   * stops the search.
   */
  @NonNull
  public static MultiCardTsixteenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break leaves this block and skips the return, with id still holding the ID that failed.
    // For example, if tvCountdownMinute is absent, the earlier checks pass, id equals
    // R.id.tvCountdownMinute when the block exits, and tvCountdownThreeSecond and the IDs after it
    // are never tried.
    missingId: {
      id = R.id.groupCountdown;
      Group groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.ivAd1Tsix;
      ImageView ivAd1Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1Tsix == null) {
        break missingId;
      }

      id = R.id.ivAd2Tsix;
      ImageView ivAd2Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2Tsix == null) {
        break missingId;
      }

      id = R.id.ivAd3Tsix;
      ImageView ivAd3Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd3Tsix == null) {
        break missingId;
      }

      id = R.id.ivAd4Tsix;
      ImageView ivAd4Tsix = ViewBindings.findChildViewById(rootView, id);
      if (ivAd4Tsix == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since the child search would not match
      // the root's own ID.
      ConstraintLayout multiCardTsixteenBg = (ConstraintLayout) rootView;

      id = R.id.multiCardTsixteenTitle;
      View multiCardTsixteenTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiCardTsixteenTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTsixteenTag;
      TextView tvCardTsixteenTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTsixteenTag == null) {
        break missingId;
      }

      id = R.id.tvCountdownHour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvCountdownMinute;
      TextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvCountdownThreeSecond;
      TextView tvCountdownThreeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownThreeSecond == null) {
        break missingId;
      }

      id = R.id.tvMaohao;
      TextView tvMaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohao == null) {
        break missingId;
      }

      id = R.id.tvMaohaoTwo;
      TextView tvMaohaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaohaoTwo == null) {
        break missingId;
      }

      id = R.id.vCountdownOne;
      View vCountdownOne = ViewBindings.findChildViewById(rootView, id);
      if (vCountdownOne == null) {
        break missingId;
      }

      id = R.id.vCountdownThreeBg;
      View vCountdownThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (vCountdownThreeBg == null) {
        break missingId;
      }

      id = R.id.vCountdownTwoBg;
      View vCountdownTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (vCountdownTwoBg == null) {
        break missingId;
      }

      id = R.id.viewTh16Bg;
      ImageView viewTh16Bg = ViewBindings.findChildViewById(rootView, id);
      if (viewTh16Bg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new MultiCardTsixteenBinding((ConstraintLayout) rootView, groupCountdown, ivAd1Tsix,
          ivAd2Tsix, ivAd3Tsix, ivAd4Tsix, multiCardTsixteenBg, multiCardTsixteenTitle,
          tvCardTsixteenTag, tvCountdownHour, tvCountdownMinute, tvCountdownThreeSecond, tvMaohao,
          tvMaohaoTwo, vCountdownOne, vCountdownThreeBg, vCountdownTwoBg, viewTh16Bg);
    }
    // Turns the numeric ID into its full resource name, so the message names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
