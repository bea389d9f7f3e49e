/*
 * Binds a ConstraintLayout root with one Guideline, three RecyclerViews, confirm and reset text
 * views, and two plain views. The public fields are final and assigned only in the private
 * constructor, which bind reaches after all eight children are found below the root. inflate
 * produces the root detached, optionally adds it to a parent, and then calls bind, so every entry
 * point shares the same checks.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonDialogFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Fields and lookups list the lists as One, Three, Two, so constructor arguments must be matched
   * by name, not by the number in the name.
   */
  @NonNull
  public final RecyclerView recDialogFilterCategoryOne;

  @NonNull
  public final RecyclerView recDialogFilterCategoryThree;

  @NonNull
  public final RecyclerView recDialogFilterCategoryTwo;

  @NonNull
  public final TextView tvDialogFilterMultiConfirm;

  @NonNull
  public final TextView tvDialogFilterMultiReset;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDialogFilterMulti;

  private CommonDialogFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RecyclerView recDialogFilterCategoryOne,
      @NonNull RecyclerView recDialogFilterCategoryThree,
      @NonNull RecyclerView recDialogFilterCategoryTwo,
      @NonNull TextView tvDialogFilterMultiConfirm, @NonNull TextView tvDialogFilterMultiReset,
      @NonNull View viewBg, @NonNull View viewDialogFilterMulti) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.recDialogFilterCategoryOne = recDialogFilterCategoryOne;
    this.recDialogFilterCategoryThree = recDialogFilterCategoryThree;
    this.recDialogFilterCategoryTwo = recDialogFilterCategoryTwo;
    this.tvDialogFilterMultiConfirm = tvDialogFilterMultiConfirm;
    this.tvDialogFilterMultiReset = tvDialogFilterMultiReset;
    this.viewBg = viewBg;
    this.viewDialogFilterMulti = viewDialogFilterMulti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater uses parent, if any, only to create layout
    // params.
    View root = inflater.inflate(R.layout.common_dialog_filter_category, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after
    // addView has already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static CommonDialogFilterCategoryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the error can name its ID.
    int id;
    missingId: {
      // Checks run guideline, recDialogFilterCategoryOne, Three, Two, the two text views, viewBg,
      // then viewDialogFilterMulti; the first missing one is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recDialogFilterCategoryOne;
      RecyclerView recDialogFilterCategoryOne = ViewBindings.findChildViewById(rootView, id);
      if (recDialogFilterCategoryOne == null) {
        break missingId;
      }

      // Example: with both Two and Three absent, this check breaks first, so the error names
      // recDialogFilterCategoryThree and Two is never looked up.
      id = R.id.recDialogFilterCategoryThree;
      RecyclerView recDialogFilterCategoryThree = ViewBindings.findChildViewById(rootView, id);
      if (recDialogFilterCategoryThree == null) {
        break missingId;
      }

      id = R.id.recDialogFilterCategoryTwo;
      RecyclerView recDialogFilterCategoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (recDialogFilterCategoryTwo == null) {
        break missingId;
      }

      id = R.id.tvDialogFilterMultiConfirm;
      TextView tvDialogFilterMultiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFilterMultiConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogFilterMultiReset;
      TextView tvDialogFilterMultiReset = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFilterMultiReset == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewDialogFilterMulti;
      View viewDialogFilterMulti = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogFilterMulti == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two RecyclerView arguments
      // would still compile and silently cross the fields.
      return new CommonDialogFilterCategoryBinding((ConstraintLayout) rootView, guideline,
          recDialogFilterCategoryOne, recDialogFilterCategoryThree, recDialogFilterCategoryTwo,
          tvDialogFilterMultiConfirm, tvDialogFilterMultiReset, viewBg, viewDialogFilterMulti);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
