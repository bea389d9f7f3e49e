/*
 * Binds the user_currency layout, a ConstraintLayout holding the shared title layout and one
 * RecyclerView. inflate creates the views, and bind resolves both children by id, wrapping the
 * title in UserLayoutCommonTitleBinding. If either child is missing, bind throws a
 * NullPointerException with that id's resource name instead of returning a partial binding.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

@SuppressWarnings("unused")
public final class UserCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 标题栏
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * 货币单位列表
   */
  @NonNull
  public final RecyclerView rvCurrencyList;

  private UserCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView rvCurrencyList) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.rvCurrencyList = rvCurrencyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Attachment, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title is wrapped before the list is looked up, so the title binding is built even when
      // the list lookup later fails.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.rvCurrencyList;
      RecyclerView rvCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyList == null) {
        break missingId;
      }

      // Casting the root comes last, after both lookups succeed.
      return new UserCurrencyBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          rvCurrencyList);
    }
    // id holds whichever of the two lookups failed, for example R.id.rvCurrencyList when the list
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
