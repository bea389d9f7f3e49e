/*
 * Typed view holder for the message_center_head_item layout, a ConstraintLayout root with one
 * required IconMsgView child. inflate creates the tree and passes it to bind. bind finds viewMsg
 * by id and throws with its resource name when it is absent.
 */
package com.elvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.IconMsgView;
import com.elvatro.message.R;

public final class MessageCenterHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconMsgView viewMsg;

  /**
   * Private, so bind is the only way to create a binding.
   */
  private MessageCenterHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconMsgView viewMsg) {
    this.rootView = rootView;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.message_center_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterHeadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id set to R.id.viewMsg, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.viewMsg;
      IconMsgView viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      return new MessageCenterHeadItemBinding((ConstraintLayout) rootView, viewMsg);
    }
    // getResourceName gives the full "package:id/viewMsg" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
