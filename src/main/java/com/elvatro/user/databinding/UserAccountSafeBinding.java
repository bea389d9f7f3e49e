/*
 * Binds the user_account_safe layout: a ConstraintLayout root with an included title section, a
 * TextView, a RecyclerView and a plain View. The title section is exposed as its own
 * UserLayoutCommonTitleBinding, so its children are reached through clUserCommonTitle and not
 * directly on this class.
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

public final class UserAccountSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included title layout, whose root is the child found under R.id.clUserCommonTitle.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final TextView tvMoreService;

  @NonNull
  public final RecyclerView userSetting;

  @NonNull
  public final View viewMore;

  private UserAccountSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull TextView tvMoreService,
      @NonNull RecyclerView userSetting, @NonNull View viewMore) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.tvMoreService = tvMoreService;
    this.userSetting = userSetting;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Runs only after the include's view was found; any exception from this nested bind
      // propagates out of this method before the remaining children are checked.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.tvMoreService;
      TextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreService == null) {
        break missingId;
      }

      id = R.id.userSetting;
      RecyclerView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      id = R.id.viewMore;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the raw title view is not stored, only its
      // binding.
      return new UserAccountSafeBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          tvMoreService, userSetting, viewMore);
    }
    // id here is the first missing one among clUserCommonTitle, tvMoreService, userSetting and
    // viewMore, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
