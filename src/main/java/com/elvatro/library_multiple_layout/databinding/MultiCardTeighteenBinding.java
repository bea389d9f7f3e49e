/*
 * Binds the multi_card_teighteen layout, whose root holds a top ConstraintLayout, eight included
 * sub-layouts and sixteen image, text and background views, into one holder of typed references.
 * inflate builds the tree from the layout resource and passes it to bind; bind looks up each of
 * the twenty-five children by id beneath the root, wraps each included view in its own
 * MultiplelayoutItemMarketingBinding as soon as it is found, and builds the holder only when every
 * lookup succeeded. The first absent id, in lookup order, ends the search with a
 * NullPointerException. Fields are final and set once by the private constructor.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiCardTeighteenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to ConstraintLayout, so another
   * root class fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTop is a ConstraintLayout found beneath the root, not the root itself; it is the first id
   * checked in bind.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Each include field holds a nested binding rather than a view, so the included layout's
   * children are reached through that binding; it wraps whatever view bind found under the include
   * id.
   */
  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftLeft;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftLeft2;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftRight;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeLeftRight2;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightLeft;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightLeft2;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightRight;

  @NonNull
  public final MultiplelayoutItemMarketingBinding includeRightRight2;

  /**
   * This and the fifteen image, text and background fields after it are looked up directly under
   * the root, with no nested binding.
   */
  @NonNull
  public final ImageView ivDynamicLeftBg;

  @NonNull
  public final ImageView ivDynamicLeftBg2;

  @NonNull
  public final ImageView ivDynamicRightBg;

  @NonNull
  public final ImageView ivDynamicRightBg2;

  @NonNull
  public final TextView tvLeftSubtitle;

  @NonNull
  public final TextView tvLeftSubtitle2;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftTitle2;

  @NonNull
  public final TextView tvRightSubtitle;

  @NonNull
  public final TextView tvRightSubtitle2;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle2;

  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewLeftBg2;

  @NonNull
  public final View viewRightBg;

  @NonNull
  public final View viewRightBg2;

  /**
   * Parameters arrive in the same order as the fields are declared; bind passes them by position,
   * so reordering one list without the other would put views into the wrong fields wherever the
   * types match.
   */
  private MultiCardTeighteenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull MultiplelayoutItemMarketingBinding includeLeftLeft,
      @NonNull MultiplelayoutItemMarketingBinding includeLeftLeft2,
      @NonNull MultiplelayoutItemMarketingBinding includeLeftRight,
      @NonNull MultiplelayoutItemMarketingBinding includeLeftRight2,
      @NonNull MultiplelayoutItemMarketingBinding includeRightLeft,
      @NonNull MultiplelayoutItemMarketingBinding includeRightLeft2,
      @NonNull MultiplelayoutItemMarketingBinding includeRightRight,
      @NonNull MultiplelayoutItemMarketingBinding includeRightRight2,
      @NonNull ImageView ivDynamicLeftBg, @NonNull ImageView ivDynamicLeftBg2,
      @NonNull ImageView ivDynamicRightBg, @NonNull ImageView ivDynamicRightBg2,
      @NonNull TextView tvLeftSubtitle, @NonNull TextView tvLeftSubtitle2,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvLeftTitle2,
      @NonNull TextView tvRightSubtitle, @NonNull TextView tvRightSubtitle2,
      @NonNull TextView tvRightTitle, @NonNull TextView tvRightTitle2, @NonNull View viewLeftBg,
      @NonNull View viewLeftBg2, @NonNull View viewRightBg, @NonNull View viewRightBg2) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.includeLeftLeft = includeLeftLeft;
    this.includeLeftLeft2 = includeLeftLeft2;
    this.includeLeftRight = includeLeftRight;
    this.includeLeftRight2 = includeLeftRight2;
    this.includeRightLeft = includeRightLeft;
    this.includeRightLeft2 = includeRightLeft2;
    this.includeRightRight = includeRightRight;
    this.includeRightRight2 = includeRightRight2;
    this.ivDynamicLeftBg = ivDynamicLeftBg;
    this.ivDynamicLeftBg2 = ivDynamicLeftBg2;
    this.ivDynamicRightBg = ivDynamicRightBg;
    this.ivDynamicRightBg2 = ivDynamicRightBg2;
    this.tvLeftSubtitle = tvLeftSubtitle;
    this.tvLeftSubtitle2 = tvLeftSubtitle2;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftTitle2 = tvLeftTitle2;
    this.tvRightSubtitle = tvRightSubtitle;
    this.tvRightSubtitle2 = tvRightSubtitle2;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle2 = tvRightTitle2;
    this.viewLeftBg = viewLeftBg;
    this.viewLeftBg2 = viewLeftBg2;
    this.viewRightBg = viewRightBg;
    this.viewRightBg2 = viewRightBg2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiCardTeighteenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiCardTeighteenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflater call, so the inflater returns the layout's
    // own root, which bind needs; attaching, if asked for, happens afterwards with addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_card_teighteen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiCardTeighteenBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order, starting with clTop; when several children are missing, only
      // the earliest, for example includeLeftLeft ahead of tvLeftTitle, appears in the error.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.includeLeftLeft;
      // Fetched as a plain View, since the only check before wrapping is that something with this
      // id exists beneath the root.
      View includeLeftLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftLeft == null) {
        break missingId;
      }
      // The nested binding is built right away, before any later id is checked, so if a later
      // child such as ivDynamicLeftBg is missing this binding is discarded when the exception is
      // thrown.
      MultiplelayoutItemMarketingBinding binding_includeLeftLeft = MultiplelayoutItemMarketingBinding.bind(includeLeftLeft);

      id = R.id.includeLeftLeft2;
      View includeLeftLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftLeft2 == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeLeftLeft2 = MultiplelayoutItemMarketingBinding.bind(includeLeftLeft2);

      id = R.id.includeLeftRight;
      View includeLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftRight == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeLeftRight = MultiplelayoutItemMarketingBinding.bind(includeLeftRight);

      id = R.id.includeLeftRight2;
      View includeLeftRight2 = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftRight2 == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeLeftRight2 = MultiplelayoutItemMarketingBinding.bind(includeLeftRight2);

      // Right-side includes follow the left ones with the same find, null check and wrap steps;
      // their ids are checked only once all four left includes were found.
      id = R.id.includeRightLeft;
      View includeRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (includeRightLeft == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightLeft = MultiplelayoutItemMarketingBinding.bind(includeRightLeft);

      id = R.id.includeRightLeft2;
      View includeRightLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (includeRightLeft2 == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightLeft2 = MultiplelayoutItemMarketingBinding.bind(includeRightLeft2);

      id = R.id.includeRightRight;
      View includeRightRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRightRight == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightRight = MultiplelayoutItemMarketingBinding.bind(includeRightRight);

      id = R.id.includeRightRight2;
      View includeRightRight2 = ViewBindings.findChildViewById(rootView, id);
      if (includeRightRight2 == null) {
        break missingId;
      }
      MultiplelayoutItemMarketingBinding binding_includeRightRight2 = MultiplelayoutItemMarketingBinding.bind(includeRightRight2);

      // From here on each lookup yields the view directly; no nested binding is built for image,
      // text or background views.
      id = R.id.ivDynamicLeftBg;
      ImageView ivDynamicLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLeftBg == null) {
        break missingId;
      }

      id = R.id.ivDynamicLeftBg2;
      ImageView ivDynamicLeftBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLeftBg2 == null) {
        break missingId;
      }

      id = R.id.ivDynamicRightBg;
      ImageView ivDynamicRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicRightBg == null) {
        break missingId;
      }

      id = R.id.ivDynamicRightBg2;
      ImageView ivDynamicRightBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicRightBg2 == null) {
        break missingId;
      }

      // Text views are checked subtitle before title on each side, so a missing tvLeftSubtitle is
      // reported even when tvLeftTitle is missing too.
      id = R.id.tvLeftSubtitle;
      TextView tvLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.tvLeftSubtitle2;
      TextView tvLeftSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle2;
      TextView tvLeftTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle2 == null) {
        break missingId;
      }

      id = R.id.tvRightSubtitle;
      TextView tvRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubtitle == null) {
        break missingId;
      }

      // Suffixed ids come right after their unsuffixed partners, so a layout lacking both
      // tvRightSubtitle and tvRightSubtitle2 reports tvRightSubtitle.
      id = R.id.tvRightSubtitle2;
      TextView tvRightSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle2;
      TextView tvRightTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle2 == null) {
        break missingId;
      }

      id = R.id.viewLeftBg;
      View viewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg == null) {
        break missingId;
      }

      id = R.id.viewLeftBg2;
      View viewLeftBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg2 == null) {
        break missingId;
      }

      id = R.id.viewRightBg;
      View viewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg == null) {
        break missingId;
      }

      // viewRightBg2 is the last id checked; passing it means all twenty-five children exist and
      // the holder can be built.
      id = R.id.viewRightBg2;
      View viewRightBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg2 == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list exactly; the nested bindings are
      // passed in place of their include views.
      return new MultiCardTeighteenBinding((ConstraintLayout) rootView, clTop,
          binding_includeLeftLeft, binding_includeLeftLeft2, binding_includeLeftRight,
          binding_includeLeftRight2, binding_includeRightLeft, binding_includeRightLeft2,
          binding_includeRightRight, binding_includeRightRight2, ivDynamicLeftBg, ivDynamicLeftBg2,
          ivDynamicRightBg, ivDynamicRightBg2, tvLeftSubtitle, tvLeftSubtitle2, tvLeftTitle,
          tvLeftTitle2, tvRightSubtitle, tvRightSubtitle2, tvRightTitle, tvRightTitle2, viewLeftBg,
          viewLeftBg2, viewRightBg, viewRightBg2);
    }
    // The id left by the last break is turned into its package:type/entry name, for example
    // com.elvatro.library_multiple_layout:id/clTop when clTop is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
