/*
 * Holds the single TextView of the live_listview_msg_item layout together with its LinearLayout
 * root. The inflate overloads inflate the layout and call bind, which looks up sendContext and
 * throws with the resource name if it is absent.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.live.R;

public final class LiveListviewMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sendContext;

  private LiveListviewMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sendContext) {
    // bind passes the root cast to LinearLayout, so the layout's outermost element must be of that
    // class.
    this.rootView = rootView;
    this.sendContext = sendContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout params, and a true flag
    // below needs it non-null.
    View root = inflater.inflate(R.layout.live_listview_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListviewMsgItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // With only one lookup, a break always reports R.id.sendContext.
    missingId: {
      id = R.id.sendContext;
      TextView sendContext = ViewBindings.findChildViewById(rootView, id);
      if (sendContext == null) {
        break missingId;
      }

      return new LiveListviewMsgItemBinding((LinearLayout) rootView, sendContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
