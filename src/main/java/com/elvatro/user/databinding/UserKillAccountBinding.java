/*
 * Binds the views of the user_kill_account layout to typed fields, so callers reach them without
 * findViewById. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up twenty required children by id in a fixed order, wraps the title include in its own
 * UserLayoutCommonTitleBinding, and builds the instance through the private constructor. The
 * result holds final references that all live under the one ConstraintLayout returned by getRoot.
 * Nothing is cached or shared between instances.
 */
package com.elvatro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.user.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each field is set once there and never reassigned.
 */
public final class UserKillAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: it wraps the view found under this id and exposes that
   * title row's own children.
   */
  @NonNull
  public final UserLayoutCommonTitleBinding clUserCommonTitle;

  @NonNull
  public final EditText etFeedback;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references, so
   * toggling it changes several views at once.
   */
  @NonNull
  public final Group groupDialog;

  @NonNull
  public final FontIconView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClickMsg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentMsg;

  @NonNull
  public final TextView tvContentMsg2;

  @NonNull
  public final TextView tvContentMsg3;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  /**
   * Stores the values from bind unchanged and checks nothing; the non-null guarantee comes
   * entirely from the lookups in bind.
   */
  private UserKillAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserLayoutCommonTitleBinding clUserCommonTitle, @NonNull EditText etFeedback,
      @NonNull Group groupDialog, @NonNull FontIconView ivClose, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llContent, @NonNull TextView tvClickMsg,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm, @NonNull TextView tvContentMsg,
      @NonNull TextView tvContentMsg2, @NonNull TextView tvContentMsg3,
      @NonNull TextView tvDialogMsg, @NonNull TextView tvMsg, @NonNull TextView tvMsg2,
      @NonNull TextView tvTitle, @NonNull TextView tvZx, @NonNull View viewBg,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clUserCommonTitle = clUserCommonTitle;
    this.etFeedback = etFeedback;
    this.groupDialog = groupDialog;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvClickMsg = tvClickMsg;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContentMsg = tvContentMsg;
    this.tvContentMsg2 = tvContentMsg2;
    this.tvContentMsg3 = tvContentMsg3;
    this.tvDialogMsg = tvDialogMsg;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvTitle = tvTitle;
    this.tvZx = tvZx;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the view is
   * returned detached.
   */
  @NonNull
  public static UserKillAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserKillAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from it, and attaching is done
    // separately below; with attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_kill_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown even
    // though the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static UserKillAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the
    // lookup that failed. The first missing view in this order is the one reported: with tvMsg and
    // tvZx both absent, the message names tvMsg.
    missingId: {
      id = R.id.clUserCommonTitle;
      View clUserCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUserCommonTitle == null) {
        break missingId;
      }
      // The included view must itself have a ConstraintLayout root and the five children that
      // UserLayoutCommonTitleBinding.bind requires; otherwise that call throws and names the inner
      // id, not clUserCommonTitle.
      UserLayoutCommonTitleBinding binding_clUserCommonTitle = UserLayoutCommonTitleBinding.bind(clUserCommonTitle);

      id = R.id.etFeedback;
      // findChildViewById is generic and casts to the declared type without a check, so a view
      // with this id but of another class throws ClassCastException here instead of breaking out.
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.groupDialog;
      Group groupDialog = ViewBindings.findChildViewById(rootView, id);
      if (groupDialog == null) {
        break missingId;
      }

      id = R.id.ivClose;
      FontIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvClickMsg;
      TextView tvClickMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvClickMsg == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContentMsg;
      TextView tvContentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMsg == null) {
        break missingId;
      }

      id = R.id.tvContentMsg2;
      TextView tvContentMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMsg2 == null) {
        break missingId;
      }

      id = R.id.tvContentMsg3;
      TextView tvContentMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMsg3 == null) {
        break missingId;
      }

      id = R.id.tvDialogMsg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZx;
      TextView tvZx = ViewBindings.findChildViewById(rootView, id);
      if (tvZx == null) {
        break missingId;
      }

      // viewBg and viewEmpty are typed as plain View, so a view of any class carrying these ids
      // passes the check.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; this cast is the one place the root's type
      // is checked.
      return new UserKillAccountBinding((ConstraintLayout) rootView, binding_clUserCommonTitle,
          etFeedback, groupDialog, ivClose, ivImage, ivSelect, llContent, tvClickMsg, tvClose,
          tvConfirm, tvContentMsg, tvContentMsg2, tvContentMsg3, tvDialogMsg, tvMsg, tvMsg2,
          tvTitle, tvZx, viewBg, viewEmpty);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // says which view is absent; the failure is an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
