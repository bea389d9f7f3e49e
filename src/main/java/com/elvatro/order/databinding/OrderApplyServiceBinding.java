/*
 * Gives typed access to the views of the order_apply_service layout, so callers do not have to
 * look up each view by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up 29 child views by id in a fixed order and calls the private constructor only when
 * every one is found. The fields are final and set once in the constructor, so a binding always
 * refers to the same views. bind can also be called directly on a tree inflated elsewhere,
 * provided its root is a LinearLayout.
 */
package com.elvatro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.order.R;

public final class OrderApplyServiceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands this back so callers can set it
   * as content or add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws rather than build a
   * binding with a view missing.
   */
  @NonNull
  public final LinearLayoutCompat clSend;

  @NonNull
  public final EditText etAfterSaleContact;

  @NonNull
  public final EditText etAfterSaleMobile;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etProblemDescription;

  /**
   * Typed as FontIconView, so the view with this id must be a FontIconView or a subclass; any
   * other type makes bind throw ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final FontIconView ivAddressIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUpLoading;

  @NonNull
  public final FontIconView ivUserBack;

  @NonNull
  public final LinearLayout llContactSC;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final ConstraintLayout llSelectAddress;

  @NonNull
  public final TextView tvAfterSaleRule;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final AppCompatTextView tvContactCs;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvSelectContact;

  @NonNull
  public final TextView tvSendTitle;

  /**
   * AppCompatTextView here and in tvServiceType and tvContactCs, unlike the plain TextView fields,
   * so the layout must supply that class or a subclass for these three ids.
   */
  @NonNull
  public final AppCompatTextView tvServiceReason;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvSkuSpec;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * wvBottomTip and wvReasonTip hold the layout's two WebViews, which must be present even if a
   * caller never loads content into them.
   */
  @NonNull
  public final WebView wvBottomTip;

  @NonNull
  public final WebView wvReasonTip;

  /**
   * Arguments are positional and many share the type TextView, so a swapped argument in bind would
   * still compile but bind a field to the wrong view; the order must match the field list.
   */
  private OrderApplyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat clSend, @NonNull EditText etAfterSaleContact,
      @NonNull EditText etAfterSaleMobile, @NonNull EditText etNum,
      @NonNull EditText etProblemDescription, @NonNull FontIconView ivAddressIcon,
      @NonNull ImageView ivImage, @NonNull ImageView ivUpLoading, @NonNull FontIconView ivUserBack,
      @NonNull LinearLayout llContactSC, @NonNull LinearLayout llImgContainer,
      @NonNull ConstraintLayout llSelectAddress, @NonNull TextView tvAfterSaleRule,
      @NonNull TextView tvContact, @NonNull TextView tvContactAddress,
      @NonNull AppCompatTextView tvContactCs, @NonNull TextView tvContactMobile,
      @NonNull TextView tvSelectContact, @NonNull TextView tvSendTitle,
      @NonNull AppCompatTextView tvServiceReason, @NonNull AppCompatTextView tvServiceType,
      @NonNull TextView tvSkuName, @NonNull TextView tvSkuSpec, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull View viewStatusBar,
      @NonNull WebView wvBottomTip, @NonNull WebView wvReasonTip) {
    this.rootView = rootView;
    this.clSend = clSend;
    this.etAfterSaleContact = etAfterSaleContact;
    this.etAfterSaleMobile = etAfterSaleMobile;
    this.etNum = etNum;
    this.etProblemDescription = etProblemDescription;
    this.ivAddressIcon = ivAddressIcon;
    this.ivImage = ivImage;
    this.ivUpLoading = ivUpLoading;
    this.ivUserBack = ivUserBack;
    this.llContactSC = llContactSC;
    this.llImgContainer = llImgContainer;
    this.llSelectAddress = llSelectAddress;
    this.tvAfterSaleRule = tvAfterSaleRule;
    this.tvContact = tvContact;
    this.tvContactAddress = tvContactAddress;
    this.tvContactCs = tvContactCs;
    this.tvContactMobile = tvContactMobile;
    this.tvSelectContact = tvSelectContact;
    this.tvSendTitle = tvSendTitle;
    this.tvServiceReason = tvServiceReason;
    this.tvServiceType = tvServiceType;
    this.tvSkuName = tvSkuName;
    this.tvSkuSpec = tvSkuSpec;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewStatusBar = viewStatusBar;
    this.wvBottomTip = wvBottomTip;
    this.wvReasonTip = wvReasonTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance bind received, not a copy, so changes made through it show in the
    // live tree.
    return rootView;
  }

  @NonNull
  public static OrderApplyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a parent; pass a
    // parent through the three-argument overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderApplyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand, because LayoutInflater with attachToRoot true
    // returns the parent rather than the inflated root, which bind could not use; a non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.order_apply_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // The fresh root goes straight to bind, so an inflated layout missing any required id fails
    // here instead of handing back a binding.
    return bind(root);
  }

  @NonNull
  public static OrderApplyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block and skips the return, so the error code after it is reached
    // only when a lookup returns null.
    missingId: {
      id = R.id.clSend;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself; its result is cast to the declared type on assignment.
      LinearLayoutCompat clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.etAfterSaleContact;
      EditText etAfterSaleContact = ViewBindings.findChildViewById(rootView, id);
      if (etAfterSaleContact == null) {
        break missingId;
      }

      id = R.id.etAfterSaleMobile;
      EditText etAfterSaleMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAfterSaleMobile == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etProblemDescription;
      EditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDescription == null) {
        break missingId;
      }

      id = R.id.ivAddressIcon;
      FontIconView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivUpLoading;
      ImageView ivUpLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivUpLoading == null) {
        break missingId;
      }

      id = R.id.ivUserBack;
      FontIconView ivUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBack == null) {
        break missingId;
      }

      id = R.id.llContactSC;
      LinearLayout llContactSC = ViewBindings.findChildViewById(rootView, id);
      if (llContactSC == null) {
        break missingId;
      }

      id = R.id.llImgContainer;
      LinearLayout llImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvAfterSaleRule;
      TextView tvAfterSaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleRule == null) {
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

      id = R.id.tvContactCs;
      AppCompatTextView tvContactCs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCs == null) {
        break missingId;
      }

      id = R.id.tvContactMobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tvSelectContact;
      TextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      id = R.id.tvSendTitle;
      TextView tvSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceReason;
      AppCompatTextView tvServiceReason = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReason == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      AppCompatTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvSkuName;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tvSkuSpec;
      TextView tvSkuSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSpec == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // No type restriction applies at this lookup, since the declared type is View.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.wvBottomTip;
      WebView wvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (wvBottomTip == null) {
        break missingId;
      }

      id = R.id.wvReasonTip;
      // Last lookup; if this passes, every field has a non-null view and construction cannot fail
      // on a missing id.
      WebView wvReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (wvReasonTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind gets a child view instead of the layout's root.
      return new OrderApplyServiceBinding((LinearLayout) rootView, clSend, etAfterSaleContact,
          etAfterSaleMobile, etNum, etProblemDescription, ivAddressIcon, ivImage, ivUpLoading,
          ivUserBack, llContactSC, llImgContainer, llSelectAddress, tvAfterSaleRule, tvContact,
          tvContactAddress, tvContactCs, tvContactMobile, tvSelectContact, tvSendTitle,
          tvServiceReason, tvServiceType, tvSkuName, tvSkuSpec, tvSubmit, tvTitle, tvUnit,
          viewStatusBar, wvBottomTip, wvReasonTip);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // exact missing id, such as one ending in id/etNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
