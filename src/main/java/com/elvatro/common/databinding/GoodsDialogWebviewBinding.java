/*
 * Binds the views of the goods_dialog_webview layout to typed fields: a BridgeWebView, a
 * FontIconView, a Guideline and a title TextView. inflate builds the tree and passes its root to
 * bind. bind finds the four children by id in that order and creates the instance only when all of
 * them exist. Otherwise it throws, naming the first missing id.
 */
package com.elvatro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvatro.common.R;
import com.elvatro.common.widget.FontIconView;

public final class GoodsDialogWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final FontIconView btnClose;

  /**
   * A Guideline is still a View, so it is looked up and required like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after null-checking all four views.
   */
  private GoodsDialogWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView bridgeWebView, @NonNull FontIconView btnClose,
      @NonNull Guideline guideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
    this.btnClose = btnClose;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root stays detached unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.goods_dialog_webview, parent, false);
    // This branch calls addView on parent, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast on the root happens only at construction, after all four lookups.
   */
  @NonNull
  public static GoodsDialogWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bridgeWebView;
      BridgeWebView bridgeWebView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeWebView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FontIconView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // If the guideline is missing but the two views before it exist, id is R.id.guideline when
      // the break runs.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GoodsDialogWebviewBinding((ConstraintLayout) rootView, bridgeWebView, btnClose,
          guideline, title);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
