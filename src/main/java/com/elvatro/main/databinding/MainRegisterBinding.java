/*
 * Wraps the main_register layout so that callers reach each required view through a typed final
 * field instead of repeated lookups. Both inflate methods end in bind, and a root that was already
 * inflated can be passed to bind directly. bind checks the views one at a time in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find, so a returned instance
 * always has every field set. The title area is held as a nested MainCommonTitleBinding built from
 * the included title view, not as a plain view.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.ClearEditText;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.main.R;

public final class MainRegisterBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText editPhone;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ClearEditText etCode;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides that whole set.
   */
  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final FontIconView ivClearAddress;

  @NonNull
  public final FontIconView ivClearLeft;

  @NonNull
  public final FontIconView ivClearRight;

  @NonNull
  public final ImageView ivExampleLeft;

  @NonNull
  public final ImageView ivExampleRight;

  @NonNull
  public final ImageView ivPicLeft;

  @NonNull
  public final ImageView ivPicRight;

  @NonNull
  public final FontIconView ivRight;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView mainTvGetYzm;

  @NonNull
  public final TextView mainTvRegister;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaText;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvPicText;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUserAccord;

  @NonNull
  public final TextView tvUserHide;

  @NonNull
  public final View view;

  @NonNull
  public final View viewChangeCheck;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLines;

  /**
   * Holds the nested binding built from the included title view, not the view itself. The title's
   * own views are reached through this object's fields.
   */
  @NonNull
  public final MainCommonTitleBinding viewTitle;

  @NonNull
  public final View viewWhiteBg;

  @NonNull
  public final View views;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private MainRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText editPhone,
      @NonNull EditText etAddress, @NonNull ClearEditText etCode, @NonNull Group groupPhone,
      @NonNull ImageView ivCheck, @NonNull FontIconView ivClearAddress,
      @NonNull FontIconView ivClearLeft, @NonNull FontIconView ivClearRight,
      @NonNull ImageView ivExampleLeft, @NonNull ImageView ivExampleRight,
      @NonNull ImageView ivPicLeft, @NonNull ImageView ivPicRight, @NonNull FontIconView ivRight,
      @NonNull ImageView ivState, @NonNull TextView mainTvGetYzm, @NonNull TextView mainTvRegister,
      @NonNull TextView tvAddressText, @NonNull TextView tvArea, @NonNull TextView tvAreaText,
      @NonNull TextView tvCode, @NonNull AppCompatTextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvPicText, @NonNull TextView tvRead,
      @NonNull TextView tvUserAccord, @NonNull TextView tvUserHide, @NonNull View view,
      @NonNull View viewChangeCheck, @NonNull View viewEmpty, @NonNull View viewLine,
      @NonNull View viewLines, @NonNull MainCommonTitleBinding viewTitle,
      @NonNull View viewWhiteBg, @NonNull View views) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.groupPhone = groupPhone;
    this.ivCheck = ivCheck;
    this.ivClearAddress = ivClearAddress;
    this.ivClearLeft = ivClearLeft;
    this.ivClearRight = ivClearRight;
    this.ivExampleLeft = ivExampleLeft;
    this.ivExampleRight = ivExampleRight;
    this.ivPicLeft = ivPicLeft;
    this.ivPicRight = ivPicRight;
    this.ivRight = ivRight;
    this.ivState = ivState;
    this.mainTvGetYzm = mainTvGetYzm;
    this.mainTvRegister = mainTvRegister;
    this.tvAddressText = tvAddressText;
    this.tvArea = tvArea;
    this.tvAreaText = tvAreaText;
    this.tvCode = tvCode;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvPicText = tvPicText;
    this.tvRead = tvRead;
    this.tvUserAccord = tvUserAccord;
    this.tvUserHide = tvUserHide;
    this.view = view;
    this.viewChangeCheck = viewChangeCheck;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
    this.viewLines = viewLines;
    this.viewTitle = viewTitle;
    this.viewWhiteBg = viewWhiteBg;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not applied and
   * the view is not attached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static MainRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. attachToParent true requires a
   * non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static MainRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.main_register, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRegisterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent only the first one in
      // this order is reported.
      id = R.id.editPhone;
      ClearEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      // Example: a layout has editPhone and etAddress but no etCode. This lookup returns null and
      // id stays R.id.etCode. The thrown message then ends with that id's resource name, of the
      // form package:id/etCode.
      id = R.id.etCode;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.groupPhone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClearAddress;
      FontIconView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.ivClearLeft;
      FontIconView ivClearLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLeft == null) {
        break missingId;
      }

      id = R.id.ivClearRight;
      FontIconView ivClearRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRight == null) {
        break missingId;
      }

      id = R.id.ivExampleLeft;
      ImageView ivExampleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleLeft == null) {
        break missingId;
      }

      id = R.id.ivExampleRight;
      ImageView ivExampleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleRight == null) {
        break missingId;
      }

      id = R.id.ivPicLeft;
      ImageView ivPicLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeft == null) {
        break missingId;
      }

      id = R.id.ivPicRight;
      ImageView ivPicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight == null) {
        break missingId;
      }

      id = R.id.ivRight;
      FontIconView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.mainTvGetYzm;
      TextView mainTvGetYzm = ViewBindings.findChildViewById(rootView, id);
      if (mainTvGetYzm == null) {
        break missingId;
      }

      id = R.id.mainTvRegister;
      TextView mainTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (mainTvRegister == null) {
        break missingId;
      }

      id = R.id.tvAddressText;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaText;
      TextView tvAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaText == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tvPicText;
      TextView tvPicText = ViewBindings.findChildViewById(rootView, id);
      if (tvPicText == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvUserAccord;
      TextView tvUserAccord = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccord == null) {
        break missingId;
      }

      id = R.id.tvUserHide;
      TextView tvUserHide = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHide == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewChangeCheck;
      View viewChangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeCheck == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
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
      // The included title is found like any other child, then wrapped by the call below.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Built as soon as its view is found, so any exception from MainCommonTitleBinding.bind
      // propagates from here before viewWhiteBg and views are checked.
      MainCommonTitleBinding binding_viewTitle = MainCommonTitleBinding.bind(viewTitle);

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MainRegisterBinding((ConstraintLayout) rootView, editPhone, etAddress, etCode,
          groupPhone, ivCheck, ivClearAddress, ivClearLeft, ivClearRight, ivExampleLeft,
          ivExampleRight, ivPicLeft, ivPicRight, ivRight, ivState, mainTvGetYzm, mainTvRegister,
          tvAddressText, tvArea, tvAreaText, tvCode, tvLocation, tvPhone, tvPhoneTips, tvPicText,
          tvRead, tvUserAccord, tvUserHide, view, viewChangeCheck, viewEmpty, viewLine, viewLines,
          binding_viewTitle, viewWhiteBg, views);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException, whichever id failed. Code that must
    // tolerate a mismatched layout has to catch this type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
