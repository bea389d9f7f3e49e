/*
 * Binds the common_develop_or_packup_item layout, an ImageView ivArrows and a TextView tvType
 * under a ConstraintLayout root, to a typed holder. Both inflate overloads produce a tree and pass
 * it to bind, which requires both children and throws NullPointerException naming the first one
 * missing, checking ivArrows before tvType.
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

import com.elvatro.common.R;

public final class CommonDevelopOrPackupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvType;

  private CommonDevelopOrPackupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrows, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDevelopOrPackupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDevelopOrPackupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The addView below does any attaching and throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.common_develop_or_packup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDevelopOrPackupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break leaves id set to the failed lookup: ivArrows if both children are missing, tvType
    // only if ivArrows was found.
    missingId: {
      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new CommonDevelopOrPackupItemBinding((ConstraintLayout) rootView, ivArrows, tvType);
    }
    // Looks up the resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
