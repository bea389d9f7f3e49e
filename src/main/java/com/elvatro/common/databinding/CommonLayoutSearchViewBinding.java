/*
 * Holds references to the views of the common_layout_search_view layout, whose root is a CardView.
 * The inflate overloads inflate the layout, optionally attach it, and give the root to bind. bind
 * searches the root's children for eight required views in a fixed order and builds the binding
 * only when all are found. At the first missing id it stops and throws a NullPointerException
 * naming that id, so a partly matching layout never yields a binding.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class CommonLayoutSearchViewBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCommonSearchView;

  @NonNull
  public final EditText edtCommonSearchView;

  @NonNull
  public final ShapeableImageView ivBtnCommonSearchViewBg;

  /**
   * ivCommonSearchViewClean and ivCommonSearchViewIcon share the FontIconView type, and bind tells
   * them apart only by id, so swapping the ids in the XML would swap these fields without any
   * error.
   */
  @NonNull
  public final FontIconView ivCommonSearchViewClean;

  @NonNull
  public final FontIconView ivCommonSearchViewIcon;

  @NonNull
  public final ImageView ivEdtCommonSearchViewBg;

  @NonNull
  public final ViewFlipper vfSearch;

  /**
   * Typed only as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewClick;

  private CommonLayoutSearchViewBinding(@NonNull CardView rootView,
      @NonNull TextView btnCommonSearchView, @NonNull EditText edtCommonSearchView,
      @NonNull ShapeableImageView ivBtnCommonSearchViewBg,
      @NonNull FontIconView ivCommonSearchViewClean,
      @NonNull FontIconView ivCommonSearchViewIcon,
      @NonNull ImageView ivEdtCommonSearchViewBg, @NonNull ViewFlipper vfSearch,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.btnCommonSearchView = btnCommonSearchView;
    this.edtCommonSearchView = edtCommonSearchView;
    this.ivBtnCommonSearchViewBg = ivBtnCommonSearchViewBg;
    this.ivCommonSearchViewClean = ivCommonSearchViewClean;
    this.ivCommonSearchViewIcon = ivCommonSearchViewIcon;
    this.ivEdtCommonSearchViewBg = ivEdtCommonSearchViewBg;
    this.vfSearch = vfSearch;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the CardView root; a non-null
    // parent only supplies its LayoutParams here.
    View root = inflater.inflate(R.layout.common_layout_search_view, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSearchViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so if both btnCommonSearchView and vfSearch are absent, the
      // exception names btnCommonSearchView.
      id = R.id.btnCommonSearchView;
      TextView btnCommonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonSearchView == null) {
        break missingId;
      }

      id = R.id.edtCommonSearchView;
      EditText edtCommonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (edtCommonSearchView == null) {
        break missingId;
      }

      id = R.id.ivBtnCommonSearchViewBg;
      ShapeableImageView ivBtnCommonSearchViewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCommonSearchViewBg == null) {
        break missingId;
      }

      id = R.id.ivCommonSearchViewClean;
      FontIconView ivCommonSearchViewClean = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonSearchViewClean == null) {
        break missingId;
      }

      id = R.id.ivCommonSearchViewIcon;
      FontIconView ivCommonSearchViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonSearchViewIcon == null) {
        break missingId;
      }

      id = R.id.ivEdtCommonSearchViewBg;
      ImageView ivEdtCommonSearchViewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEdtCommonSearchViewBg == null) {
        break missingId;
      }

      id = R.id.vfSearch;
      ViewFlipper vfSearch = ViewBindings.findChildViewById(rootView, id);
      if (vfSearch == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast happens only after every lookup, so a missing child is reported before a wrong
      // root type would be.
      return new CommonLayoutSearchViewBinding((CardView) rootView, btnCommonSearchView,
          edtCommonSearchView, ivBtnCommonSearchViewBg, ivCommonSearchViewClean,
          ivCommonSearchViewIcon, ivEdtCommonSearchViewBg, vfSearch, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
