/*
 * Binds the user_winning_record_item layout, whose root is a LinearLayout holding a month label, a
 * tips label and a nested RecyclerView. Both inflate overloads create the layout and defer to
 * bind. bind resolves the three children in the order rvList, tvMonth, tvTips and stops at the
 * first one missing.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserWinningRecordItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTips;

  private UserWinningRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvMonth, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvMonth = tvMonth;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWinningRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWinningRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself for bind; the parent only shapes
    // its layout params. Attaching then happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_winning_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWinningRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast requires the inflated root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new UserWinningRecordItemBinding((LinearLayout) rootView, rvList, tvMonth, tvTips);
    }
    // The message carries the resource name of the first missing id. For example, a present rvList
    // with no tvMonth reports tvMonth, and tvTips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
