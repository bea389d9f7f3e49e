/*
 * Gives typed access to the views of the main_ceshi layout, whose outer element is a
 * RelativeLayout holding a button, four image views, a RecyclerView, a SmartRefreshLayout and a
 * text view. inflate builds the view tree and passes it to bind, which checks each required id in
 * order. The binding is constructed only when all eight views are present; the first absent one
 * raises a NullPointerException carrying its resource name.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.main.R;

public final class MainCeshiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYyk;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as SmartRefreshLayout from com.elvatro.common.widget, not as a text view, whatever the
   * field name suggests.
   */
  @NonNull
  public final SmartRefreshLayout smallLabel;

  @NonNull
  public final TextView tvText;

  /**
   * Called only from bind after every lookup succeeded, so no field is ever null.
   */
  private MainCeshiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYyk,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
      @NonNull ImageView ivImg4, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smallLabel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnYyk = btnYyk;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.rvList = rvList;
    this.smallLabel = smallLabel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_ceshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCeshiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnYyk;
      // Lookups run in declaration order and stop at the first miss: if btnYyk and rvList were
      // both absent, only btnYyk would be reported.
      Button btnYyk = ViewBindings.findChildViewById(rootView, id);
      if (btnYyk == null) {
        break missingId;
      }

      id = R.id.ivImg1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ivImg4;
      ImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      // The generic lookup takes its type from this assignment, so a view with this id but of
      // another class fails with ClassCastException rather than producing null.
      SmartRefreshLayout smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this class to the layout's outer element type.
      return new MainCeshiBinding((RelativeLayout) rootView, btnYyk, ivImg1, ivImg2, ivImg3, ivImg4,
          rvList, smallLabel, tvText);
    }
    // id still holds the value that failed, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
