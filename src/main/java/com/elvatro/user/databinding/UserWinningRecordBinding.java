/*
 * Holds the views of the user_winning_record screen: an included title section, a
 * SmartRefreshLayout and a RecyclerView inside a ConstraintLayout root. The title section is kept
 * as its own UserLayoutCommonTitleBinding, built in bind from the view found under
 * clUserCommonTitle, so callers reach title views through that nested holder. inflate and bind
 * share one lookup path, which fails with the name of the first id not found.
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

import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.user.R;

public final class UserWinningRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than a view. Its root is the view found under the
   * clUserCommonTitle id.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final SmartRefreshLayout refreshRecord;

  @NonNull
  public final RecyclerView rvRecordList;

  private UserWinningRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull SmartRefreshLayout refreshRecord, @NonNull RecyclerView rvRecordList) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.refreshRecord = refreshRecord;
    this.rvRecordList = rvRecordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind gets the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWinningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      // Looked up as a plain View because it is only passed on whole to the nested binding's bind.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Runs before refreshRecord and rvRecordList are looked up, so any exception thrown while
      // building the title binding comes before those lookups.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.refreshRecord;
      SmartRefreshLayout refreshRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecord == null) {
        break missingId;
      }

      id = R.id.rvRecordList;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws a ClassCastException
      // instead of the missing-view message.
      return new UserWinningRecordBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          refreshRecord, rvRecordList);
    }
    // id is the last id assigned in the block. For example, if the title and refresh views are
    // found but the list is not, the message names rvRecordList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
