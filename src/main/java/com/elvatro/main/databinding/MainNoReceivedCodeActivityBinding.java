/*
 * Binds the main_no_received_code_activity layout, a ConstraintLayout root with fifteen required
 * children, into a single holder of typed references. inflate builds the tree and passes it to
 * bind, which searches for each child by id in a fixed order, stops at the first one it cannot
 * find, and throws with that id's resource name. The children include a constraint Group, image
 * and text views, plain Views, and one view that is wrapped by MainCommonTitleBinding, so the
 * holder nests a second binding instead of exposing that view directly.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class MainNoReceivedCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references,
   * so changing groupBottom's visibility changes all its members together.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivFaceState;

  @NonNull
  public final ImageView ivServiceCheck;

  @NonNull
  public final ImageView ivServiceState;

  @NonNull
  public final View mainViewBg;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvFaceContent;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvTopContentNetCheck;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTopTitleNetCheck;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Unlike the other fields, this is a binding rather than a view; its own root and children are
   * reached through it.
   */
  @NonNull
  public final MainCommonTitleBinding viewTitle;

  private MainNoReceivedCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBottom, @NonNull ImageView ivFaceState,
      @NonNull ImageView ivServiceCheck, @NonNull ImageView ivServiceState,
      @NonNull View mainViewBg, @NonNull TextView tvBottomTitle, @NonNull TextView tvFaceContent,
      @NonNull TextView tvServiceContent, @NonNull TextView tvTopContent,
      @NonNull TextView tvTopContentNetCheck, @NonNull TextView tvTopTitle,
      @NonNull TextView tvTopTitleNetCheck, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull MainCommonTitleBinding viewTitle) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.ivFaceState = ivFaceState;
    this.ivServiceCheck = ivServiceCheck;
    this.ivServiceState = ivServiceState;
    this.mainViewBg = mainViewBg;
    this.tvBottomTitle = tvBottomTitle;
    this.tvFaceContent = tvFaceContent;
    this.tvServiceContent = tvServiceContent;
    this.tvTopContent = tvTopContent;
    this.tvTopContentNetCheck = tvTopContentNetCheck;
    this.tvTopTitle = tvTopTitle;
    this.tvTopTitleNetCheck = tvTopTitleNetCheck;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNoReceivedCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNoReceivedCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed, so inflate always builds main_no_received_code_activity. bind on any
    // other tree works only if every id below is present.
    View root = inflater.inflate(R.layout.main_no_received_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNoReceivedCodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.groupBottom;
      // All fifteen lookups follow the same pattern. With the first four found and mainViewBg
      // missing, for example, the break leaves id at R.id.mainViewBg and the remaining ten are
      // never searched.
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.ivFaceState;
      ImageView ivFaceState = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceState == null) {
        break missingId;
      }

      id = R.id.ivServiceCheck;
      ImageView ivServiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCheck == null) {
        break missingId;
      }

      id = R.id.ivServiceState;
      ImageView ivServiceState = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceState == null) {
        break missingId;
      }

      id = R.id.mainViewBg;
      View mainViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mainViewBg == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvFaceContent;
      TextView tvFaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceContent == null) {
        break missingId;
      }

      id = R.id.tvServiceContent;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tvTopContent;
      TextView tvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      id = R.id.tvTopContentNetCheck;
      TextView tvTopContentNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContentNetCheck == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitleNetCheck;
      TextView tvTopTitleNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleNetCheck == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // This view is found as a plain View and only wrapped after the null check, because its
      // children are resolved by the nested binding rather than here.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // MainCommonTitleBinding.bind runs only after all fourteen earlier views are found. Anything
      // it throws for its own children passes straight out of this method and skips the message
      // below.
      MainCommonTitleBinding binding_viewTitle = MainCommonTitleBinding.bind(viewTitle);

      // The holder stores the nested binding rather than the raw viewTitle view, so callers reach
      // the title's parts through viewTitle and then the field they need.
      return new MainNoReceivedCodeActivityBinding((ConstraintLayout) rootView, groupBottom,
          ivFaceState, ivServiceCheck, ivServiceState, mainViewBg, tvBottomTitle, tvFaceContent,
          tvServiceContent, tvTopContent, tvTopContentNetCheck, tvTopTitle, tvTopTitleNetCheck,
          viewLine, viewLine2, binding_viewTitle);
    }
    // This point is reached only through a break, so the named id is always one this method
    // assigned just before a failed lookup, never one from the nested title binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
