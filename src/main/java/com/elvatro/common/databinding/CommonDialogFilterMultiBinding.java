/*
 * Binds a ConstraintLayout root with one RecyclerView, confirm and reset text views, and two plain
 * views. Both inflate overloads end in bind, which walks five IDs in order. Only when all of them
 * resolve does bind call the private constructor, whose final public fields then never hold null.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogFilterMultiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recDialogFilterMulti;

  @NonNull
  public final TextView tvDialogFilterMultiConfirm;

  @NonNull
  public final TextView tvDialogFilterMultiReset;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDialogFilterMulti;

  private CommonDialogFilterMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recDialogFilterMulti, @NonNull TextView tvDialogFilterMultiConfirm,
      @NonNull TextView tvDialogFilterMultiReset, @NonNull View viewBg,
      @NonNull View viewDialogFilterMulti) {
    this.rootView = rootView;
    this.recDialogFilterMulti = recDialogFilterMulti;
    this.tvDialogFilterMultiConfirm = tvDialogFilterMultiConfirm;
    this.tvDialogFilterMultiReset = tvDialogFilterMultiReset;
    this.viewBg = viewBg;
    this.viewDialogFilterMulti = viewDialogFilterMulti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFilterMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFilterMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout itself, which bind needs as its root;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.common_dialog_filter_multi, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking to attach.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonDialogFilterMultiBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the error can name its ID.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an ID placed on the root itself would not be
      // found here.
      id = R.id.recDialogFilterMulti;
      RecyclerView recDialogFilterMulti = ViewBindings.findChildViewById(rootView, id);
      if (recDialogFilterMulti == null) {
        break missingId;
      }

      id = R.id.tvDialogFilterMultiConfirm;
      TextView tvDialogFilterMultiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFilterMultiConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogFilterMultiReset;
      TextView tvDialogFilterMultiReset = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFilterMultiReset == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDialogFilterMulti;
      View viewDialogFilterMulti = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFilterMulti == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CommonDialogFilterMultiBinding((ConstraintLayout) rootView, recDialogFilterMulti,
          tvDialogFilterMultiConfirm, tvDialogFilterMultiReset, viewBg, viewDialogFilterMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
