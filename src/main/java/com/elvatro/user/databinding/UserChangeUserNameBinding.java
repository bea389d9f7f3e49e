/*
 * Binds the user_change_user_name layout. inflate creates the views, and bind looks up the four
 * required children by id, wrapping the included title layout in UserLayoutCommonTitleBinding; the
 * private constructor then stores them in final fields. A lookup that finds nothing ends bind with
 * a NullPointerException naming that id, so callers either get a complete binding or none.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.TipsEdtView;
import com.elvatro.user.R;

@SuppressWarnings("unused")
public final class UserChangeUserNameBinding implements ViewBinding {
  /**
   * Layout root. bind casts to ConstraintLayout, so the inflated layout must use that class as its
   * top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 公用title
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * 输入昵称
   */
  @NonNull
  public final TipsEdtView edtTipsEdtView;

  /**
   * 提交
   */
  @NonNull
  public final TextView tvUserSubmit;

  @NonNull
  public final View viewUserBottom;

  /**
   * Only bind calls this, after checking each view, so no argument arrives null.
   */
  private UserChangeUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull TipsEdtView edtTipsEdtView, @NonNull TextView tvUserSubmit,
      @NonNull View viewUserBottom) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.edtTipsEdtView = edtTipsEdtView;
    this.tvUserSubmit = tvUserSubmit;
    this.viewUserBottom = viewUserBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment waits for the explicit addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.user_change_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangeUserNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before the search, so leaving the block by break carries the id of the
    // first view not found. For example, the message names R.id.tvUserSubmit if that child is
    // absent while the title and edit view exist.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.edtTipsEdtView;
      TipsEdtView edtTipsEdtView = ViewBindings.findChildViewById(rootView, id);
      if (edtTipsEdtView == null) {
        break missingId;
      }

      id = R.id.tvUserSubmit;
      TextView tvUserSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubmit == null) {
        break missingId;
      }

      id = R.id.viewUserBottom;
      View viewUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBottom == null) {
        break missingId;
      }

      return new UserChangeUserNameBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          edtTipsEdtView, tvUserSubmit, viewUserBottom);
    }
    // Resolves the numeric id to its resource name for the message; this line runs only when a
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
