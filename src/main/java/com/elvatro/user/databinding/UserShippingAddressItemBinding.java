/*
 * Binds the user_shipping_address_item layout, a ConstraintLayout row of image, icon, text and
 * plain views, to one holder with a field per view. Both inflate overloads end in bind, which
 * resolves eighteen child views by id in a fixed order and throws on the first one missing.
 * Besides the children, the holder carries the root twice: privately as rootView for getRoot, and
 * publicly as root, which is the same object.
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

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserShippingAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoChanged;

  @NonNull
  public final ImageView ivUserAddressSelect;

  @NonNull
  public final ImageView ivUserDefault;

  /**
   * Declared as FontIconView, so the view with this id must be of that type, or the assignment
   * from the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final FontIconView ivWrite;

  @NonNull
  public final View lines;

  /**
   * Refers to the same ConstraintLayout as rootView. It is not a separate child, so bind never
   * looks it up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoChanged;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStreetAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserDefault;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final View viewsStreetLeft;

  private UserShippingAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoChanged, @NonNull ImageView ivUserAddressSelect,
      @NonNull ImageView ivUserDefault, @NonNull FontIconView ivWrite, @NonNull View lines,
      @NonNull ConstraintLayout root, @NonNull TextView tvDefault, @NonNull TextView tvDelete,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvName, @NonNull TextView tvNoChanged,
      @NonNull TextView tvPhone, @NonNull TextView tvShop, @NonNull TextView tvStreetAddress,
      @NonNull TextView tvTips, @NonNull TextView tvUserDefault, @NonNull View viewBottom,
      @NonNull View viewDefault, @NonNull View viewsStreetLeft) {
    this.rootView = rootView;
    this.ivNoChanged = ivNoChanged;
    this.ivUserAddressSelect = ivUserAddressSelect;
    this.ivUserDefault = ivUserDefault;
    this.ivWrite = ivWrite;
    this.lines = lines;
    this.root = root;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvName = tvName;
    this.tvNoChanged = tvNoChanged;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
    this.tvStreetAddress = tvStreetAddress;
    this.tvTips = tvTips;
    this.tvUserDefault = tvUserDefault;
    this.viewBottom = viewBottom;
    this.viewDefault = viewDefault;
    this.viewsStreetLeft = viewsStreetLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the row itself rather than the parent.
    View root = inflater.inflate(R.layout.user_shipping_address_item, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated row. When this flag is
    // true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShippingAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at the id it was searching for.
    // Falling through to the constructor means all eighteen views were found.
    missingId: {
      id = R.id.ivNoChanged;
      ImageView ivNoChanged = ViewBindings.findChildViewById(rootView, id);
      if (ivNoChanged == null) {
        break missingId;
      }

      id = R.id.ivUserAddressSelect;
      ImageView ivUserAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAddressSelect == null) {
        break missingId;
      }

      id = R.id.ivUserDefault;
      ImageView ivUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDefault == null) {
        break missingId;
      }

      id = R.id.ivWrite;
      FontIconView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      // root is the cast root view itself, not a lookup result. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDetailedAddress;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoChanged;
      TextView tvNoChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChanged == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      TextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUserDefault;
      TextView tvUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDefault == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewDefault;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.viewsStreetLeft;
      View viewsStreetLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewsStreetLeft == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside root, so both fields hold the same object.
      return new UserShippingAddressItemBinding((ConstraintLayout) rootView, ivNoChanged,
          ivUserAddressSelect, ivUserDefault, ivWrite, lines, root, tvDefault, tvDelete,
          tvDetailedAddress, tvName, tvNoChanged, tvPhone, tvShop, tvStreetAddress, tvTips,
          tvUserDefault, viewBottom, viewDefault, viewsStreetLeft);
    }
    // For example, if the first five lookups succeed but tvDefault is absent, id is R.id.tvDefault
    // here. The message then names that resource, and tvDelete and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
