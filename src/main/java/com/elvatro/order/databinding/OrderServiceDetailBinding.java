/*
 * Binds the views of the order_service_detail layout into one object of typed, non-null
 * references. inflate builds the view tree with a LayoutInflater, can add it to a parent, and then
 * passes the root to bind. bind looks up each child by its R.id in a fixed order and passes them
 * to the private constructor only if every lookup succeeds. The first id that cannot be found
 * stops the lookups and is reported by resource name in a NullPointerException, so a caller gets
 * either a fully filled binding or an exception, never a partial one. The instance holds nothing
 * beyond these references, and getRoot returns the same root view that was bound.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.txplayer.view.TxVideoView;
import com.elvatro.common.widget.ExpandableLinearLayout;
import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

/**
 * Instances are created only by bind, because the constructor is private, so every field has
 * passed a null check. The fields are final and never reassigned, but the views they point to stay
 * mutable and belong to the view hierarchy, not to this object.
 */
public final class OrderServiceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot. bind casts the view it
   * is given to ConstraintLayout, so a layout whose root is another class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  /**
   * Declared and looked up as a LinearLayout, unlike the ConstraintLayout fields beside it. If its
   * tag in the layout changes, the field, the constructor parameter and the bind lookup must all
   * change type together.
   */
  @NonNull
  public final LinearLayout clClose;

  @NonNull
  public final ConstraintLayout clProblem;

  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final HorizontalScrollView hsvButtonPanel;

  @NonNull
  public final HorizontalScrollView hsvMedia;

  @NonNull
  public final FontIconView ivAddressIcon;

  @NonNull
  public final FontIconView ivBackAddressIcon;

  @NonNull
  public final FontIconView ivPhoneIcon;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final LinearLayout llAfterDetail;

  @NonNull
  public final LinearLayout llBarterOrderNo;

  @NonNull
  public final LinearLayout llButtonPanel;

  @NonNull
  public final LinearLayout llCallLiaison;

  @NonNull
  public final LinearLayout llCloseStatus;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llMediaContainer;

  @NonNull
  public final LinearLayout llParts;

  @NonNull
  public final LinearLayout llPartsContainer;

  @NonNull
  public final LinearLayout llRefund;

  /**
   * Typed as the shared ExpandableLinearLayout widget. The layout must declare that class or a
   * subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout llSkuContainer;

  /**
   * A ConstraintLayout Group is a helper that references other views by id. Setting its visibility
   * changes those referenced views rather than drawing anything itself.
   */
  @NonNull
  public final Group pickUpGroup;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBackContact;

  @NonNull
  public final TextView tvBackContactAddress;

  @NonNull
  public final TextView tvBackContactMobile;

  @NonNull
  public final TextView tvBackOverTimeTip;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvBarterOrderNo;

  @NonNull
  public final TextView tvCallContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCopyOrderNo;

  @NonNull
  public final TextView tvCopyServiceNo;

  @NonNull
  public final TextView tvLogisticCompany;

  @NonNull
  public final TextView tvLogisticNo;

  @NonNull
  public final TextView tvMediaText;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemReason;

  @NonNull
  public final TextView tvProblemReasonText;

  @NonNull
  public final TextView tvProblemText;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvRefundDetail;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMoneyText;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvReturnClose;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final TextView tvServiceNo;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TxVideoView txVideoView;

  /**
   * A plain View, so any view class that carries this id satisfies the lookup, because no narrower
   * type is required.
   */
  @NonNull
  public final View vSplit;

  /**
   * Stored separately from txVideoView and closeVideo. Each is its own lookup, so bind does not
   * check how they are nested in the layout.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Also a plain View, with the same loose type rule as vSplit.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Both WebView fields are only found and stored here. This class does not load a page into them
   * or configure them.
   */
  @NonNull
  public final WebView wvDoableDesc;

  @NonNull
  public final WebView wvRefund;

  /**
   * Only stores the references it is given and does no lookups or checks of its own, so its
   * non-null guarantee depends on bind having checked each argument first. To add a view, add a
   * field, a parameter here, an assignment, a lookup block in bind and an argument in the same
   * position in bind's constructor call.
   */
  private OrderServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull LinearLayout clClose,
      @NonNull ConstraintLayout clProblem, @NonNull ConstraintLayout clRefund,
      @NonNull ConstraintLayout clSend, @NonNull ImageView closeVideo,
      @NonNull HorizontalScrollView hsvButtonPanel, @NonNull HorizontalScrollView hsvMedia,
      @NonNull FontIconView ivAddressIcon, @NonNull FontIconView ivBackAddressIcon,
      @NonNull FontIconView ivPhoneIcon, @NonNull FontIconView ivUserBack,
      @NonNull LinearLayout llAfterDetail, @NonNull LinearLayout llBarterOrderNo,
      @NonNull LinearLayout llButtonPanel, @NonNull LinearLayout llCallLiaison,
      @NonNull LinearLayout llCloseStatus, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llMediaContainer,
      @NonNull LinearLayout llParts, @NonNull LinearLayout llPartsContainer,
      @NonNull LinearLayout llRefund, @NonNull ExpandableLinearLayout llSkuContainer,
      @NonNull Group pickUpGroup, @NonNull TextView tvApplyTime,
      @NonNull TextView tvBackContact, @NonNull TextView tvBackContactAddress,
      @NonNull TextView tvBackContactMobile, @NonNull TextView tvBackOverTimeTip,
      @NonNull TextView tvBackTitle, @NonNull TextView tvBarterOrderNo,
      @NonNull TextView tvCallContact, @NonNull TextView tvContact,
      @NonNull TextView tvContactAddress, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContactName, @NonNull TextView tvCopyOrderNo,
      @NonNull TextView tvCopyServiceNo, @NonNull TextView tvLogisticCompany,
      @NonNull TextView tvLogisticNo, @NonNull TextView tvMediaText, @NonNull TextView tvOrderNo,
      @NonNull TextView tvProblem, @NonNull TextView tvProblemReason,
      @NonNull TextView tvProblemReasonText, @NonNull TextView tvProblemText,
      @NonNull TextView tvRefundDesc, @NonNull TextView tvRefundDetail,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundMoneyText,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvRefundTime,
      @NonNull TextView tvReturnClose, @NonNull TextView tvRightText,
      @NonNull TextView tvSendTitle, @NonNull TextView tvServiceNo, @NonNull TextView tvTimeDown,
      @NonNull TextView tvTitle, @NonNull TxVideoView txVideoView, @NonNull View vSplit,
      @NonNull ConstraintLayout videoLayout, @NonNull View viewStatusBar,
      @NonNull WebView wvDoableDesc, @NonNull WebView wvRefund) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clClose = clClose;
    this.clProblem = clProblem;
    this.clRefund = clRefund;
    this.clSend = clSend;
    this.closeVideo = closeVideo;
    this.hsvButtonPanel = hsvButtonPanel;
    this.hsvMedia = hsvMedia;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBackAddressIcon = ivBackAddressIcon;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivUserBack = ivUserBack;
    this.llAfterDetail = llAfterDetail;
    this.llBarterOrderNo = llBarterOrderNo;
    this.llButtonPanel = llButtonPanel;
    this.llCallLiaison = llCallLiaison;
    this.llCloseStatus = llCloseStatus;
    this.llContact = llContact;
    this.llLogistics = llLogistics;
    this.llMediaContainer = llMediaContainer;
    this.llParts = llParts;
    this.llPartsContainer = llPartsContainer;
    this.llRefund = llRefund;
    this.llSkuContainer = llSkuContainer;
    this.pickUpGroup = pickUpGroup;
    this.tvApplyTime = tvApplyTime;
    this.tvBackContact = tvBackContact;
    this.tvBackContactAddress = tvBackContactAddress;
    this.tvBackContactMobile = tvBackContactMobile;
    this.tvBackOverTimeTip = tvBackOverTimeTip;
    this.tvBackTitle = tvBackTitle;
    this.tvBarterOrderNo = tvBarterOrderNo;
    this.tvCallContact = tvCallContact;
    this.tvContact = tvContact;
    this.tvContactAddress = tvContactAddress;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCopyServiceNo = tvCopyServiceNo;
    this.tvLogisticCompany = tvLogisticCompany;
    this.tvLogisticNo = tvLogisticNo;
    this.tvMediaText = tvMediaText;
    this.tvOrderNo = tvOrderNo;
    this.tvProblem = tvProblem;
    this.tvProblemReason = tvProblemReason;
    this.tvProblemReasonText = tvProblemReasonText;
    this.tvProblemText = tvProblemText;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundDetail = tvRefundDetail;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyText = tvRefundMoneyText;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTime = tvRefundTime;
    this.tvReturnClose = tvReturnClose;
    this.tvRightText = tvRightText;
    this.tvSendTitle = tvSendTitle;
    this.tvServiceNo = tvServiceNo;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
    this.txVideoView = txVideoView;
    this.vSplit = vSplit;
    this.videoLayout = videoLayout;
    this.viewStatusBar = viewStatusBar;
    this.wvDoableDesc = wvDoableDesc;
    this.wvRefund = wvRefund;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without a cast. The result is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no parent-generated layout params and is not
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static OrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards because LayoutInflater.inflate with true returns the
    // parent instead of the new root, and bind needs the new root. parent is still passed so the
    // root gets layout params generated by that parent's type.
    View root = inflater.inflate(R.layout.order_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves each required child by id in a fixed order, with each lookup's result type taken from
   * the local it is assigned to. It never returns null: either every view is found and a binding
   * is built, or an exception is thrown.
   */
  @NonNull
  public static OrderServiceDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the view that was missing.
    int id;
    // Labeled block used as a forward jump: any break missingId leaves the block and lands on the
    // error path below, skipping the constructor call. The label shares its name with the String
    // local declared later, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.clBack;
      // findChildViewById returns null when no view with this id exists under rootView. Because
      // the call is generic, a view that has the id but another class fails with
      // ClassCastException on this assignment and never reaches the null check.
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.clClose;
      LinearLayout clClose = ViewBindings.findChildViewById(rootView, id);
      // On the first null the remaining lookups are skipped, so only the first missing id in this
      // order is reported. For example, if both clClose and wvRefund were absent, the message
      // would name clClose.
      if (clClose == null) {
        break missingId;
      }

      id = R.id.clProblem;
      ConstraintLayout clProblem = ViewBindings.findChildViewById(rootView, id);
      if (clProblem == null) {
        break missingId;
      }

      id = R.id.clRefund;
      ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
        break missingId;
      }

      id = R.id.clSend;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.closeVideo;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.hsvButtonPanel;
      HorizontalScrollView hsvButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (hsvButtonPanel == null) {
        break missingId;
      }

      id = R.id.hsvMedia;
      HorizontalScrollView hsvMedia = ViewBindings.findChildViewById(rootView, id);
      if (hsvMedia == null) {
        break missingId;
      }

      id = R.id.ivAddressIcon;
      FontIconView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.ivBackAddressIcon;
      FontIconView ivBackAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAddressIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      FontIconView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.llAfterDetail;
      LinearLayout llAfterDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAfterDetail == null) {
        break missingId;
      }

      id = R.id.llBarterOrderNo;
      LinearLayout llBarterOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llBarterOrderNo == null) {
        break missingId;
      }

      id = R.id.llButtonPanel;
      LinearLayout llButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (llButtonPanel == null) {
        break missingId;
      }

      id = R.id.llCallLiaison;
      LinearLayout llCallLiaison = ViewBindings.findChildViewById(rootView, id);
      if (llCallLiaison == null) {
        break missingId;
      }

      id = R.id.llCloseStatus;
      LinearLayout llCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCloseStatus == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.llMediaContainer;
      LinearLayout llMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMediaContainer == null) {
        break missingId;
      }

      id = R.id.llParts;
      LinearLayout llParts = ViewBindings.findChildViewById(rootView, id);
      if (llParts == null) {
        break missingId;
      }

      id = R.id.llPartsContainer;
      LinearLayout llPartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPartsContainer == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llSkuContainer;
      ExpandableLinearLayout llSkuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSkuContainer == null) {
        break missingId;
      }

      id = R.id.pickUpGroup;
      // A Group is itself a View in the tree, so it is found by id like the others even though it
      // draws nothing.
      Group pickUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickUpGroup == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvBackContact;
      TextView tvBackContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContact == null) {
        break missingId;
      }

      id = R.id.tvBackContactAddress;
      TextView tvBackContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContactAddress == null) {
        break missingId;
      }

      id = R.id.tvBackContactMobile;
      TextView tvBackContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContactMobile == null) {
        break missingId;
      }

      id = R.id.tvBackOverTimeTip;
      TextView tvBackOverTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOverTimeTip == null) {
        break missingId;
      }

      id = R.id.tvBackTitle;
      TextView tvBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tvBarterOrderNo;
      TextView tvBarterOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBarterOrderNo == null) {
        break missingId;
      }

      id = R.id.tvCallContact;
      TextView tvCallContact = ViewBindings.findChildViewById(rootView, id);
      if (tvCallContact == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactAddress;
      TextView tvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvCopyOrderNo;
      TextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tvCopyServiceNo;
      TextView tvCopyServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyServiceNo == null) {
        break missingId;
      }

      id = R.id.tvLogisticCompany;
      TextView tvLogisticCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticCompany == null) {
        break missingId;
      }

      id = R.id.tvLogisticNo;
      TextView tvLogisticNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticNo == null) {
        break missingId;
      }

      id = R.id.tvMediaText;
      TextView tvMediaText = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaText == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvProblemReason;
      TextView tvProblemReason = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemReason == null) {
        break missingId;
      }

      id = R.id.tvProblemReasonText;
      TextView tvProblemReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemReasonText == null) {
        break missingId;
      }

      id = R.id.tvProblemText;
      TextView tvProblemText = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemText == null) {
        break missingId;
      }

      id = R.id.tvRefundDesc;
      TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      id = R.id.tvRefundDetail;
      TextView tvRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetail == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundMoneyText;
      TextView tvRefundMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyText == null) {
        break missingId;
      }

      id = R.id.tvRefundStatus;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tvReturnClose;
      TextView tvReturnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnClose == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSendTitle;
      TextView tvSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceNo;
      TextView tvServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNo == null) {
        break missingId;
      }

      id = R.id.tvTimeDown;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txVideoView;
      TxVideoView txVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txVideoView == null) {
        break missingId;
      }

      id = R.id.vSplit;
      // A plain View local, so whatever class the layout uses for this id passes the typed
      // assignment.
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.wvDoableDesc;
      WebView wvDoableDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDoableDesc == null) {
        break missingId;
      }

      id = R.id.wvRefund;
      // Last lookup. Once past this check, every required view has been found.
      WebView wvRefund = ViewBindings.findChildViewById(rootView, id);
      if (wvRefund == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root of the wrong class with
      // all children present throws ClassCastException here, while a missing child is reported
      // first whatever the root's class. The arguments must follow the constructor's order, and
      // adjacent TextViews share a type, so swapping two would still compile and bind the wrong
      // views.
      return new OrderServiceDetailBinding((ConstraintLayout) rootView, clBack, clClose, clProblem,
          clRefund, clSend, closeVideo, hsvButtonPanel, hsvMedia, ivAddressIcon, ivBackAddressIcon,
          ivPhoneIcon, ivUserBack, llAfterDetail, llBarterOrderNo, llButtonPanel, llCallLiaison,
          llCloseStatus, llContact, llLogistics, llMediaContainer, llParts, llPartsContainer,
          llRefund, llSkuContainer, pickUpGroup, tvApplyTime, tvBackContact,
          tvBackContactAddress, tvBackContactMobile, tvBackOverTimeTip, tvBackTitle, tvBarterOrderNo,
          tvCallContact, tvContact, tvContactAddress, tvContactMobile, tvContactName, tvCopyOrderNo,
          tvCopyServiceNo, tvLogisticCompany, tvLogisticNo, tvMediaText, tvOrderNo, tvProblem,
          tvProblemReason, tvProblemReasonText, tvProblemText, tvRefundDesc, tvRefundDetail,
          tvRefundMoney, tvRefundMoneyText, tvRefundStatus, tvRefundTime, tvReturnClose,
          tvRightText, tvSendTitle, tvServiceNo, tvTimeDown, tvTitle, txVideoView, vSplit,
          videoLayout, viewStatusBar, wvDoableDesc, wvRefund);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // gives the full package:type/entry name, so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a missing view fails here rather than as a later null dereference of
    // a field. The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
