/*
 * Holds typed references to the views of the user_help_article_detail_activity layout, which is a
 * LinearLayout root containing a title section and a WebView. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves each required child by id and throws if any is
 * missing, so a returned instance always has all of its fields set.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserHelpArticleDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final WebView wvArticle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private UserHelpArticleDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull WebView wvArticle) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.wvArticle = wvArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHelpArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHelpArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The view is added explicitly below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_help_article_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHelpArticleDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first
    // missing view. For example, a layout with the title but no wvArticle reaches the throw with
    // id equal to R.id.wvArticle.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.wvArticle;
      WebView wvArticle = ViewBindings.findChildViewById(rootView, id);
      if (wvArticle == null) {
        break missingId;
      }

      return new UserHelpArticleDetailActivityBinding((LinearLayout) rootView,
          binding_clUserCommonTitle, wvArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
