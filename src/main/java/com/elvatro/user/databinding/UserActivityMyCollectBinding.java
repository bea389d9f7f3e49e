/*
 * Binds the user_activity_my_collect layout to typed fields. inflate builds the tree and hands its
 * root to bind, which looks up fourteen required children in field order and throws on the first
 * one it cannot find. One child is an included title layout, so bind wraps that view in
 * UserLayoutCommonTitleBinding and the resulting binding holds that nested binding instead of a
 * raw view. Fields are final and set once by the private constructor, which runs only after every
 * lookup returned non-null.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.common.widget.SmartRefreshLayout;
import com.elvatro.user.R;

public final class UserActivityMyCollectBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view: callers reach the included title's children through it.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  /**
   * A ConstraintLayout Group, found by id like any other child; changing its visibility applies to
   * all the views it references.
   */
  @NonNull
  public final Group groupSelectAll;

  @NonNull
  public final CardView ivMyCollectBatchAdd;

  @NonNull
  public final FontIconView ivMyCollectCart;

  @NonNull
  public final CardView ivMyCollectShopCart;

  @NonNull
  public final RecyclerView recUserMyCollectFilter;

  @NonNull
  public final RecyclerView recUserMyCollectGoods;

  @NonNull
  public final SmartRefreshLayout refreshUserMyCollectGoods;

  @NonNull
  public final TextView tvCancelCollect;

  @NonNull
  public final TextView tvMyCollectCartNum;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMyCollectBg;

  @NonNull
  public final View viewSelectAll;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only once every lookup has
   * returned non-null.
   */
  private UserActivityMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull Group groupSelectAll,
      @NonNull CardView ivMyCollectBatchAdd, @NonNull FontIconView ivMyCollectCart,
      @NonNull CardView ivMyCollectShopCart, @NonNull RecyclerView recUserMyCollectFilter,
      @NonNull RecyclerView recUserMyCollectGoods,
      @NonNull SmartRefreshLayout refreshUserMyCollectGoods, @NonNull TextView tvCancelCollect,
      @NonNull TextView tvMyCollectCartNum, @NonNull TextView tvSelectAll, @NonNull View viewLine,
      @NonNull View viewMyCollectBg, @NonNull View viewSelectAll) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.groupSelectAll = groupSelectAll;
    this.ivMyCollectBatchAdd = ivMyCollectBatchAdd;
    this.ivMyCollectCart = ivMyCollectCart;
    this.ivMyCollectShopCart = ivMyCollectShopCart;
    this.recUserMyCollectFilter = recUserMyCollectFilter;
    this.recUserMyCollectGoods = recUserMyCollectGoods;
    this.refreshUserMyCollectGoods = refreshUserMyCollectGoods;
    this.tvCancelCollect = tvCancelCollect;
    this.tvMyCollectCartNum = tvMyCollectCartNum;
    this.tvSelectAll = tvSelectAll;
    this.viewLine = viewLine;
    this.viewMyCollectBg = viewMyCollectBg;
    this.viewSelectAll = viewSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here so the call returns the layout root rather than the parent; the
    // parent is still passed so LayoutParams can be built from it.
    View root = inflater.inflate(R.layout.user_activity_my_collect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyCollectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id names the first absent view in
    // field order; views that are absent later in that order are not reported.
    missingId: {
      id = R.id.clUserCommonTitle;
      // Found as a plain View because it serves only as the root handed to the nested binding
      // below.
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // Wrapped right away, before the remaining lookups, so the nested binding is built even if a
      // later view turns out to be missing and this method then throws.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.groupSelectAll;
      // The lookup's generic return is cast to the variable's type, so a view with this id but of
      // another class throws ClassCastException rather than yielding null.
      Group groupSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectAll == null) {
        break missingId;
      }

      id = R.id.ivMyCollectBatchAdd;
      CardView ivMyCollectBatchAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCollectBatchAdd == null) {
        break missingId;
      }

      id = R.id.ivMyCollectCart;
      FontIconView ivMyCollectCart = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCollectCart == null) {
        break missingId;
      }

      id = R.id.ivMyCollectShopCart;
      CardView ivMyCollectShopCart = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCollectShopCart == null) {
        break missingId;
      }

      id = R.id.recUserMyCollectFilter;
      RecyclerView recUserMyCollectFilter = ViewBindings.findChildViewById(rootView, id);
      if (recUserMyCollectFilter == null) {
        break missingId;
      }

      id = R.id.recUserMyCollectGoods;
      RecyclerView recUserMyCollectGoods = ViewBindings.findChildViewById(rootView, id);
      if (recUserMyCollectGoods == null) {
        break missingId;
      }

      id = R.id.refreshUserMyCollectGoods;
      SmartRefreshLayout refreshUserMyCollectGoods = ViewBindings.findChildViewById(rootView, id);
      if (refreshUserMyCollectGoods == null) {
        break missingId;
      }

      id = R.id.tvCancelCollect;
      TextView tvCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollect == null) {
        break missingId;
      }

      id = R.id.tvMyCollectCartNum;
      TextView tvMyCollectCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollectCartNum == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMyCollectBg;
      View viewMyCollectBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCollectBg == null) {
        break missingId;
      }

      id = R.id.viewSelectAll;
      View viewSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAll == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; it passes the wrapped title binding in
      // place of the raw view, and the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new UserActivityMyCollectBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          groupSelectAll, ivMyCollectBatchAdd, ivMyCollectCart, ivMyCollectShopCart,
          recUserMyCollectFilter, recUserMyCollectGoods, refreshUserMyCollectGoods, tvCancelCollect,
          tvMyCollectCartNum, tvSelectAll, viewLine, viewMyCollectBg, viewSelectAll);
    }
    // Turns the id into its resource name of the form package:id/entry; e.g. with tvSelectAll
    // absent, the first ten lookups succeed and the message ends in id/tvSelectAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
