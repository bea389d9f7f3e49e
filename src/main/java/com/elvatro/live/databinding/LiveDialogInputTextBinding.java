/*
 * Binds the input dialog layout, a RelativeLayout root holding an EditText and a FrameLayout, to
 * typed fields. The inflate overloads feed the inflated root into bind. bind finds the two
 * children by id and uses the root itself as rlOutsideView. A missing child raises a
 * NullPointerException that names its id, so a returned binding always has all four references
 * set.
 */
package com.elvatro.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.live.R;

public final class LiveDialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMsgDiaInput;

  @NonNull
  public final FrameLayout flDiaInput;

  /**
   * Same object as rootView and getRoot, because bind fills it with the root rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  private LiveDialogInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMsgDiaInput, @NonNull FrameLayout flDiaInput,
      @NonNull RelativeLayout rlOutsideView) {
    this.rootView = rootView;
    this.etMsgDiaInput = etMsgDiaInput;
    this.flDiaInput = flDiaInput;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step below so that the inflater returns the layout root
    // that bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogInputTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMsgDiaInput;
      EditText etMsgDiaInput = ViewBindings.findChildViewById(rootView, id);
      if (etMsgDiaInput == null) {
        break missingId;
      }

      id = R.id.flDiaInput;
      FrameLayout flDiaInput = ViewBindings.findChildViewById(rootView, id);
      if (flDiaInput == null) {
        break missingId;
      }

      // The root is cast here and again below for the rootView argument, so a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      return new LiveDialogInputTextBinding((RelativeLayout) rootView, etMsgDiaInput, flDiaInput,
          rlOutsideView);
    }
    // id still holds the id of the failed lookup, etMsgDiaInput or flDiaInput, whichever came
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
