/*
 * Gives typed access to the five text views of the main_login_dialog_tips layout under a
 * ConstraintLayout root. inflate creates the tree from that layout and passes it to bind, which
 * resolves each text view once, in alphabetical field order, and either builds the immutable
 * holder or throws naming the first absent view. The holder keeps no other state, so binding the
 * same tree twice yields two holders that refer to the same views.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainLoginDialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTipsCancel;

  @NonNull
  public final TextView tvTipsConfirm;

  @NonNull
  public final TextView tvTipsSubTitle;

  @NonNull
  public final TextView tvTipsTitle;

  private MainLoginDialogTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTipsCancel,
      @NonNull TextView tvTipsConfirm, @NonNull TextView tvTipsSubTitle,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTipsCancel = tvTipsCancel;
    this.tvTipsConfirm = tvTipsConfirm;
    this.tvTipsSubTitle = tvTipsSubTitle;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLoginDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLoginDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added to it by hand below.
    View root = inflater.inflate(R.layout.main_login_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLoginDialogTipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id the error names. If both tvPhoneNumber and tvTipsTitle are
      // missing, only tvPhoneNumber is reported, because the first failure ends the block.
      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTipsCancel;
      TextView tvTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCancel == null) {
        break missingId;
      }

      id = R.id.tvTipsConfirm;
      TextView tvTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tvTipsSubTitle;
      TextView tvTipsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, so adding a view to the layout needs a new
      // lookup here, a new parameter and a new field in matching positions.
      return new MainLoginDialogTipsBinding((ConstraintLayout) rootView, tvPhoneNumber,
          tvTipsCancel, tvTipsConfirm, tvTipsSubTitle, tvTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
