/*
 * Binds the user_help_article_list_activity layout: a ConstraintLayout root holding a title
 * section, the LinearLayout emptyLayout and a RecyclerView. inflate builds the tree and passes it
 * to bind. bind looks up the three children in a fixed order, wraps the title view in its own
 * binding, and throws naming the first absent id. The root must be a ConstraintLayout, or the cast
 * in bind fails.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserHelpArticleListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rvArticle;

  private UserHelpArticleListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.emptyLayout = emptyLayout;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHelpArticleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHelpArticleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_help_article_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHelpArticleListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The title child is bound through its own binding class before the remaining lookups. The
      // clUserCommonTitle field holds that binding, not the raw view.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rvArticle;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new UserHelpArticleListActivityBinding((ConstraintLayout) rootView,
          binding_clUserCommonTitle, emptyLayout, rvArticle);
    }
    // getResourceName turns the int id into its "package:id/name" form for the message. For
    // example, when rvArticle is absent the message ends with id/rvArticle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
