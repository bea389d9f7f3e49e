/*
 * Wraps the common_deposit_progress layout, giving typed access to one RGProgressView and three
 * TextViews under a ConstraintLayout root. inflate builds the tree and delegates to bind, and bind
 * looks up the four children in order, throwing NullPointerException that names the first one
 * missing. Instances are created only by bind, so every field is non-null once an instance exists.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;
import com.elvatro.common.widget.progress.RGProgressView;

public final class CommonDepositProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RGProgressView progress;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalProgress;

  private CommonDepositProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RGProgressView progress, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvTotalProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvProgress = tvProgress;
    this.tvTotalProgress = tvTotalProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDepositProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDepositProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (the third argument is false). A true attachToParent is handled by
    // the addView call and requires a non-null parent.
    View root = inflater.inflate(R.layout.common_deposit_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDepositProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports. A layout missing both progress and
      // tvTotalProgress reports progress.
      id = R.id.progress;
      // The generic return is cast to RGProgressView, so a view of a different class with this id
      // throws ClassCastException.
      RGProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTotalProgress;
      TextView tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A non-ConstraintLayout root still throws
      // ClassCastException at this cast.
      return new CommonDepositProgressBinding((ConstraintLayout) rootView, progress,
          tvCurrentProgress, tvProgress, tvTotalProgress);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
