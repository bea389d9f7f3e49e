/*
 * Gives typed access to the views of the brand_list_item layout: a logo, four numbered image
 * views, a ticket image and three text views. inflate builds the tree and hands its root to bind,
 * which resolves the children by ID and either returns one holder with final fields or throws
 * naming the first ID it could not find. Because bind is public and takes any view, it also wraps
 * a brand_list_item root inflated by other code.
 */
package com.elvatro.brand.databinding;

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

import com.elvatro.brand.R;

public final class BrandListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivItemBrandTicket;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandSlogan;

  @NonNull
  public final TextView tvEnterBrand;

  private BrandListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrandView, @NonNull ImageView ivBrandLogo,
      @NonNull ImageView ivFour, @NonNull ImageView ivItemBrandTicket, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull TextView tvBrandName,
      @NonNull TextView tvBrandSlogan, @NonNull TextView tvEnterBrand) {
    this.rootView = rootView;
    this.clBrandView = clBrandView;
    this.ivBrandLogo = ivBrandLogo;
    this.ivFour = ivFour;
    this.ivItemBrandTicket = ivItemBrandTicket;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvBrandName = tvBrandName;
    this.tvBrandSlogan = tvBrandSlogan;
    this.tvEnterBrand = tvEnterBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater, so bind always receives this
    // layout's root instead of the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast, like the one at the return, throws ClassCastException if the layout root is not
      // a ConstraintLayout, before any child lookup runs.
      ConstraintLayout clBrandView = (ConstraintLayout) rootView;

      // findChildViewById searches the children below rootView, which is why the root was taken by
      // cast above rather than by ID.
      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivFour;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.ivItemBrandTicket;
      ImageView ivItemBrandTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBrandTicket == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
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

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvBrandSlogan;
      TextView tvBrandSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSlogan == null) {
        break missingId;
      }

      id = R.id.tvEnterBrand;
      TextView tvEnterBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterBrand == null) {
        break missingId;
      }

      return new BrandListItemBinding((ConstraintLayout) rootView, clBrandView, ivBrandLogo, ivFour,
          ivItemBrandTicket, ivOne, ivThree, ivTwo, tvBrandName, tvBrandSlogan, tvEnterBrand);
    }
    // Reached only through a break, with id holding the first missing view's ID, e.g. ivThree's ID
    // if every view checked before it was found; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
