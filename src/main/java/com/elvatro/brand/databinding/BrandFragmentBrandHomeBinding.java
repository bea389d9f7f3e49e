/*
 * Binds the brand home layout to typed fields so callers can reach its views without searching for
 * them again. Both inflate overloads build the view tree and pass it to bind. bind checks each
 * child id in a fixed order and hands the found views to the private constructor. The root must be
 * a ConstraintLayout, and it also serves as clRoots. A binding exists only once every lookup has
 * succeeded, so none of its public fields is ever null, and each reference stays the same for the
 * binding's lifetime.
 */
package com.elvatro.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.brand.R;
import com.elvatro.common.widget.FontIconView;

public final class BrandFragmentBrandHomeBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot(). Every public field is either this view or a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it by casting the root, not by a lookup. Changing
   * clRoots therefore changes what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoots;

  @NonNull
  public final ConstraintLayout clStory;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline glLine;

  /**
   * The four icon views typed FontIconView (ivBack, ivCart, ivDownload, ivSearch, ivShare among
   * them) are resolved exactly like the ImageView fields. A layout change that swaps their XML
   * type would make the typed assignment in bind fail.
   */
  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final FontIconView ivCart;

  @NonNull
  public final ImageView ivCoreDescription;

  @NonNull
  public final FontIconView ivDownload;

  @NonNull
  public final ImageView ivIconCoreDescription;

  @NonNull
  public final ImageView ivIconService;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FontIconView ivSearch;

  @NonNull
  public final FontIconView ivShare;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBrandHistory;

  @NonNull
  public final LinearLayout llCoreDescription;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final NestedScrollView nsvStory;

  @NonNull
  public final TextView tvBrandIntroduce;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandSlogan;

  @NonNull
  public final TextView tvBrandStoryTitle;

  @NonNull
  public final TextView tvBrandStoryTitle1;

  /**
   * This is found by id like every other TextView here. Nothing in this class sets its text.
   */
  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCoreDescription;

  @NonNull
  public final TextView tvCoreDescriptionTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so bind is the only way to create a binding. Every argument has
   * already passed a null check, and each one is stored as given.
   */
  private BrandFragmentBrandHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoots, @NonNull ConstraintLayout clStory,
      @NonNull ConstraintLayout clTitle, @NonNull Guideline glLine, @NonNull FontIconView ivBack,
      @NonNull ImageView ivBrandLogo, @NonNull FontIconView ivCart,
      @NonNull ImageView ivCoreDescription, @NonNull FontIconView ivDownload,
      @NonNull ImageView ivIconCoreDescription, @NonNull ImageView ivIconService,
      @NonNull ImageView ivLeft, @NonNull ImageView ivNoData, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivRight, @NonNull FontIconView ivSearch, @NonNull FontIconView ivShare,
      @NonNull ImageView ivTitleBg, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBrandHistory, @NonNull LinearLayout llCoreDescription,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llEmptyLayout,
      @NonNull NestedScrollView nsvStory, @NonNull TextView tvBrandIntroduce,
      @NonNull TextView tvBrandName, @NonNull TextView tvBrandSlogan,
      @NonNull TextView tvBrandStoryTitle, @NonNull TextView tvBrandStoryTitle1,
      @NonNull TextView tvCartNum, @NonNull TextView tvCoreDescription,
      @NonNull TextView tvCoreDescriptionTitle, @NonNull TextView tvService,
      @NonNull TextView tvServiceTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.clRoots = clRoots;
    this.clStory = clStory;
    this.clTitle = clTitle;
    this.glLine = glLine;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivCart = ivCart;
    this.ivCoreDescription = ivCoreDescription;
    this.ivDownload = ivDownload;
    this.ivIconCoreDescription = ivIconCoreDescription;
    this.ivIconService = ivIconService;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivQrCode = ivQrCode;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivTitleBg = ivTitleBg;
    this.ivTopBg = ivTopBg;
    this.llBrandHistory = llBrandHistory;
    this.llCoreDescription = llCoreDescription;
    this.llDownload = llDownload;
    this.llEmptyLayout = llEmptyLayout;
    this.nsvStory = nsvStory;
    this.tvBrandIntroduce = tvBrandIntroduce;
    this.tvBrandName = tvBrandName;
    this.tvBrandSlogan = tvBrandSlogan;
    this.tvBrandStoryTitle = tvBrandStoryTitle;
    this.tvBrandStoryTitle1 = tvBrandStoryTitle1;
    this.tvCartNum = tvCartNum;
    this.tvCoreDescription = tvCoreDescription;
    this.tvCoreDescriptionTitle = tvCoreDescriptionTitle;
    this.tvService = tvService;
    this.tvServiceTitle = tvServiceTitle;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the exact view passed to bind. When the binding came from inflate, this is the freshly
   * inflated layout, which is inside parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root therefore gets no LayoutParams from a container,
   * and the caller must place it somewhere before it shows.
   */
  @NonNull
  public static BrandFragmentBrandHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and is only consulted while inflating.
   */
  @NonNull
  public static BrandFragmentBrandHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams for the root without
    // adding it. This keeps root as the layout's own top view rather than the parent, which bind
    // needs in order to cast it.
    View root = inflater.inflate(R.layout.brand_fragment_brand_home, parent, false);
    // The layout is attached here, after it has been fully inflated, so the binding always wraps
    // the layout root and never the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks the inflated tree before anything else sees it. A layout missing any required id
    // fails here instead of on first use.
    return bind(root);
  }

  /**
   * Works with any view whose tree matches this layout, not only one from inflate. A root that is
   * not a ConstraintLayout throws ClassCastException at the first cast, before any lookup.
   */
  @NonNull
  public static BrandFragmentBrandHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Falling off the end of this labelled block is impossible, because it ends in a return. A
    // break is the only path to the throw below.
    missingId: {
      // The root needs no lookup, because it is the view being bound. The cast alone settles its
      // type.
      ConstraintLayout clRoots = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so when a break happens it holds the id that failed.
      // For example, if clStory and clTitle are found but glLine is not, id equals R.id.glLine and
      // the error names glLine's resource.
      id = R.id.clStory;
      ConstraintLayout clStory = ViewBindings.findChildViewById(rootView, id);
      if (clStory == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // A Guideline is found by id the same way as the visible views, so removing it from the
      // layout fails bind just like removing a TextView.
      id = R.id.glLine;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FontIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.ivCart;
      FontIconView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCoreDescription;
      ImageView ivCoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivCoreDescription == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      FontIconView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivIconCoreDescription;
      ImageView ivIconCoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoreDescription == null) {
        break missingId;
      }

      id = R.id.ivIconService;
      ImageView ivIconService = ViewBindings.findChildViewById(rootView, id);
      if (ivIconService == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      FontIconView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      FontIconView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llBrandHistory;
      LinearLayout llBrandHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBrandHistory == null) {
        break missingId;
      }

      id = R.id.llCoreDescription;
      LinearLayout llCoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (llCoreDescription == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.nsvStory;
      NestedScrollView nsvStory = ViewBindings.findChildViewById(rootView, id);
      if (nsvStory == null) {
        break missingId;
      }

      id = R.id.tvBrandIntroduce;
      TextView tvBrandIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandIntroduce == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvBrandSlogan;
      TextView tvBrandSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSlogan == null) {
        break missingId;
      }

      id = R.id.tvBrandStoryTitle;
      TextView tvBrandStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandStoryTitle == null) {
        break missingId;
      }

      id = R.id.tvBrandStoryTitle1;
      TextView tvBrandStoryTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandStoryTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      TextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvCoreDescription;
      TextView tvCoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreDescription == null) {
        break missingId;
      }

      id = R.id.tvCoreDescriptionTitle;
      TextView tvCoreDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // This is the last check in the chain. The order of the checks only decides which id gets
      // reported when several are missing at once, because the first one missing in this sequence
      // wins.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view. rootView is cast again for the
      // private root field, which is the same object as clRoots.
      return new BrandFragmentBrandHomeBinding((ConstraintLayout) rootView, clRoots, clStory,
          clTitle, glLine, ivBack, ivBrandLogo, ivCart, ivCoreDescription, ivDownload,
          ivIconCoreDescription, ivIconService, ivLeft, ivNoData, ivQrCode, ivRight, ivSearch,
          ivShare, ivTitleBg, ivTopBg, llBrandHistory, llCoreDescription, llDownload, llEmptyLayout,
          nsvStory, tvBrandIntroduce, tvBrandName, tvBrandSlogan, tvBrandStoryTitle,
          tvBrandStoryTitle1, tvCartNum, tvCoreDescription, tvCoreDescriptionTitle, tvService,
          tvServiceTitle, viewStatusBar);
    }
    // Turns the int id into its full resource name in package:type/entry form, so the message
    // names the view's XML id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error fails at bind time with the offending id, rather than letting a null view surface
    // later inside fragment code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
