/*
 * Binds the user_choose_account layout, giving typed access to the included title, a RecyclerView
 * and a TextView. inflate builds the layout and passes its root to bind. bind looks up the three
 * children by id in order and builds the instance only when all exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.elvatro.user.databinding;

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

import com.elvatro.user.R;

@SuppressWarnings("unused")
public final class UserChooseAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 公用title
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * The list view itself. Its adapter and layout manager are not set here, so the caller has to
   * supply them before the list shows anything.
   */
  @NonNull
  public final RecyclerView userRvList;

  /**
   * 说明
   */
  @NonNull
  public final TextView userTvTips;

  private UserChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView userRvList, @NonNull TextView userTvTips) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.userRvList = userRvList;
    this.userTvTips = userTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the binding wraps the same root
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.user_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChooseAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title view is found, then rebound through UserLayoutCommonTitleBinding.bind so the
      // field exposes that layout's own views.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.userRvList;
      RecyclerView userRvList = ViewBindings.findChildViewById(rootView, id);
      if (userRvList == null) {
        break missingId;
      }

      id = R.id.userTvTips;
      TextView userTvTips = ViewBindings.findChildViewById(rootView, id);
      if (userTvTips == null) {
        break missingId;
      }

      return new UserChooseAccountBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          userRvList, userTvTips);
    }
    // Only reached after a break; id then holds the failed lookup, for instance R.id.userRvList
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
