/*
 * Gives typed access to the user_ask_goods layout. It has a nested title binding, four
 * ClearEditText inputs, four FontIconView icons, three ImageViews, five TextViews and a plain
 * View, all under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the eighteen children in a fixed order and builds the instance only
 * when every one is present. Callers reach the title's views through clUserCommonTitle rather than
 * through a View field.
 */
package com.elvatro.user.databinding;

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

import com.elvatro.common.widget.ClearEditText;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserAskGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included title layout, not the View. It is built in bind from the
   * view found under clUserCommonTitle.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final ClearEditText idFeedbackFactoryName;

  @NonNull
  public final ClearEditText idFeedbackName;

  @NonNull
  public final ClearEditText idFeedbackType;

  @NonNull
  public final ClearEditText idFeedbackYoushi;

  @NonNull
  public final FontIconView iv1;

  @NonNull
  public final FontIconView iv2;

  @NonNull
  public final FontIconView iv3;

  @NonNull
  public final FontIconView iv4;

  @NonNull
  public final ImageView photoViewOne;

  @NonNull
  public final ImageView photoViewThree;

  @NonNull
  public final ImageView photoViewTwo;

  @NonNull
  public final TextView tvFeedbackFactoryName;

  @NonNull
  public final TextView tvFeedbackName;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvFeedbackYoushi;

  @NonNull
  public final TextView tvUserSubmit;

  @NonNull
  public final View viewBottom;

  /**
   * Parameters are in alphabetical order, so photoViewThree comes before photoViewTwo. Swapping
   * two arguments of the same type here or in bind would still compile but quietly attach the
   * wrong view to a field.
   */
  private UserAskGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull ClearEditText idFeedbackFactoryName, @NonNull ClearEditText idFeedbackName,
      @NonNull ClearEditText idFeedbackType, @NonNull ClearEditText idFeedbackYoushi,
      @NonNull FontIconView iv1, @NonNull FontIconView iv2, @NonNull FontIconView iv3,
      @NonNull FontIconView iv4, @NonNull ImageView photoViewOne, @NonNull ImageView photoViewThree,
      @NonNull ImageView photoViewTwo, @NonNull TextView tvFeedbackFactoryName,
      @NonNull TextView tvFeedbackName, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvFeedbackYoushi, @NonNull TextView tvUserSubmit,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.idFeedbackFactoryName = idFeedbackFactoryName;
    this.idFeedbackName = idFeedbackName;
    this.idFeedbackType = idFeedbackType;
    this.idFeedbackYoushi = idFeedbackYoushi;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.photoViewOne = photoViewOne;
    this.photoViewThree = photoViewThree;
    this.photoViewTwo = photoViewTwo;
    this.tvFeedbackFactoryName = tvFeedbackFactoryName;
    this.tvFeedbackName = tvFeedbackName;
    this.tvFeedbackType = tvFeedbackType;
    this.tvFeedbackYoushi = tvFeedbackYoushi;
    this.tvUserSubmit = tvUserSubmit;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAskGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAskGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters. The root is added
    // below only if requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_ask_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAskGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the declared order: the title, then the ClearEditTexts, icons, images,
    // TextViews and viewBottom. The first null ends the block with id still holding that view's
    // id. If only iv3 is missing, the message names iv3 and nothing after it is searched.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The included title is found as a plain View and wrapped here. Any exception thrown by that
      // bind call propagates straight out of this method rather than reaching the missing-id
      // message.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.idFeedbackFactoryName;
      ClearEditText idFeedbackFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackFactoryName == null) {
        break missingId;
      }

      id = R.id.idFeedbackName;
      ClearEditText idFeedbackName = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackName == null) {
        break missingId;
      }

      id = R.id.idFeedbackType;
      ClearEditText idFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackType == null) {
        break missingId;
      }

      id = R.id.idFeedbackYoushi;
      ClearEditText idFeedbackYoushi = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackYoushi == null) {
        break missingId;
      }

      id = R.id.iv1;
      FontIconView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      FontIconView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      FontIconView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      FontIconView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.photoViewOne;
      ImageView photoViewOne = ViewBindings.findChildViewById(rootView, id);
      if (photoViewOne == null) {
        break missingId;
      }

      id = R.id.photoViewThree;
      ImageView photoViewThree = ViewBindings.findChildViewById(rootView, id);
      if (photoViewThree == null) {
        break missingId;
      }

      id = R.id.photoViewTwo;
      ImageView photoViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (photoViewTwo == null) {
        break missingId;
      }

      id = R.id.tvFeedbackFactoryName;
      TextView tvFeedbackFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackFactoryName == null) {
        break missingId;
      }

      id = R.id.tvFeedbackName;
      TextView tvFeedbackName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackName == null) {
        break missingId;
      }

      id = R.id.tvFeedbackType;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tvFeedbackYoushi;
      TextView tvFeedbackYoushi = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackYoushi == null) {
        break missingId;
      }

      id = R.id.tvUserSubmit;
      TextView tvUserSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubmit == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // children have been found.
      return new UserAskGoodsBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          idFeedbackFactoryName, idFeedbackName, idFeedbackType, idFeedbackYoushi, iv1, iv2, iv3,
          iv4, photoViewOne, photoViewThree, photoViewTwo, tvFeedbackFactoryName, tvFeedbackName,
          tvFeedbackType, tvFeedbackYoushi, tvUserSubmit, viewBottom);
    }
    // This is reached only through a break. getResourceName turns the failing int id into its
    // resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
