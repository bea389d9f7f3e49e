/*
 * Holds typed references to the views of the main_bind_account layout, so callers need no per-view
 * lookups. Both inflate overloads create the layout and pass it to bind. bind looks up every
 * required child by id, wraps the included title block in its own MainCommonTitleBinding, and only
 * then calls the private constructor. A binding therefore exists only when every listed view was
 * found; the first missing id aborts with a NullPointerException that names it.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainBindAccountBinding implements ViewBinding {
  /**
   * Outer layout, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSubstitute;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  /**
   * Not a raw view: the included title block wrapped in its own binding, so its parts are reached
   * as viewTitle.ivUserBack, viewTitle.tvUserTitle and viewTitle.viewStatusBar.
   */
  @NonNull
  public final MainCommonTitleBinding viewTitle;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Private so that every instance passes through bind and its null checks; it only stores the
   * arguments.
   */
  private MainBindAccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber, @NonNull TextView tvDefine, @NonNull TextView tvGetYzm,
      @NonNull TextView tvGoRegister, @NonNull TextView tvRegister,
      @NonNull TextView tvSubstitute, @NonNull AppCompatTextView tvWarning, @NonNull View viewLine,
      @NonNull View viewLines, @NonNull MainCommonTitleBinding viewTitle,
      @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.tvDefine = tvDefine;
    this.tvGetYzm = tvGetYzm;
    this.tvGoRegister = tvGoRegister;
    this.tvRegister = tvRegister;
    this.tvSubstitute = tvSubstitute;
    this.tvWarning = tvWarning;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
    this.viewTitle = viewTitle;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the inflated root's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent only supplies
    // layout params here and the view is added below. A true attachToParent therefore needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.main_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBindAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvDefine;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tvGetYzm;
      TextView tvGetYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvGetYzm == null) {
        break missingId;
      }

      id = R.id.tvGoRegister;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSubstitute;
      TextView tvSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitute == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Binding the include here means a missing ivUserBack, tvUserTitle or viewStatusBar inside
      // it throws from MainCommonTitleBinding.bind before viewWhiteBg is checked.
      MainCommonTitleBinding binding_viewTitle = MainCommonTitleBinding.bind(viewTitle);

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new MainBindAccountBinding((ConstraintLayout) rootView, etCode, etPhoneNumber,
          tvDefine, tvGetYzm, tvGoRegister, tvRegister, tvSubstitute, tvWarning, viewLine, viewLines,
          binding_viewTitle, viewWhiteBg);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, if etCode is
    // found but etPhoneNumber is not, the message names the etPhoneNumber resource in
    // package:type/entry form, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
