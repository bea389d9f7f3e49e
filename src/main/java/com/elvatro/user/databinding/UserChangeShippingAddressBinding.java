/*
 * Holds typed references to every view in the user_change_shipping_address layout so a screen can
 * use them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required child by id, wraps the two included layouts in their own
 * binding classes, and only then calls the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id, so an instance never holds a null
 * field. All fields are final and set once.
 */
package com.elvatro.user.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.TipsEdtView;
import com.elvatro.user.R;

@SuppressWarnings("unused")
public final class UserChangeShippingAddressBinding implements ViewBinding {
  /**
   * The top of the layout, returned by getRoot. bind casts the view it receives to this type only
   * after all child lookups succeed, so a root of another class passes every lookup and then fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * commonView
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * 地址
   */
  @NonNull
  public final TipsEdtView editAddress;

  /**
   * 姓名
   */
  @NonNull
  public final TipsEdtView editName;

  /**
   * 手机号码
   */
  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View lines;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaText;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final View viewBelow;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLines;

  /**
   * Holds the binding of the included bottom-button layout rather than the raw view, so its inner
   * views are reached through that object's own fields.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding viewSave;

  @NonNull
  public final View views;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor just stores them.
   */
  private UserChangeShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle,
      @NonNull TipsEdtView editAddress, @NonNull TipsEdtView editName,
      @NonNull EditText editPhone, @NonNull ImageView ivRight, @NonNull View lines,
      @NonNull TextView tvArea, @NonNull TextView tvAreaText,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTips, @NonNull View viewBelow, @NonNull View viewBg,
      @NonNull View viewLines, @NonNull UserLayoutBottomButtonBinding viewSave,
      @NonNull View views) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.editAddress = editAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivRight = ivRight;
    this.lines = lines;
    this.tvArea = tvArea;
    this.tvAreaText = tvAreaText;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.viewBelow = viewBelow;
    this.viewBg = viewBg;
    this.viewLines = viewLines;
    this.viewSave = viewSave;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangeShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangeShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params suited to that parent
    // while leaving attachment to the step below. parent may be null only when attachToParent is
    // false, because the attach step calls it without a check.
    View root = inflater.inflate(R.layout.user_change_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so with attachToParent true the returned object points
    // at views already inside parent.
    return bind(root);
  }

  @NonNull
  public static UserChangeShippingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the view
    // that was not found. Lookups run in a fixed order and stop at the first failure, leaving
    // later views unchecked.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The included title layout is found as a plain View and then passed to
      // UserLayoutCommonTitleBinding.bind, whose result replaces the raw view in the constructor
      // call.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.editAddress;
      TipsEdtView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editName;
      TipsEdtView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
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

      id = R.id.viewBelow;
      View viewBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewBelow == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLines;
      View viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewSave;
      View viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }
      // Like the title, the save area is wrapped by UserLayoutBottomButtonBinding.bind before the
      // last lookup runs.
      UserLayoutBottomButtonBinding binding_viewSave = UserLayoutBottomButtonBinding.bind(viewSave);

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      return new UserChangeShippingAddressBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          editAddress, editName, editPhone, ivRight, lines, tvArea, tvAreaText, tvLocation,
          tvPhone, tvPhoneTips, viewBelow, viewBg, viewLines, binding_viewSave, views);
    }
    // Reached only through a break. If, say, no child carries the tvArea id, id still holds
    // R.id.tvArea and getResourceName turns it into the full package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
