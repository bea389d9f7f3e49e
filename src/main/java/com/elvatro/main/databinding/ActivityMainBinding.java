/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up fourteen required child views by id and passes them, with the root, to
 * the private constructor. Every field of a returned binding is non-null, because bind returns
 * only after all lookups succeed; on any failure it throws instead and names the first id it could
 * not find.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root it is given to that class before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCartTest;

  @NonNull
  public final TextView btnCoorTest;

  @NonNull
  public final TextView btnGoodsDetails;

  @NonNull
  public final TextView btnGyjTest;

  @NonNull
  public final TextView btnLive;

  @NonNull
  public final TextView btnOftenBuy;

  @NonNull
  public final TextView btnShopTest;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView btnWebTest;

  @NonNull
  public final TextView btnWzTest;

  @NonNull
  public final TextView btnYykTest;

  @NonNull
  public final TextView btnpay;

  /**
   * The only EditText in this binding; the other thirteen child fields are declared as plain
   * TextView.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvBrand;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked against
   * null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCartTest,
      @NonNull TextView btnCoorTest, @NonNull TextView btnGoodsDetails,
      @NonNull TextView btnGyjTest, @NonNull TextView btnLive, @NonNull TextView btnOftenBuy,
      @NonNull TextView btnShopTest, @NonNull TextView btnTest, @NonNull TextView btnWebTest,
      @NonNull TextView btnWzTest, @NonNull TextView btnYykTest, @NonNull TextView btnpay,
      @NonNull EditText et, @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.btnCartTest = btnCartTest;
    this.btnCoorTest = btnCoorTest;
    this.btnGoodsDetails = btnGoodsDetails;
    this.btnGyjTest = btnGyjTest;
    this.btnLive = btnLive;
    this.btnOftenBuy = btnOftenBuy;
    this.btnShopTest = btnShopTest;
    this.btnTest = btnTest;
    this.btnWebTest = btnWebTest;
    this.btnWzTest = btnWzTest;
    this.btnYykTest = btnYykTest;
    this.btnpay = btnpay;
    this.et = et;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params from a
   * container; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; inflate
    // therefore returns the layout's own root rather than the parent, and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each one sets id before searching. If both btnCoorTest and
    // btnLive are absent, the break happens at btnCoorTest, so only that id is reported.
    missingId: {
      id = R.id.btnCartTest;
      TextView btnCartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnCartTest == null) {
        break missingId;
      }

      id = R.id.btnCoorTest;
      TextView btnCoorTest = ViewBindings.findChildViewById(rootView, id);
      if (btnCoorTest == null) {
        break missingId;
      }

      id = R.id.btnGoodsDetails;
      TextView btnGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsDetails == null) {
        break missingId;
      }

      id = R.id.btnGyjTest;
      TextView btnGyjTest = ViewBindings.findChildViewById(rootView, id);
      if (btnGyjTest == null) {
        break missingId;
      }

      id = R.id.btnLive;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnOftenBuy;
      TextView btnOftenBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnOftenBuy == null) {
        break missingId;
      }

      id = R.id.btnShopTest;
      TextView btnShopTest = ViewBindings.findChildViewById(rootView, id);
      if (btnShopTest == null) {
        break missingId;
      }

      id = R.id.btnTest;
      TextView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnWebTest;
      TextView btnWebTest = ViewBindings.findChildViewById(rootView, id);
      if (btnWebTest == null) {
        break missingId;
      }

      id = R.id.btnWzTest;
      TextView btnWzTest = ViewBindings.findChildViewById(rootView, id);
      if (btnWzTest == null) {
        break missingId;
      }

      id = R.id.btnYykTest;
      TextView btnYykTest = ViewBindings.findChildViewById(rootView, id);
      if (btnYykTest == null) {
        break missingId;
      }

      id = R.id.btnpay;
      TextView btnpay = ViewBindings.findChildViewById(rootView, id);
      if (btnpay == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind has a root that is not a LinearLayout,
      // for instance a view inflated from another layout.
      return new ActivityMainBinding((LinearLayout) rootView, btnCartTest, btnCoorTest,
          btnGoodsDetails, btnGyjTest, btnLive, btnOftenBuy, btnShopTest, btnTest, btnWebTest,
          btnWzTest, btnYykTest, btnpay, et, tvBrand);
    }
    // getResourceName turns the int id into its full name in package:id/entry form, so a missing
    // btnCoorTest gives a message ending in id/btnCoorTest rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, keeps a partly bound object from ever reaching a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
