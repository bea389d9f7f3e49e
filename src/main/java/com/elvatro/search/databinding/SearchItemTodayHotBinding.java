/*
 * Binds the search_item_today_hot layout: ten child views, among them a ShapeableImageView and two
 * ConstraintLayout Groups, are found once and kept as final fields beside the root. Either inflate
 * overload builds the tree from the layout and passes its root to bind. Bind looks up each child
 * in a fixed order and stops at the first one missing. Only when all ten are found is the root
 * cast to ConstraintLayout and the binding built, so an instance holds no null view.
 */
package com.elvatro.search.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.elvatro.search.R;

public final class SearchItemTodayHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemTodayHot;

  @NonNull
  public final ImageView ivItemTodayHotTag;

  @NonNull
  public final ImageView ivItemTodayHotTagNone;

  @NonNull
  public final Group searchItemGroupHot;

  @NonNull
  public final Group searchItemGroupHotNone;

  @NonNull
  public final TextView tvItemTodayHotNoneTitle;

  @NonNull
  public final TextView tvItemTodayHotTagNoneNum;

  @NonNull
  public final TextView tvItemTodayHotTagNum;

  @NonNull
  public final TextView tvItemTodayHotText;

  @NonNull
  public final TextView tvItemTodayHotTitle;

  /**
   * The constructor is private, so bind is the only way an instance is made, and every argument
   * has passed its null check first.
   */
  private SearchItemTodayHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivItemTodayHot, @NonNull ImageView ivItemTodayHotTag,
      @NonNull ImageView ivItemTodayHotTagNone, @NonNull Group searchItemGroupHot,
      @NonNull Group searchItemGroupHotNone, @NonNull TextView tvItemTodayHotNoneTitle,
      @NonNull TextView tvItemTodayHotTagNoneNum, @NonNull TextView tvItemTodayHotTagNum,
      @NonNull TextView tvItemTodayHotText, @NonNull TextView tvItemTodayHotTitle) {
    this.rootView = rootView;
    this.ivItemTodayHot = ivItemTodayHot;
    this.ivItemTodayHotTag = ivItemTodayHotTag;
    this.ivItemTodayHotTagNone = ivItemTodayHotTagNone;
    this.searchItemGroupHot = searchItemGroupHot;
    this.searchItemGroupHotNone = searchItemGroupHotNone;
    this.tvItemTodayHotNoneTitle = tvItemTodayHotNoneTitle;
    this.tvItemTodayHotTagNoneNum = tvItemTodayHotTagNoneNum;
    this.tvItemTodayHotTagNum = tvItemTodayHotTagNum;
    this.tvItemTodayHotText = tvItemTodayHotText;
    this.tvItemTodayHotTitle = tvItemTodayHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.search_item_today_hot, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemTodayHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. For example, if the first seven succeed and
      // tvItemTodayHotTagNum is missing, id still holds R.id.tvItemTodayHotTagNum when the break
      // fires. That is the name put in the exception, and the last two ids are never searched.
      id = R.id.ivItemTodayHot;
      ShapeableImageView ivItemTodayHot = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTodayHot == null) {
        break missingId;
      }

      id = R.id.ivItemTodayHotTag;
      ImageView ivItemTodayHotTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTodayHotTag == null) {
        break missingId;
      }

      id = R.id.ivItemTodayHotTagNone;
      ImageView ivItemTodayHotTagNone = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTodayHotTagNone == null) {
        break missingId;
      }

      id = R.id.searchItemGroupHot;
      Group searchItemGroupHot = ViewBindings.findChildViewById(rootView, id);
      if (searchItemGroupHot == null) {
        break missingId;
      }

      id = R.id.searchItemGroupHotNone;
      Group searchItemGroupHotNone = ViewBindings.findChildViewById(rootView, id);
      if (searchItemGroupHotNone == null) {
        break missingId;
      }

      id = R.id.tvItemTodayHotNoneTitle;
      TextView tvItemTodayHotNoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTodayHotNoneTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTodayHotTagNoneNum;
      TextView tvItemTodayHotTagNoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTodayHotTagNoneNum == null) {
        break missingId;
      }

      id = R.id.tvItemTodayHotTagNum;
      TextView tvItemTodayHotTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTodayHotTagNum == null) {
        break missingId;
      }

      id = R.id.tvItemTodayHotText;
      TextView tvItemTodayHotText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTodayHotText == null) {
        break missingId;
      }

      id = R.id.tvItemTodayHotTitle;
      TextView tvItemTodayHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTodayHotTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type fails with ClassCastException
      // only once all ten children are known to exist.
      return new SearchItemTodayHotBinding((ConstraintLayout) rootView, ivItemTodayHot,
          ivItemTodayHotTag, ivItemTodayHotTagNone, searchItemGroupHot, searchItemGroupHotNone,
          tvItemTodayHotNoneTitle, tvItemTodayHotTagNoneNum, tvItemTodayHotTagNum, tvItemTodayHotText,
          tvItemTodayHotTitle);
    }
    // This line is reached only through a break, so id is always the last id tried, the one whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
