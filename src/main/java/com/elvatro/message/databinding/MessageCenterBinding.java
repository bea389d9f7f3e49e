/*
 * Typed view holder for the message_center layout, a ConstraintLayout root with thirteen required
 * children. inflate builds the view tree and hands it to bind. bind finds each child by id in a
 * fixed order, and for the title area it builds a nested MessageCommonTitleBinding. If any lookup
 * fails, bind throws with that child's resource name. After a binding exists, every public field
 * is non-null and refers to a view inside getRoot().
 */
package com.elvatro.message.databinding;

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
import com.elvatro.message.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

/**
 * Instances come only from bind, since the constructor is private, so a binding is never left half
 * filled.
 */
public final class MessageCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the ConstraintLayout this binding
   * was built from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final Group groupMessageTips;

  @NonNull
  public final FontIconView ivBell;

  @NonNull
  public final FontIconView ivCloseNotice;

  /**
   * Nested binding for the included title layout, giving typed access to its back, right, setting,
   * title and status-bar views.
   */
  @NonNull
  public final MessageCommonTitleBinding messageTitle;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smallLabel;

  @NonNull
  public final TextView tvNoticeTips;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewNoticeBg;

  @NonNull
  public final View viewOpenBg;

  /**
   * Stores the views exactly as bind found them and checks nothing itself.
   */
  private MessageCenterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConversationLayout conversationLayout, @NonNull Group groupMessageTips,
      @NonNull FontIconView ivBell, @NonNull FontIconView ivCloseNotice,
      @NonNull MessageCommonTitleBinding messageTitle, @NonNull RecyclerView rvMessage,
      @NonNull SmartRefreshLayout smallLabel, @NonNull TextView tvNoticeTips,
      @NonNull TextView tvOpen, @NonNull View viewBg, @NonNull View viewNoticeBg,
      @NonNull View viewOpenBg) {
    this.rootView = rootView;
    this.card = card;
    this.conversationLayout = conversationLayout;
    this.groupMessageTips = groupMessageTips;
    this.ivBell = ivBell;
    this.ivCloseNotice = ivCloseNotice;
    this.messageTitle = messageTitle;
    this.rvMessage = rvMessage;
    this.smallLabel = smallLabel;
    this.tvNoticeTips = tvNoticeTips;
    this.tvOpen = tvOpen;
    this.viewBg = viewBg;
    this.viewNoticeBg = viewNoticeBg;
    this.viewOpenBg = viewOpenBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added manually afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree and throws if any required child is missing from the layout.
    return bind(root);
  }

  @NonNull
  public static MessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves this block with id still holding the first child that was not found.
    // Execution then falls through to the throw after it.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.groupMessageTips;
      Group groupMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageTips == null) {
        break missingId;
      }

      id = R.id.ivBell;
      FontIconView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.ivCloseNotice;
      FontIconView ivCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotice == null) {
        break missingId;
      }

      // The title area is an included layout, so it is found as a plain View and then wrapped by
      // its own binding.
      id = R.id.messageTitle;
      View messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }
      // MessageCommonTitleBinding.bind throws its own NullPointerException if a child of the title
      // layout is missing.
      MessageCommonTitleBinding binding_messageTitle = MessageCommonTitleBinding.bind(messageTitle);

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      SmartRefreshLayout smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      id = R.id.tvNoticeTips;
      TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTips == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewNoticeBg;
      View viewNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeBg == null) {
        break missingId;
      }

      id = R.id.viewOpenBg;
      View viewOpenBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenBg == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed.
      return new MessageCenterBinding((ConstraintLayout) rootView, card, conversationLayout,
          groupMessageTips, ivBell, ivCloseNotice, binding_messageTitle, rvMessage, smallLabel,
          tvNoticeTips, tvOpen, viewBg, viewNoticeBg, viewOpenBg);
    }
    // For example, if tvOpen is absent, id still equals R.id.tvOpen, and the message ends with its
    // full "package:id/tvOpen" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
