/*
 * Binds the multi_card_pthree layout to typed view references: inflate builds the view tree from
 * the layout resource, and bind finds five required children under its root and stores them with
 * the root in one holder. Both inflate overloads end in bind, so a view tree built elsewhere
 * passes the same checks. Fields are final and set only by the private constructor, which only
 * bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCardPthreeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is ConstraintLayout because bind casts the
   * given root to that class, which throws ClassCastException for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHuanyihuan;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvHuanyihuan;

  @NonNull
  public final View viewChangePThree;

  private MultiCardPthreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHuanyihuan,
      @NonNull ImageView ivImageBg, @NonNull RecyclerView rvImage, @NonNull TextView tvHuanyihuan,
      @NonNull View viewChangePThree) {
    this.rootView = rootView;
    this.ivHuanyihuan = ivHuanyihuan;
    this.ivImageBg = ivImageBg;
    this.rvImage = rvImage;
    this.tvHuanyihuan = tvHuanyihuan;
    this.viewChangePThree = viewChangePThree;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardPthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardPthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below; passing parent still lets
    // it supply layout params for the root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.multi_card_pthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCardPthreeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so if both ivImageBg and rvImage are absent the error
      // names ivImageBg.
      id = R.id.ivHuanyihuan;
      ImageView ivHuanyihuan = ViewBindings.findChildViewById(rootView, id);
      if (ivHuanyihuan == null) {
        break missingId;
      }

      id = R.id.ivImageBg;
      ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvHuanyihuan;
      TextView tvHuanyihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanyihuan == null) {
        break missingId;
      }

      id = R.id.viewChangePThree;
      View viewChangePThree = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePThree == null) {
        break missingId;
      }

      return new MultiCardPthreeBinding((ConstraintLayout) rootView, ivHuanyihuan, ivImageBg,
          rvImage, tvHuanyihuan, viewChangePThree);
    }
    // getResourceName returns the package:type/entry form, so a missing rvImage reads
    // com.elvatro.library_multiple_layout:id/rvImage in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
