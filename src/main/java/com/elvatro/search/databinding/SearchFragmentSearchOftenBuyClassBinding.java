/*
 * Wraps the layout search_fragment_search_often_buy_class, whose root is a ConstraintLayout
 * holding one RecyclerView, and exposes both as typed fields. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind resolves the RecyclerView
 * by id and throws at once if it is absent, so a binding that exists always holds a non-null list.
 */
package com.elvatro.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.search.R;

public final class SearchFragmentSearchOftenBuyClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recOftenBuyClassList;

  private SearchFragmentSearchOftenBuyClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recOftenBuyClassList) {
    this.rootView = rootView;
    this.recOftenBuyClassList = recOftenBuyClassList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.search_fragment_search_often_buy_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentSearchOftenBuyClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recOftenBuyClassList;
      RecyclerView recOftenBuyClassList = ViewBindings.findChildViewById(rootView, id);
      if (recOftenBuyClassList == null) {
        break missingId;
      }

      return new SearchFragmentSearchOftenBuyClassBinding((ConstraintLayout) rootView,
          recOftenBuyClassList);
    }
    // id still holds the id whose lookup failed, so getResourceName can turn it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
