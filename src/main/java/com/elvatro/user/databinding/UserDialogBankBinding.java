/*
 * Gives typed access to the views of the user_dialog_bank layout: a search field with its icons, a
 * RecyclerView, title texts and an empty-state group. The inflate methods inflate the layout and
 * pass its root to bind. bind can also be called on a root already inflated from that layout. bind
 * looks up each required child by ID in a fixed order, then either constructs the binding or
 * throws naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

public final class UserDialogBankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edtDialogSearch;

  @NonNull
  public final FontIconView ivDialogClose;

  @NonNull
  public final FontIconView ivDialogSearchClean;

  @NonNull
  public final ImageView ivUserEmptyPage;

  /**
   * Nothing here sets an adapter or layout manager, so the code holding this binding has to supply
   * them before the list shows items.
   */
  @NonNull
  public final RecyclerView rvUserBankList;

  @NonNull
  public final TextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvUserEmptyPage;

  @NonNull
  public final View viewEmpty;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group viewUserEmpty;

  /**
   * Private so instances only come from bind, which has already checked every argument is
   * non-null.
   */
  private UserDialogBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText edtDialogSearch,
      @NonNull FontIconView ivDialogClose, @NonNull FontIconView ivDialogSearchClean,
      @NonNull ImageView ivUserEmptyPage, @NonNull RecyclerView rvUserBankList,
      @NonNull TextView tvDialogRight, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvUserEmptyPage, @NonNull View viewEmpty, @NonNull Group viewUserEmpty) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.edtDialogSearch = edtDialogSearch;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogSearchClean = ivDialogSearchClean;
    this.ivUserEmptyPage = ivUserEmptyPage;
    this.rvUserBankList = rvUserBankList;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
    this.tvUserEmptyPage = tvUserEmptyPage;
    this.viewEmpty = viewEmpty;
    this.viewUserEmpty = viewUserEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams and are
   * dropped, and the view is attached nowhere.
   */
  @NonNull
  public static UserDialogBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so bind always gets the layout's
   * own root, never the parent, while parent still supplies LayoutParams. When attachToParent is
   * true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static UserDialogBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if tvDialogRight is absent, the six earlier lookups succeed, id equals
    // R.id.tvDialogRight, and tvDialogTitle and later views are never searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.edtDialogSearch;
      EditText edtDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtDialogSearch == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      FontIconView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogSearchClean;
      FontIconView ivDialogSearchClean = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSearchClean == null) {
        break missingId;
      }

      id = R.id.ivUserEmptyPage;
      ImageView ivUserEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserEmptyPage == null) {
        break missingId;
      }

      id = R.id.rvUserBankList;
      RecyclerView rvUserBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserBankList == null) {
        break missingId;
      }

      id = R.id.tvDialogRight;
      TextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvUserEmptyPage;
      TextView tvUserEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmptyPage == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewUserEmpty;
      Group viewUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewUserEmpty == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new UserDialogBankBinding((ConstraintLayout) rootView, clContent, edtDialogSearch,
          ivDialogClose, ivDialogSearchClean, ivUserEmptyPage, rvUserBankList, tvDialogRight,
          tvDialogTitle, tvUserEmptyPage, viewEmpty, viewUserEmpty);
    }
    // Converts the numeric ID to its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
