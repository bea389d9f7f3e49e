/*
 * Gives typed access to the two EditTexts of the multi_item_filter_right_price layout. The inflate
 * overloads inflate the LinearLayout root, attach it to parent only on request and pass it to
 * bind. bind checks the max field before the min field and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiItemFilterRightPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Max and min are separate fields; nothing in this class links or checks their contents, which
   * is left to callers.
   */
  @NonNull
  public final EditText edtItemFilterRightPriceMax;

  @NonNull
  public final EditText edtItemFilterRightPriceMin;

  private MultiItemFilterRightPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtItemFilterRightPriceMax, @NonNull EditText edtItemFilterRightPriceMin) {
    this.rootView = rootView;
    this.edtItemFilterRightPriceMax = edtItemFilterRightPriceMax;
    this.edtItemFilterRightPriceMin = edtItemFilterRightPriceMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiItemFilterRightPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiItemFilterRightPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_item_filter_right_price, parent, false);
    // With attachToParent true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiItemFilterRightPriceBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // Checked first, so when both fields are missing the error names the max id, not the min id.
      id = R.id.edtItemFilterRightPriceMax;
      EditText edtItemFilterRightPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (edtItemFilterRightPriceMax == null) {
        break missingId;
      }

      id = R.id.edtItemFilterRightPriceMin;
      EditText edtItemFilterRightPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (edtItemFilterRightPriceMin == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, after both children have
      // been found.
      return new MultiItemFilterRightPriceBinding((LinearLayout) rootView,
          edtItemFilterRightPriceMax, edtItemFilterRightPriceMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
