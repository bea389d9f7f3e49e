/*
 * Gives typed access to the RecyclerView of the user_dialog_my_collect_filter_single layout,
 * rooted in a LinearLayout. Both inflate methods end in bind. bind finds
 * recUserDialogMyCollectFilterSingle by ID among the root's children, and throws naming that ID if
 * it is absent.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserDialogMyCollectFilterSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recUserDialogMyCollectFilterSingle;

  private UserDialogMyCollectFilterSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recUserDialogMyCollectFilterSingle) {
    this.rootView = rootView;
    this.recUserDialogMyCollectFilterSingle = recUserDialogMyCollectFilterSingle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and nothing is
   * attached.
   */
  @NonNull
  public static UserDialogMyCollectFilterSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which then receives the root through
   * addView.
   */
  @NonNull
  public static UserDialogMyCollectFilterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_my_collect_filter_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogMyCollectFilterSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recUserDialogMyCollectFilterSingle;
      RecyclerView recUserDialogMyCollectFilterSingle = ViewBindings.findChildViewById(rootView, id);
      if (recUserDialogMyCollectFilterSingle == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; a root that is not a LinearLayout still fails this
      // cast with ClassCastException.
      return new UserDialogMyCollectFilterSingleBinding((LinearLayout) rootView,
          recUserDialogMyCollectFilterSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
