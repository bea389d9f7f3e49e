/*
 * Gives typed access to the user_bank_list layout: a shared title block, a RecyclerView and two
 * TextViews under a ConstraintLayout root. inflate creates the layout and delegates to bind. bind
 * resolves each view by id in a fixed order and throws on the first one it cannot find. The title
 * block is exposed as its own nested binding rather than as a raw View, so callers reach the
 * title's children through clUserCommonTitle.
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

public final class UserBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final RecyclerView rvCurrencyList;

  @NonNull
  public final TextView userBankCount;

  @NonNull
  public final TextView userBankTitle;

  private UserBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull RecyclerView rvCurrencyList, @NonNull TextView userBankCount,
      @NonNull TextView userBankTitle) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.rvCurrencyList = rvCurrencyList;
    this.userBankCount = userBankCount;
    this.userBankTitle = userBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. The view is attached only by the explicit
    // addView below, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.user_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, and only the first missing id is reported, even if several
    // views are absent.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root was found. If clUserCommonTitle is
      // missing, the error names that id instead of failing deeper in.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.rvCurrencyList;
      RecyclerView rvCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyList == null) {
        break missingId;
      }

      id = R.id.user_bank_count;
      TextView userBankCount = ViewBindings.findChildViewById(rootView, id);
      if (userBankCount == null) {
        break missingId;
      }

      id = R.id.user_bank_title;
      TextView userBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (userBankTitle == null) {
        break missingId;
      }

      // The same root is both cast to ConstraintLayout and kept as the value that getRoot returns.
      return new UserBankListBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          rvCurrencyList, userBankCount, userBankTitle);
    }
    // The message text is built from the full resource name of the id that was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
