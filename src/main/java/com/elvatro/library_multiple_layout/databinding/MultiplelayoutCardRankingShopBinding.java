/*
 * Binds the 16 required children of the multiplelayout_card_ranking_shop layout to typed fields:
 * eleven ImageViews, one plain View and four TextViews, with the root held as a ConstraintLayout.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each id in turn,
 * throws an exception naming the first one that is absent, and otherwise hands all the views to
 * the private constructor. The fields are final and set once, so the object is a fixed mapping
 * from ids to views for one tree.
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

public final class MultiplelayoutCardRankingShopBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts it to ConstraintLayout before
   * it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOneImage;

  @NonNull
  public final ImageView ivRankOne;

  @NonNull
  public final ImageView ivRankOneShopImg;

  /**
   * Typed as plain View, unlike the ImageView fields around it, and bind also looks it up as View.
   * Image-specific methods therefore need a cast that depends on what element the layout actually
   * uses.
   */
  @NonNull
  public final View ivRankPlantImg;

  @NonNull
  public final ImageView ivRankThree;

  @NonNull
  public final ImageView ivRankThreeShopImg;

  @NonNull
  public final ImageView ivRankTwo;

  @NonNull
  public final ImageView ivRankTwoShopImg;

  @NonNull
  public final ImageView ivRankingShopBg;

  @NonNull
  public final ImageView ivShopRightArrows;

  @NonNull
  public final ImageView ivThreeImage;

  @NonNull
  public final ImageView ivTwoImage;

  @NonNull
  public final TextView tvRankOneShopTitle;

  @NonNull
  public final TextView tvRankThreeShopTitle;

  @NonNull
  public final TextView tvRankTwoShopTitle;

  @NonNull
  public final TextView tvRankingShopTitle;

  /**
   * Private, so bindings exist only after bind has found every view. Keep the parameter order in
   * step with the call in bind, since adjacent parameters share types and a swap would compile
   * silently.
   */
  private MultiplelayoutCardRankingShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOneImage, @NonNull ImageView ivRankOne,
      @NonNull ImageView ivRankOneShopImg, @NonNull View ivRankPlantImg,
      @NonNull ImageView ivRankThree, @NonNull ImageView ivRankThreeShopImg,
      @NonNull ImageView ivRankTwo, @NonNull ImageView ivRankTwoShopImg,
      @NonNull ImageView ivRankingShopBg, @NonNull ImageView ivShopRightArrows,
      @NonNull ImageView ivThreeImage, @NonNull ImageView ivTwoImage,
      @NonNull TextView tvRankOneShopTitle, @NonNull TextView tvRankThreeShopTitle,
      @NonNull TextView tvRankTwoShopTitle, @NonNull TextView tvRankingShopTitle) {
    this.rootView = rootView;
    this.ivOneImage = ivOneImage;
    this.ivRankOne = ivRankOne;
    this.ivRankOneShopImg = ivRankOneShopImg;
    this.ivRankPlantImg = ivRankPlantImg;
    this.ivRankThree = ivRankThree;
    this.ivRankThreeShopImg = ivRankThreeShopImg;
    this.ivRankTwo = ivRankTwo;
    this.ivRankTwoShopImg = ivRankTwoShopImg;
    this.ivRankingShopBg = ivRankingShopBg;
    this.ivShopRightArrows = ivShopRightArrows;
    this.ivThreeImage = ivThreeImage;
    this.ivTwoImage = ivTwoImage;
    this.tvRankOneShopTitle = tvRankOneShopTitle;
    this.tvRankThreeShopTitle = tvRankThreeShopTitle;
    this.tvRankTwoShopTitle = tvRankTwoShopTitle;
    this.tvRankingShopTitle = tvRankingShopTitle;
  }

  /**
   * Returns the same root passed to bind; callers place this view on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static MultiplelayoutCardRankingShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies LayoutParams. The explicit
   * addView below does the attaching, and bind then validates the result.
   */
  @NonNull
  public static MultiplelayoutCardRankingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplelayout_card_ranking_shop, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root whose tree holds all 16 ids. Anything less ends in an exception
   * rather than a partly filled binding.
   */
  @NonNull
  public static MultiplelayoutCardRankingShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path
    // below.
    missingId: {
      // id is set before each lookup, so it names the failure after a break. For example, if the
      // first eight views are found but ivRankingShopBg is not, id equals R.id.ivRankingShopBg at
      // the throw.
      id = R.id.ivOneImage;
      ImageView ivOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOneImage == null) {
        break missingId;
      }

      id = R.id.ivRankOne;
      ImageView ivRankOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRankOne == null) {
        break missingId;
      }

      id = R.id.ivRankOneShopImg;
      ImageView ivRankOneShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankOneShopImg == null) {
        break missingId;
      }

      // Fetched as View to match its field, so this lookup succeeds whatever class the element
      // with this id has.
      id = R.id.ivRankPlantImg;
      View ivRankPlantImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankPlantImg == null) {
        break missingId;
      }

      id = R.id.ivRankThree;
      ImageView ivRankThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThree == null) {
        break missingId;
      }

      id = R.id.ivRankThreeShopImg;
      ImageView ivRankThreeShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankThreeShopImg == null) {
        break missingId;
      }

      id = R.id.ivRankTwo;
      ImageView ivRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTwo == null) {
        break missingId;
      }

      id = R.id.ivRankTwoShopImg;
      ImageView ivRankTwoShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTwoShopImg == null) {
        break missingId;
      }

      id = R.id.ivRankingShopBg;
      ImageView ivRankingShopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingShopBg == null) {
        break missingId;
      }

      id = R.id.ivShopRightArrows;
      ImageView ivShopRightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivShopRightArrows == null) {
        break missingId;
      }

      id = R.id.ivThreeImage;
      ImageView ivThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeImage == null) {
        break missingId;
      }

      id = R.id.ivTwoImage;
      ImageView ivTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoImage == null) {
        break missingId;
      }

      id = R.id.tvRankOneShopTitle;
      TextView tvRankOneShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneShopTitle == null) {
        break missingId;
      }

      id = R.id.tvRankThreeShopTitle;
      TextView tvRankThreeShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeShopTitle == null) {
        break missingId;
      }

      id = R.id.tvRankTwoShopTitle;
      TextView tvRankTwoShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoShopTitle == null) {
        break missingId;
      }

      id = R.id.tvRankingShopTitle;
      TextView tvRankingShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingShopTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other class,
      // even when all children were found.
      return new MultiplelayoutCardRankingShopBinding((ConstraintLayout) rootView, ivOneImage,
          ivRankOne, ivRankOneShopImg, ivRankPlantImg, ivRankThree, ivRankThreeShopImg, ivRankTwo,
          ivRankTwoShopImg, ivRankingShopBg, ivShopRightArrows, ivThreeImage, ivTwoImage,
          tvRankOneShopTitle, tvRankThreeShopTitle, tvRankTwoShopTitle, tvRankingShopTitle);
    }
    // Converts the numeric id into its readable package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
