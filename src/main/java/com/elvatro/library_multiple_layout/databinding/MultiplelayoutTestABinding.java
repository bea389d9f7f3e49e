/*
 * Binds layout multiplelayout_test_a, holding its root ConstraintLayout and one TextView, tvTestA.
 * Both inflate overloads end in bind, which looks up that single id and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutTestABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTestA;

  private MultiplelayoutTestABinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTestA) {
    this.rootView = rootView;
    this.tvTestA = tvTestA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplelayoutTestABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplelayoutTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. The view is added to parent below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.multiplelayout_test_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplelayoutTestABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the throw after the block can name it.
      id = R.id.tvTestA;
      TextView tvTestA = ViewBindings.findChildViewById(rootView, id);
      if (tvTestA == null) {
        break missingId;
      }

      return new MultiplelayoutTestABinding((ConstraintLayout) rootView, tvTestA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break above, that is, when tvTestA was not found under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
