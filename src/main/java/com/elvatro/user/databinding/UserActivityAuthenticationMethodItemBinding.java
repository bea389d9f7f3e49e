/*
 * Binds a list item for an authentication method: an image, a title text, a content text and a
 * content view, all found as direct lookups without includes. The inflate overloads feed the
 * inflated root into bind. bind checks the four views in a fixed nested order and constructs the
 * binding only when every one is present.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityAuthenticationMethodItemBinding implements ViewBinding {
  private UserActivityAuthenticationMethodItemBinding(ConstraintLayout rootView, ImageView ivUserImg,
                                                      TextView tvUserConetent, TextView tvUserTitle,
                                                      View viewUserAuthenticationContent) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.tvUserConetent = tvUserConetent;
    this.tvUserTitle = tvUserTitle;
    this.viewUserAuthenticationContent = viewUserAuthenticationContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the item unattached; a list adapter would typically
   * attach it itself.
   */
  public static UserActivityAuthenticationMethodItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityAuthenticationMethodItemBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only uses parent for layout params. Any attaching is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_authentication_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityAuthenticationMethodItemBinding bind(View rootView) {
    // id always names the most recent lookup. For example, a missing tvUserTitle after the image
    // and content were found leaves id at R.id.tvUserTitle for the message.
    int id;
    id = R.id.ivUserImg;
    ImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
    if (ivUserImg != null) {
      id = R.id.tvUserConetent;
      TextView tvUserConetent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserConetent != null) {
        id = R.id.tvUserTitle;
        TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvUserTitle != null) {
          id = R.id.viewUserAuthenticationContent;
          // viewUserAuthenticationContent is typed as a plain View, so any view class with this ID
          // satisfies the check.
          View viewUserAuthenticationContent = ViewBindings.findChildViewById(rootView, id);
          if (viewUserAuthenticationContent != null) {
            // The cast to ConstraintLayout fails with ClassCastException if the item root is some
            // other type.
            return new UserActivityAuthenticationMethodItemBinding((ConstraintLayout) rootView, ivUserImg, tvUserConetent, tvUserTitle, viewUserAuthenticationContent);
          }
        }
      }
    }
    // This point is reached only when one of the four null checks fails. getResourceName turns the
    // ID left in id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  public final ImageView ivUserImg;

  public final TextView tvUserConetent;

  public final TextView tvUserTitle;

  public final View viewUserAuthenticationContent;
}
