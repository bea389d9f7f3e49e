/*
 * Binds a LinearLayout-rooted layout to typed fields: three text views and the common title.
 * inflate hands the inflated root to bind, which finds each view by id. bind builds the binding
 * only when all four are present; otherwise it throws a NullPointerException carrying the missing
 * id's name.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityChangeBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other bindings, so getRoot and
   * the cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeDev;

  @NonNull
  public final TextView btnChangeRelease;

  @NonNull
  public final TextView btnChangeTest;

  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  private UserActivityChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangeDev,
      @NonNull TextView btnChangeRelease, @NonNull TextView btnChangeTest,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle) {
    this.rootView = rootView;
    this.btnChangeDev = btnChangeDev;
    this.btnChangeRelease = btnChangeRelease;
    this.btnChangeTest = btnChangeTest;
    this.clUserCommonTitle = clUserCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityChangeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnChangeDev;
      TextView btnChangeDev = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDev == null) {
        break missingId;
      }

      id = R.id.btnChangeRelease;
      TextView btnChangeRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeRelease == null) {
        break missingId;
      }

      id = R.id.btnChangeTest;
      TextView btnChangeTest = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTest == null) {
        break missingId;
      }

      // In this binding the title is looked up last, so a missing title is reported only if all
      // three text views were found.
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Reached only with a found title view, so the nested bind is never given null.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      return new UserActivityChangeBinding((LinearLayout) rootView, btnChangeDev, btnChangeRelease,
          btnChangeTest, binding_clUserCommonTitle);
    }
    // For example, if btnChangeRelease is absent, btnChangeDev passes, id is left as
    // R.id.btnChangeRelease, and that name goes into the message; btnChangeTest is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
