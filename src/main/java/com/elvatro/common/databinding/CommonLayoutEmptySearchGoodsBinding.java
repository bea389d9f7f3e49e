/*
 * Gives typed access to the empty search result layout: a LinearLayout root with an image, a
 * tvAllSearch text and a message text. Both inflate overloads lead to bind, which finds the three
 * children by id in a fixed order and calls the private constructor only when all are present. The
 * references are final afterwards.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonLayoutEmptySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchEmptyImg;

  @NonNull
  public final TextView tvAllSearch;

  @NonNull
  public final TextView tvSearchEmptyMsg;

  private CommonLayoutEmptySearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchEmptyImg, @NonNull TextView tvAllSearch,
      @NonNull TextView tvSearchEmptyMsg) {
    this.rootView = rootView;
    this.ivSearchEmptyImg = ivSearchEmptyImg;
    this.tvAllSearch = tvAllSearch;
    this.tvSearchEmptyMsg = tvSearchEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutEmptySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here. Parent only shapes layout params and addView
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_empty_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptySearchGoodsBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Lookups run ivSearchEmptyImg, tvAllSearch, tvSearchEmptyMsg, each assigning id first. If
    // tvAllSearch and tvSearchEmptyMsg are both absent, the break leaves id at tvAllSearch and
    // that is the name reported.
    missingId: {
      id = R.id.ivSearchEmptyImg;
      ImageView ivSearchEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEmptyImg == null) {
        break missingId;
      }

      id = R.id.tvAllSearch;
      TextView tvAllSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchEmptyMsg;
      TextView tvSearchEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmptyMsg == null) {
        break missingId;
      }

      return new CommonLayoutEmptySearchGoodsBinding((LinearLayout) rootView, ivSearchEmptyImg,
          tvAllSearch, tvSearchEmptyMsg);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
