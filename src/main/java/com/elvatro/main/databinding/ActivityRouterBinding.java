/*
 * Binds the activity_router layout, whose root is a ScrollView, to ten TextView fields. The
 * inflate methods build the tree and pass its root to bind. bind finds each child by id and builds
 * the binding through the private constructor. A binding either holds all ten views or is never
 * created, because bind throws at the first id it cannot find.
 */
package com.elvatro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.main.R;

public final class ActivityRouterBinding implements ViewBinding {
  /**
   * Typed as ScrollView, matching the cast applied in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvRouter1;

  @NonNull
  public final TextView tvRouter10;

  @NonNull
  public final TextView tvRouter2;

  @NonNull
  public final TextView tvRouter3;

  @NonNull
  public final TextView tvRouter4;

  @NonNull
  public final TextView tvRouter5;

  @NonNull
  public final TextView tvRouter6;

  @NonNull
  public final TextView tvRouter7;

  @NonNull
  public final TextView tvRouter8;

  @NonNull
  public final TextView tvRouter9;

  /**
   * Only bind calls this, after confirming all ten lookups returned views.
   */
  private ActivityRouterBinding(@NonNull ScrollView rootView, @NonNull TextView tvRouter1,
      @NonNull TextView tvRouter10, @NonNull TextView tvRouter2, @NonNull TextView tvRouter3,
      @NonNull TextView tvRouter4, @NonNull TextView tvRouter5, @NonNull TextView tvRouter6,
      @NonNull TextView tvRouter7, @NonNull TextView tvRouter8, @NonNull TextView tvRouter9) {
    this.rootView = rootView;
    this.tvRouter1 = tvRouter1;
    this.tvRouter10 = tvRouter10;
    this.tvRouter2 = tvRouter2;
    this.tvRouter3 = tvRouter3;
    this.tvRouter4 = tvRouter4;
    this.tvRouter5 = tvRouter5;
    this.tvRouter6 = tvRouter6;
    this.tvRouter7 = tvRouter7;
    this.tvRouter8 = tvRouter8;
    this.tvRouter9 = tvRouter9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the result is
   * detached and lacks container layout params.
   */
  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView itself, which bind needs;
    // attaching, if requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow the field order, which places tvRouter10 between tvRouter1 and tvRouter2. A
    // layout lacking both tvRouter10 and tvRouter2 therefore reports tvRouter10.
    missingId: {
      id = R.id.tvRouter1;
      TextView tvRouter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter1 == null) {
        break missingId;
      }

      id = R.id.tvRouter10;
      TextView tvRouter10 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter10 == null) {
        break missingId;
      }

      id = R.id.tvRouter2;
      TextView tvRouter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter2 == null) {
        break missingId;
      }

      id = R.id.tvRouter3;
      TextView tvRouter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter3 == null) {
        break missingId;
      }

      id = R.id.tvRouter4;
      TextView tvRouter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter4 == null) {
        break missingId;
      }

      id = R.id.tvRouter5;
      TextView tvRouter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter5 == null) {
        break missingId;
      }

      id = R.id.tvRouter6;
      TextView tvRouter6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter6 == null) {
        break missingId;
      }

      id = R.id.tvRouter7;
      TextView tvRouter7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter7 == null) {
        break missingId;
      }

      id = R.id.tvRouter8;
      TextView tvRouter8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter8 == null) {
        break missingId;
      }

      id = R.id.tvRouter9;
      TextView tvRouter9 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouter9 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is some other view class, even
      // when all ten children were found.
      return new ActivityRouterBinding((ScrollView) rootView, tvRouter1, tvRouter10, tvRouter2,
          tvRouter3, tvRouter4, tvRouter5, tvRouter6, tvRouter7, tvRouter8, tvRouter9);
    }
    // Resolves the numeric id of the failed lookup to its resource name so the exception message
    // shows the view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
