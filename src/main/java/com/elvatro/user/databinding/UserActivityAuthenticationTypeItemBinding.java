/*
 * Binds a row for an authentication type, which holds an image, a next-arrow font icon, a type
 * label and a content label. The inflate overloads pass the inflated root to bind. bind checks for
 * each of the four views in turn and returns an instance only when all are present. A missing view
 * stops the chain and produces an exception naming it.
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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserActivityAuthenticationTypeItemBinding implements ViewBinding {
  private UserActivityAuthenticationTypeItemBinding(ConstraintLayout rootView,
                                                    ImageView ivUserAuthenticationType,
                                                    FontIconView ivUserLineNext,
                                                    TextView tvUserAuthenticationType,
                                                    TextView tvUserAuthenticationTypeContent) {
    this.rootView = rootView;
    this.ivUserAuthenticationType = ivUserAuthenticationType;
    this.ivUserLineNext = ivUserLineNext;
    this.tvUserAuthenticationType = tvUserAuthenticationType;
    this.tvUserAuthenticationTypeContent = tvUserAuthenticationTypeContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate without a parent.
   */
  public static UserActivityAuthenticationTypeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityAuthenticationTypeItemBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent,
                                                                  boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; the parent contributes only layout
    // params unless addView runs below.
    View root = inflater.inflate(R.layout.user_activity_authentication_type_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityAuthenticationTypeItemBinding bind(View rootView) {
    // id records which lookup ran last. A failure at the second check, for example, leaves
    // R.id.ivUserLineNext in id for the message.
    int id;
    id = R.id.ivUserAuthenticationType;
    ImageView ivUserAuthenticationType = ViewBindings.findChildViewById(rootView, id);
    if (ivUserAuthenticationType != null) {
      id = R.id.ivUserLineNext;
      // ivUserLineNext is typed as FontIconView, not ImageView, even though its name starts with
      // iv.
      FontIconView ivUserLineNext = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLineNext != null) {
        id = R.id.tvUserAuthenticationType;
        TextView tvUserAuthenticationType = ViewBindings.findChildViewById(rootView, id);
        if (tvUserAuthenticationType != null) {
          id = R.id.tvUserAuthenticationTypeContent;
          TextView tvUserAuthenticationTypeContent = ViewBindings.findChildViewById(rootView, id);
          if (tvUserAuthenticationTypeContent != null) {
            // Constructs the row only after all four null checks pass. The root must be a
            // ConstraintLayout, or the cast throws.
            return new UserActivityAuthenticationTypeItemBinding((ConstraintLayout) rootView, ivUserAuthenticationType, ivUserLineNext, tvUserAuthenticationType, tvUserAuthenticationTypeContent);
          }
        }
      }
    }
    // Each failed branch falls through to this line, which converts the failing ID into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  public final ImageView ivUserAuthenticationType;

  public final FontIconView ivUserLineNext;

  public final TextView tvUserAuthenticationType;

  public final TextView tvUserAuthenticationTypeContent;
}
