/*
 * Wraps the inflated invoice-application layout and holds its title include and fragment container
 * as fields, so callers do not repeat view lookups. Both inflate overloads end in bind. bind
 * resolves the required views in order and either returns a fully populated instance or throws
 * with the first missing ID.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.user.R;

public final class UserActivityApplyInvoiceBinding implements ViewBinding {
  private UserActivityApplyInvoiceBinding(ConstraintLayout rootView,
                                          UserLayoutCommonTitleBinding clUserCommonTitle,
                                          FragmentContainerView fcvChild) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.fcvChild = fcvChild;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  public static UserActivityApplyInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityApplyInvoiceBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params while
    // this method decides on attachment; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_activity_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityApplyInvoiceBinding bind(View rootView) {
    // id always holds the last ID searched for. For example, if the title is found but the
    // container is not, id is left at R.id.fcvChild and the exception names that view.
    int id;
    id = R.id.clUserCommonTitle;
    View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
    if (clUserCommonTitle != null) {
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);
      id = R.id.fcvChild;
      FragmentContainerView fcvChild = ViewBindings.findChildViewById(rootView, id);
      if (fcvChild != null) {
        // The cast throws a ClassCastException if the view passed to bind is not a
        // ConstraintLayout.
        return new UserActivityApplyInvoiceBinding((ConstraintLayout) rootView, binding_clUserCommonTitle, fcvChild);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final ConstraintLayout rootView;

  /**
   * <p><i>Included Layout</i></p>
   * This view corresponds to the binding defined by the layout
   * <ul><li>{@code R.layout.user_layout_common_title}</li></ul>
   *
   */
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  public final FragmentContainerView fcvChild;
}
