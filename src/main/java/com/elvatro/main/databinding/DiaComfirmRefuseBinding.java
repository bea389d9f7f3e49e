/*
 * Holds the child views of the dia_comfirm_refuse layout, rooted at a LinearLayout, as final
 * fields. Both inflate overloads feed their inflated root into bind, which looks up each required
 * child by id, stops at the first one that is missing and throws a NullPointerException naming it.
 * The constructor is private and is called only from bind after every lookup has succeeded, so any
 * instance holds all seven views.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class DiaComfirmRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptDiaConfirmRefuse;

  @NonNull
  public final Button btnRefuseDiaConfirmRefuse;

  @NonNull
  public final RelativeLayout rlImgDiaDeviceCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContentDiaConfirmRefuse;

  @NonNull
  public final LinearLayout viewBottom;

  private DiaComfirmRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptDiaConfirmRefuse, @NonNull Button btnRefuseDiaConfirmRefuse,
      @NonNull RelativeLayout rlImgDiaDeviceCheck, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tvContentDiaConfirmRefuse, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.btnAcceptDiaConfirmRefuse = btnAcceptDiaConfirmRefuse;
    this.btnRefuseDiaConfirmRefuse = btnRefuseDiaConfirmRefuse;
    this.rlImgDiaDeviceCheck = rlImgDiaDeviceCheck;
    this.title = title;
    this.tv1 = tv1;
    this.tvContentDiaConfirmRefuse = tvContentDiaConfirmRefuse;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against,
   * and the caller must add the root to a container itself.
   */
  @NonNull
  public static DiaComfirmRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaComfirmRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. The parent only lends layout params, and attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dia_comfirm_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaComfirmRefuseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and each null breaks out. For example, with the accept button
    // present but btnRefuseDiaConfirmRefuse absent, id still holds R.id.btnRefuseDiaConfirmRefuse
    // at the throw, and the last five lookups never run.
    missingId: {
      id = R.id.btnAcceptDiaConfirmRefuse;
      Button btnAcceptDiaConfirmRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDiaConfirmRefuse == null) {
        break missingId;
      }

      id = R.id.btnRefuseDiaConfirmRefuse;
      Button btnRefuseDiaConfirmRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseDiaConfirmRefuse == null) {
        break missingId;
      }

      id = R.id.rlImgDiaDeviceCheck;
      RelativeLayout rlImgDiaDeviceCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlImgDiaDeviceCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvContentDiaConfirmRefuse;
      TextView tvContentDiaConfirmRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDiaConfirmRefuse == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new DiaComfirmRefuseBinding((LinearLayout) rootView, btnAcceptDiaConfirmRefuse,
          btnRefuseDiaConfirmRefuse, rlImgDiaDeviceCheck, title, tv1, tvContentDiaConfirmRefuse,
          viewBottom);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
