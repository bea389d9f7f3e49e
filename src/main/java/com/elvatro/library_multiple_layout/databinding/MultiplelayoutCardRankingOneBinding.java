/*
 * Binds the views of the multiplelayout_card_ranking_one layout to typed fields, so callers reach
 * them without doing their own id lookups. Both inflate overloads end in bind. bind looks up each
 * required child id under the root, then either builds the binding through the private constructor
 * or throws an exception naming the first id it could not find. The result holds only final
 * references: the root ConstraintLayout, three Groups, 23 ImageViews, six TextViews and three
 * plain Views. Each binding wraps the single view tree it was bound to.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardRankingOneBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out only through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references in the layout XML, so one call changes a whole cluster of children.
   */
  @NonNull
  public final Group groupOne;

  /**
   * Same kind of helper as groupOne; which children it covers is decided in the layout, not in
   * this class.
   */
  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupTwo;

  /**
   * The ImageView fields from here through ivTwo are plain references found by id. bind guarantees
   * each is non-null, and this class never sets an image on any of them.
   */
  @NonNull
  public final ImageView ivLeftOne;

  @NonNull
  public final ImageView ivLeftTwo;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivRankingLeftOne;

  @NonNull
  public final ImageView ivRankingLeftOneImg;

  @NonNull
  public final ImageView ivRankingLeftTwoImg;

  @NonNull
  public final ImageView ivRankingOne;

  @NonNull
  public final ImageView ivRankingOneImg;

  @NonNull
  public final ImageView ivRankingRightOneImg;

  @NonNull
  public final ImageView ivRankingRightTwo;

  @NonNull
  public final ImageView ivRankingRightTwoImg;

  @NonNull
  public final ImageView ivRankingThreeImg;

  @NonNull
  public final ImageView ivRankingThreeOne;

  @NonNull
  public final ImageView ivRankingThreeOneImg;

  @NonNull
  public final ImageView ivRankingThreeThree;

  @NonNull
  public final ImageView ivRankingThreeThreeImg;

  @NonNull
  public final ImageView ivRankingThreeTwo;

  @NonNull
  public final ImageView ivRankingThreeTwoImg;

  @NonNull
  public final ImageView ivRankingTwoImg;

  @NonNull
  public final ImageView ivRightOne;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Title TextViews. Like every field here, they are assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView tvRankingLeftOneTitle;

  @NonNull
  public final TextView tvRankingOneTitle;

  @NonNull
  public final TextView tvRankingRightTwoTitle;

  @NonNull
  public final TextView tvRankingThreeOneTitle;

  @NonNull
  public final TextView tvRankingThreeThreeTitle;

  @NonNull
  public final TextView tvRankingThreeTwoTitle;

  /**
   * Declared as plain View rather than a subclass, so only View methods such as visibility,
   * background or click listeners are available without a cast.
   */
  @NonNull
  public final View viewLeftOne;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewRightTwo;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * parameter order must match the call in bind: many parameters share a type, and a swapped pair
   * would still compile but wire the wrong view to a field.
   */
  private MultiplelayoutCardRankingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOne, @NonNull Group groupThree, @NonNull Group groupTwo,
      @NonNull ImageView ivLeftOne, @NonNull ImageView ivLeftTwo, @NonNull ImageView ivOne,
      @NonNull ImageView ivRankingLeftOne, @NonNull ImageView ivRankingLeftOneImg,
      @NonNull ImageView ivRankingLeftTwoImg, @NonNull ImageView ivRankingOne,
      @NonNull ImageView ivRankingOneImg, @NonNull ImageView ivRankingRightOneImg,
      @NonNull ImageView ivRankingRightTwo, @NonNull ImageView ivRankingRightTwoImg,
      @NonNull ImageView ivRankingThreeImg, @NonNull ImageView ivRankingThreeOne,
      @NonNull ImageView ivRankingThreeOneImg, @NonNull ImageView ivRankingThreeThree,
      @NonNull ImageView ivRankingThreeThreeImg, @NonNull ImageView ivRankingThreeTwo,
      @NonNull ImageView ivRankingThreeTwoImg, @NonNull ImageView ivRankingTwoImg,
      @NonNull ImageView ivRightOne, @NonNull ImageView ivRightTwo, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull TextView tvRankingLeftOneTitle,
      @NonNull TextView tvRankingOneTitle, @NonNull TextView tvRankingRightTwoTitle,
      @NonNull TextView tvRankingThreeOneTitle, @NonNull TextView tvRankingThreeThreeTitle,
      @NonNull TextView tvRankingThreeTwoTitle, @NonNull View viewLeftOne, @NonNull View viewOne,
      @NonNull View viewRightTwo) {
    this.rootView = rootView;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.ivLeftOne = ivLeftOne;
    this.ivLeftTwo = ivLeftTwo;
    this.ivOne = ivOne;
    this.ivRankingLeftOne = ivRankingLeftOne;
    this.ivRankingLeftOneImg = ivRankingLeftOneImg;
    this.ivRankingLeftTwoImg = ivRankingLeftTwoImg;
    this.ivRankingOne = ivRankingOne;
    this.ivRankingOneImg = ivRankingOneImg;
    this.ivRankingRightOneImg = ivRankingRightOneImg;
    this.ivRankingRightTwo = ivRankingRightTwo;
    this.ivRankingRightTwoImg = ivRankingRightTwoImg;
    this.ivRankingThreeImg = ivRankingThreeImg;
    this.ivRankingThreeOne = ivRankingThreeOne;
    this.ivRankingThreeOneImg = ivRankingThreeOneImg;
    this.ivRankingThreeThree = ivRankingThreeThree;
    this.ivRankingThreeThreeImg = ivRankingThreeThreeImg;
    this.ivRankingThreeTwo = ivRankingThreeTwo;
    this.ivRankingThreeTwoImg = ivRankingThreeTwoImg;
    this.ivRankingTwoImg = ivRankingTwoImg;
    this.ivRightOne = ivRightOne;
    this.ivRightTwo = ivRightTwo;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvRankingLeftOneTitle = tvRankingLeftOneTitle;
    this.tvRankingOneTitle = tvRankingOneTitle;
    this.tvRankingRightTwoTitle = tvRankingRightTwoTitle;
    this.tvRankingThreeOneTitle = tvRankingThreeOneTitle;
    this.tvRankingThreeThreeTitle = tvRankingThreeThreeTitle;
    this.tvRankingThreeTwoTitle = tvRankingThreeTwoTitle;
    this.viewLeftOne = viewLeftOne;
    this.viewOne = viewOne;
    this.viewRightTwo = viewRightTwo;
  }

  /**
   * Returns the exact root view that was passed to bind, already typed as ConstraintLayout; this
   * is the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes have no container to turn them
   * into LayoutParams. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static MultiplelayoutCardRankingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a non-null parent is used only to build the root's
   * LayoutParams. The view is then added by hand when attachToParent is true. Either way the
   * result comes from bind, so a layout lacking any required id fails here.
   */
  @NonNull
  public static MultiplelayoutCardRankingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_card_ranking_one, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when the tree under rootView contains all 35 required ids and the root itself is
   * a ConstraintLayout; otherwise it throws. It does one id lookup per field, in the order the
   * fields are declared.
   */
  @NonNull
  public static MultiplelayoutCardRankingOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error code below it. On success, the return inside the block exits before the throw is
    // reached.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that failed.
      // For example, if groupOne is found but groupThree is not, id equals R.id.groupThree when
      // control reaches the throw.
      id = R.id.groupOne;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.groupThree;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.groupTwo;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.ivLeftOne;
      ImageView ivLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOne == null) {
        break missingId;
      }

      id = R.id.ivLeftTwo;
      ImageView ivLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTwo == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivRankingLeftOne;
      ImageView ivRankingLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingLeftOne == null) {
        break missingId;
      }

      id = R.id.ivRankingLeftOneImg;
      ImageView ivRankingLeftOneImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingLeftOneImg == null) {
        break missingId;
      }

      id = R.id.ivRankingLeftTwoImg;
      ImageView ivRankingLeftTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingLeftTwoImg == null) {
        break missingId;
      }

      id = R.id.ivRankingOne;
      ImageView ivRankingOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingOne == null) {
        break missingId;
      }

      id = R.id.ivRankingOneImg;
      ImageView ivRankingOneImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingOneImg == null) {
        break missingId;
      }

      id = R.id.ivRankingRightOneImg;
      ImageView ivRankingRightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingRightOneImg == null) {
        break missingId;
      }

      id = R.id.ivRankingRightTwo;
      ImageView ivRankingRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingRightTwo == null) {
        break missingId;
      }

      id = R.id.ivRankingRightTwoImg;
      ImageView ivRankingRightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingRightTwoImg == null) {
        break missingId;
      }

      id = R.id.ivRankingThreeImg;
      ImageView ivRankingThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThreeImg == null) {
        break missingId;
      }

      id = R.id.ivRankingThreeOne;
      ImageView ivRankingThreeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThreeOne == null) {
        break missingId;
      }

      id = R.id.ivRankingThreeOneImg;
      ImageView ivRankingThreeOneImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThreeOneImg == null) {
        break missingId;
      }

      id = R.id.ivRankingThreeThree;
      ImageView ivRankingThreeThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThreeThree == null) {
        break missingId;
      }

      id = R.id.ivRankingThreeThreeImg;
      ImageView ivRankingThreeThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThreeThreeImg == null) {
        break missingId;
      }

      id = R.id.ivRankingThreeTwo;
      ImageView ivRankingThreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThreeTwo == null) {
        break missingId;
      }

      id = R.id.ivRankingThreeTwoImg;
      ImageView ivRankingThreeTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingThreeTwoImg == null) {
        break missingId;
      }

      id = R.id.ivRankingTwoImg;
      ImageView ivRankingTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingTwoImg == null) {
        break missingId;
      }

      id = R.id.ivRightOne;
      ImageView ivRightOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRightOne == null) {
        break missingId;
      }

      id = R.id.ivRightTwo;
      ImageView ivRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tvRankingLeftOneTitle;
      TextView tvRankingLeftOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingLeftOneTitle == null) {
        break missingId;
      }

      id = R.id.tvRankingOneTitle;
      TextView tvRankingOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingOneTitle == null) {
        break missingId;
      }

      id = R.id.tvRankingRightTwoTitle;
      TextView tvRankingRightTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingRightTwoTitle == null) {
        break missingId;
      }

      id = R.id.tvRankingThreeOneTitle;
      TextView tvRankingThreeOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingThreeOneTitle == null) {
        break missingId;
      }

      id = R.id.tvRankingThreeThreeTitle;
      TextView tvRankingThreeThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingThreeThreeTitle == null) {
        break missingId;
      }

      id = R.id.tvRankingThreeTwoTitle;
      TextView tvRankingThreeTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingThreeTwoTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftOne;
      View viewLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftOne == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewRightTwo;
      View viewRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewRightTwo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of any other class fails here with
      // ClassCastException, even when every child was found.
      return new MultiplelayoutCardRankingOneBinding((ConstraintLayout) rootView, groupOne,
          groupThree, groupTwo, ivLeftOne, ivLeftTwo, ivOne, ivRankingLeftOne, ivRankingLeftOneImg,
          ivRankingLeftTwoImg, ivRankingOne, ivRankingOneImg, ivRankingRightOneImg,
          ivRankingRightTwo, ivRankingRightTwoImg, ivRankingThreeImg, ivRankingThreeOne,
          ivRankingThreeOneImg, ivRankingThreeThree, ivRankingThreeThreeImg, ivRankingThreeTwo,
          ivRankingThreeTwoImg, ivRankingTwoImg, ivRightOne, ivRightTwo, ivThree, ivTwo,
          tvRankingLeftOneTitle, tvRankingOneTitle, tvRankingRightTwoTitle, tvRankingThreeOneTitle,
          tvRankingThreeThreeTitle, tvRankingThreeTwoTitle, viewLeftOne, viewOne, viewRightTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/groupThree instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child surfaces as a NullPointerException at bind time, so no binding with a
    // missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
