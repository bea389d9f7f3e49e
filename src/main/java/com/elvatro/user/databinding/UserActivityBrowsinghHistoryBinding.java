/*
 * Binds the browsing history layout to typed fields. inflate reads the layout and hands its root
 * to bind, which looks up seven required views under it by id. Only when all are present does it
 * build the instance, with the root cast to ConstraintLayout. A missing id ends bind with a
 * NullPointerException that names it. The common title child is kept as its own binding, while the
 * list, refresh container and cart views are kept as found.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.user.R;

public final class UserActivityBrowsinghHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final CardView cvBrowsingHistoryShopCart;

  @NonNull
  public final FontIconView ivBrowsingHistoryCart;

  @NonNull
  public final RecyclerView recBrowsingHistory;

  /**
   * Typed as the refresh widget from the shared widget package. Assigning the generic lookup
   * result casts it, so a view of another type at this id fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshBrowsingHistory;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvBrowsingHistoryCartNum;

  private UserActivityBrowsinghHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull CardView cvBrowsingHistoryShopCart, @NonNull FontIconView ivBrowsingHistoryCart,
      @NonNull RecyclerView recBrowsingHistory,
      @NonNull SmartRefreshLayout refreshBrowsingHistory, @NonNull TextView tv01,
      @NonNull TextView tvBrowsingHistoryCartNum) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.cvBrowsingHistoryShopCart = cvBrowsingHistoryShopCart;
    this.ivBrowsingHistoryCart = ivBrowsingHistoryCart;
    this.recBrowsingHistory = recBrowsingHistory;
    this.refreshBrowsingHistory = refreshBrowsingHistory;
    this.tv01 = tv01;
    this.tvBrowsingHistoryCartNum = tvBrowsingHistoryCartNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static UserActivityBrowsinghHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBrowsinghHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root for bind; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.user_activity_browsingh_history, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBrowsinghHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The title is looked up first here, so if it is missing together with later views, the
      // title's id is the one reported.
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the title view was found, and before the remaining
      // lookups.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.cvBrowsingHistoryShopCart;
      CardView cvBrowsingHistoryShopCart = ViewBindings.findChildViewById(rootView, id);
      if (cvBrowsingHistoryShopCart == null) {
        break missingId;
      }

      id = R.id.ivBrowsingHistoryCart;
      FontIconView ivBrowsingHistoryCart = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowsingHistoryCart == null) {
        break missingId;
      }

      id = R.id.recBrowsingHistory;
      RecyclerView recBrowsingHistory = ViewBindings.findChildViewById(rootView, id);
      if (recBrowsingHistory == null) {
        break missingId;
      }

      id = R.id.refreshBrowsingHistory;
      SmartRefreshLayout refreshBrowsingHistory = ViewBindings.findChildViewById(rootView, id);
      if (refreshBrowsingHistory == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvBrowsingHistoryCartNum;
      TextView tvBrowsingHistoryCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsingHistoryCartNum == null) {
        break missingId;
      }

      // All seven lookups succeeded; a root that is not a ConstraintLayout would fail this cast
      // with ClassCastException.
      return new UserActivityBrowsinghHistoryBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, cvBrowsingHistoryShopCart, ivBrowsingHistoryCart,
          recBrowsingHistory, refreshBrowsingHistory, tv01, tvBrowsingHistoryCartNum);
    }
    // For example, with the RecyclerView absent, the first three lookups pass and id stays
    // R.id.recBrowsingHistory. Its resource name then ends the message, and the later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
