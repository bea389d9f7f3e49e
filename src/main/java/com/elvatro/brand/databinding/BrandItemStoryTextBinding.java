/*
 * Binds a layout whose root is a single TextView, so tvContent and getRoot() are the same view and
 * bind needs no id lookups. Its failures are a null root, which throws NullPointerException with
 * the message rootView, or a root that is not a TextView, which throws ClassCastException at the
 * cast.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvatro.brand.R;

public final class BrandItemStoryTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView. Setting its text changes the root directly.
   */
  @NonNull
  public final TextView tvContent;

  private BrandItemStoryTextBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemStoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemStoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.brand_item_story_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemStoryTextBinding bind(@NonNull View rootView) {
    // There is no child to search for, so this null check is the only explicit validation. Its
    // message is the parameter name, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one TextView, so the root itself is cast instead of searching for a
    // child.
    TextView tvContent = (TextView) rootView;

    return new BrandItemStoryTextBinding((TextView) rootView, tvContent);
  }
}
