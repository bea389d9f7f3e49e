/*
 * Binds the user_list_view layout: a ConstraintLayout root with the text view tvUserListItem and
 * the plain view viewUserContent. inflate builds the tree and passes it to bind, which finds both
 * children in order and throws a NullPointerException naming the first one absent. The finished
 * holder exposes the root through getRoot and the two children as final fields.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserListItem;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewUserContent;

  private UserListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserListItem, @NonNull View viewUserContent) {
    this.rootView = rootView;
    this.tvUserListItem = tvUserListItem;
    this.viewUserContent = viewUserContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams; attaching happens separately, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search; with both children absent, the break leaves tvUserListItem as
    // the reported id.
    missingId: {
      id = R.id.tvUserListItem;
      TextView tvUserListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUserListItem == null) {
        break missingId;
      }

      id = R.id.viewUserContent;
      View viewUserContent = ViewBindings.findChildViewById(rootView, id);
      if (viewUserContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root's type is checked only by this cast.
      return new UserListViewBinding((ConstraintLayout) rootView, tvUserListItem, viewUserContent);
    }
    // Turns the numeric id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
