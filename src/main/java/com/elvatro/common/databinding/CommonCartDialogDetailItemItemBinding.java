/*
 * Binds a nested detail item whose root is a LinearLayout, holding a dynamic container, name,
 * price and price-tag texts, and a background view. inflate creates the tree and passes it to
 * bind; bind checks the five children in order and alone can build an instance, so the public
 * fields are never missing.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.R;

public final class CommonCartDialogDetailItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.llItemItemDynamic is the same id constant that CommonCartDialogDetailItemBinding looks
   * up, as are tvDetailItemPriceTag here and viewBg in CommonCartDialogDetailBinding; which view a
   * lookup finds depends only on the root passed to bind.
   */
  @NonNull
  public final LinearLayout llItemItemDynamic;

  @NonNull
  public final TextView tvDetailItemName;

  @NonNull
  public final TextView tvDetailItemPrice;

  @NonNull
  public final TextView tvDetailItemPriceTag;

  @NonNull
  public final View viewBg;

  private CommonCartDialogDetailItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemItemDynamic, @NonNull TextView tvDetailItemName,
      @NonNull TextView tvDetailItemPrice, @NonNull TextView tvDetailItemPriceTag,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.llItemItemDynamic = llItemItemDynamic;
    this.tvDetailItemName = tvDetailItemName;
    this.tvDetailItemPrice = tvDetailItemPrice;
    this.tvDetailItemPriceTag = tvDetailItemPriceTag;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCartDialogDetailItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored; the other overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.common_cart_dialog_detail_item_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCartDialogDetailItemItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on the first miss, report the id being looked up.
    int id;
    missingId: {
      // Order matters for the error: if llItemItemDynamic and viewBg are both absent, the message
      // names llItemItemDynamic.
      id = R.id.llItemItemDynamic;
      LinearLayout llItemItemDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llItemItemDynamic == null) {
        break missingId;
      }

      id = R.id.tvDetailItemName;
      TextView tvDetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemName == null) {
        break missingId;
      }

      id = R.id.tvDetailItemPrice;
      TextView tvDetailItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemPrice == null) {
        break missingId;
      }

      id = R.id.tvDetailItemPriceTag;
      TextView tvDetailItemPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemPriceTag == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a non-LinearLayout root fails this cast with
      // ClassCastException.
      return new CommonCartDialogDetailItemItemBinding((LinearLayout) rootView, llItemItemDynamic,
          tvDetailItemName, tvDetailItemPrice, tvDetailItemPriceTag, viewBg);
    }
    // id is left at the lookup that failed, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
