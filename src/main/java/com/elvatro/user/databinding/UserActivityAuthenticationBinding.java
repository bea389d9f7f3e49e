/*
 * Binds the authentication screen layout, which is made of a title include, a fragment container
 * and a tips include. The inflate overloads hand the inflated root to bind. bind looks up each
 * required view in a fixed order: title, container, then tips. It wraps the two includes in their
 * own binding classes and creates an instance only when all three are present. If any one is
 * missing, it throws instead of returning a partial binding.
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

public final class UserActivityAuthenticationBinding implements ViewBinding {
  private UserActivityAuthenticationBinding(ConstraintLayout rootView,
                                            UserLayoutCommonTitleBinding clUserCommonTitle,
                                            FragmentContainerView fcvChild,
                                            UserLayoutCommonBgFff6dbDtvTipsBinding viewUserCommonTips) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.fcvChild = fcvChild;
    this.viewUserCommonTips = viewUserCommonTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  public static UserActivityAuthenticationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityAuthenticationBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens below via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityAuthenticationBinding bind(View rootView) {
    // id is reassigned before each lookup, so a failed null check leaves it pointing at the view
    // that was not found. That ID feeds the error message below.
    int id;
    id = R.id.clUserCommonTitle;
    View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
    if (clUserCommonTitle != null) {
      // The included title root is bound by its own class, which runs the same kind of
      // required-view checks on the title's children.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);
      id = R.id.fcvChild;
      FragmentContainerView fcvChild = ViewBindings.findChildViewById(rootView, id);
      if (fcvChild != null) {
        id = R.id.viewUserCommonTips;
        View viewUserCommonTips = ViewBindings.findChildViewById(rootView, id);
        if (viewUserCommonTips != null) {
          // The tips include is checked last. If the title and container exist but the tips view
          // does not, the exception reports R.id.viewUserCommonTips.
          UserLayoutCommonBgFff6dbDtvTipsBinding binding_viewUserCommonTips = UserLayoutCommonBgFff6dbDtvTipsBinding.bind(viewUserCommonTips);
          return new UserActivityAuthenticationBinding((ConstraintLayout) rootView, binding_clUserCommonTitle, fcvChild, binding_viewUserCommonTips);
        }
      }
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. The exception is thrown only after the nested checks fall through.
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

  /**
   * <p><i>Included Layout</i></p>
   * This view corresponds to the binding defined by the layout
   * <ul><li>{@code R.layout.user_layout_common_bg_fff6db_dtv_tips}</li></ul>
   *
   */
  public final UserLayoutCommonBgFff6dbDtvTipsBinding viewUserCommonTips;
}
