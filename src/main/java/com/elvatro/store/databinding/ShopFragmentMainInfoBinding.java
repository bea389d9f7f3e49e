/*
 * Wraps the shop_fragment_main_info layout in a holder that exposes twenty-two child views as
 * typed final fields, alongside the ConstraintLayout root returned by getRoot. Both inflate
 * overloads produce the tree and hand it to bind, which is the only caller of the private
 * constructor. bind looks up every required child by id in a fixed order. If any child is absent,
 * it throws a NullPointerException naming that id, so a caller never gets a partly filled holder.
 * The holder copies nothing and keeps no other state, so reading a field reaches the live view in
 * the tree that was bound.
 */
package com.elvatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.FontIconView;
import com.elvatro.store.R;

public final class ShopFragmentMainInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, private so callers go through getRoot; its type comes from the cast
     * in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FontIconView; the lookup in bind casts to this class, so a view of another class under
     * this id raises ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FontIconView ivFragmentShopMainInfoBack;

    /**
     * Eight fields typed ImageView follow; any ImageView subclass found under their ids passes the
     * cast in bind.
     */
    @NonNull
    public final ImageView ivFragmentShopMainInfoBg;

    @NonNull
    public final ImageView ivFragmentShopMainInfoOpt;

    @NonNull
    public final ImageView ivFragmentShopMainInfoShop;

    @NonNull
    public final ImageView ivFragmentShopMainInfoShopTag1;

    @NonNull
    public final ImageView ivFragmentShopMainInfoShopTag2;

    @NonNull
    public final ImageView ivFragmentShopMainInfoShopTag3;

    @NonNull
    public final ImageView ivFragmentShopMainInfoShopTag4;

    @NonNull
    public final ImageView ivFragmentShopMainInfoShopTag5;

    /**
     * The only list in this layout; the holder does not set its adapter or layout manager, so the
     * caller must do so.
     */
    @NonNull
    public final RecyclerView rvFragmentShopMainInfoShopInfo1;

    /**
     * Six TextView fields follow, ordered by name, which is why Subtitle2 comes before Title1
     * here, in the constructor and in bind.
     */
    @NonNull
    public final TextView tvFragmentShopMainInfoShopInfoSubtitle2;

    @NonNull
    public final TextView tvFragmentShopMainInfoShopInfoTitle1;

    @NonNull
    public final TextView tvFragmentShopMainInfoShopInfoTitle2;

    @NonNull
    public final TextView tvFragmentShopMainInfoShopInfoTitle3;

    @NonNull
    public final TextView tvFragmentShopMainInfoShopName;

    @NonNull
    public final TextView tvFragmentShopMainInfoTitle;

    /**
     * Six fields typed plain View follow; since View is the base class, their lookups can fail
     * only by absence, never by type.
     */
    @NonNull
    public final View viewFragmentShopMainInfoShopInfoBg;

    @NonNull
    public final View viewFragmentShopMainInfoShopInfoLine1;

    @NonNull
    public final View viewFragmentShopMainInfoShopInfoLine2;

    @NonNull
    public final View viewFragmentShopMainInfoShopTagBg;

    @NonNull
    public final View viewFragmentShopMainInfoTitleBg;

    @NonNull
    public final View viewStatusBar;

    /**
     * Reached only from bind, with arguments in the same order as the fields; runs of eight
     * ImageView, six TextView and six View parameters mean a reordered argument list still
     * compiles but wires views to the wrong fields, so the call in bind must change in step with
     * this list.
     */
    private ShopFragmentMainInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontIconView ivFragmentShopMainInfoBack,
            @NonNull ImageView ivFragmentShopMainInfoBg,
            @NonNull ImageView ivFragmentShopMainInfoOpt,
            @NonNull ImageView ivFragmentShopMainInfoShop,
            @NonNull ImageView ivFragmentShopMainInfoShopTag1,
            @NonNull ImageView ivFragmentShopMainInfoShopTag2,
            @NonNull ImageView ivFragmentShopMainInfoShopTag3,
            @NonNull ImageView ivFragmentShopMainInfoShopTag4,
            @NonNull ImageView ivFragmentShopMainInfoShopTag5,
            @NonNull RecyclerView rvFragmentShopMainInfoShopInfo1,
            @NonNull TextView tvFragmentShopMainInfoShopInfoSubtitle2,
            @NonNull TextView tvFragmentShopMainInfoShopInfoTitle1,
            @NonNull TextView tvFragmentShopMainInfoShopInfoTitle2,
            @NonNull TextView tvFragmentShopMainInfoShopInfoTitle3,
            @NonNull TextView tvFragmentShopMainInfoShopName,
            @NonNull TextView tvFragmentShopMainInfoTitle,
            @NonNull View viewFragmentShopMainInfoShopInfoBg,
            @NonNull View viewFragmentShopMainInfoShopInfoLine1,
            @NonNull View viewFragmentShopMainInfoShopInfoLine2,
            @NonNull View viewFragmentShopMainInfoShopTagBg,
            @NonNull View viewFragmentShopMainInfoTitleBg, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.ivFragmentShopMainInfoBack = ivFragmentShopMainInfoBack;
        this.ivFragmentShopMainInfoBg = ivFragmentShopMainInfoBg;
        this.ivFragmentShopMainInfoOpt = ivFragmentShopMainInfoOpt;
        this.ivFragmentShopMainInfoShop = ivFragmentShopMainInfoShop;
        this.ivFragmentShopMainInfoShopTag1 = ivFragmentShopMainInfoShopTag1;
        this.ivFragmentShopMainInfoShopTag2 = ivFragmentShopMainInfoShopTag2;
        this.ivFragmentShopMainInfoShopTag3 = ivFragmentShopMainInfoShopTag3;
        this.ivFragmentShopMainInfoShopTag4 = ivFragmentShopMainInfoShopTag4;
        this.ivFragmentShopMainInfoShopTag5 = ivFragmentShopMainInfoShopTag5;
        this.rvFragmentShopMainInfoShopInfo1 = rvFragmentShopMainInfoShopInfo1;
        this.tvFragmentShopMainInfoShopInfoSubtitle2 = tvFragmentShopMainInfoShopInfoSubtitle2;
        this.tvFragmentShopMainInfoShopInfoTitle1 = tvFragmentShopMainInfoShopInfoTitle1;
        this.tvFragmentShopMainInfoShopInfoTitle2 = tvFragmentShopMainInfoShopInfoTitle2;
        this.tvFragmentShopMainInfoShopInfoTitle3 = tvFragmentShopMainInfoShopInfoTitle3;
        this.tvFragmentShopMainInfoShopName = tvFragmentShopMainInfoShopName;
        this.tvFragmentShopMainInfoTitle = tvFragmentShopMainInfoTitle;
        this.viewFragmentShopMainInfoShopInfoBg = viewFragmentShopMainInfoShopInfoBg;
        this.viewFragmentShopMainInfoShopInfoLine1 = viewFragmentShopMainInfoShopInfoLine1;
        this.viewFragmentShopMainInfoShopInfoLine2 = viewFragmentShopMainInfoShopInfoLine2;
        this.viewFragmentShopMainInfoShopTagBg = viewFragmentShopMainInfoShopTagBg;
        this.viewFragmentShopMainInfoTitleBg = viewFragmentShopMainInfoTitleBg;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopFragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopFragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and false keeps it
        // from attaching; the addView below attaches instead, so a true attachToParent assumes
        // parent is non-null.
        View root = inflater.inflate(R.layout.shop_fragment_main_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the root may already sit in parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ShopFragmentMainInfoBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that after a break it still names the failed lookup
        // for the message at the end.
        int id;
        missingId:
        {
            // Every step sets id before its lookup and breaks on null, so the first missing view
            // in this order is the one reported; later gaps stay hidden until it is restored.
            id = R.id.ivFragmentShopMainInfoBack;
            // findChildViewById searches below rootView but skips rootView itself, so none of
            // these ids may belong to the root.
            FontIconView ivFragmentShopMainInfoBack = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoBack == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoBg;
            ImageView ivFragmentShopMainInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoBg == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoOpt;
            ImageView ivFragmentShopMainInfoOpt = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoOpt == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoShop;
            ImageView ivFragmentShopMainInfoShop = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoShop == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoShopTag1;
            ImageView ivFragmentShopMainInfoShopTag1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoShopTag1 == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoShopTag2;
            ImageView ivFragmentShopMainInfoShopTag2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoShopTag2 == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoShopTag3;
            ImageView ivFragmentShopMainInfoShopTag3 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoShopTag3 == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoShopTag4;
            ImageView ivFragmentShopMainInfoShopTag4 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoShopTag4 == null) {
                break missingId;
            }

            id = R.id.ivFragmentShopMainInfoShopTag5;
            ImageView ivFragmentShopMainInfoShopTag5 = ViewBindings.findChildViewById(rootView, id);
            if (ivFragmentShopMainInfoShopTag5 == null) {
                break missingId;
            }

            // The cast here requires a RecyclerView or subclass; any other class under this id
            // throws ClassCastException.
            id = R.id.rvFragmentShopMainInfoShopInfo1;
            RecyclerView rvFragmentShopMainInfoShopInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (rvFragmentShopMainInfoShopInfo1 == null) {
                break missingId;
            }

            // Looked up before the Title ids only because of alphabetical order; the order affects
            // which id is reported when several are missing, not the result when all are present.
            id = R.id.tvFragmentShopMainInfoShopInfoSubtitle2;
            TextView tvFragmentShopMainInfoShopInfoSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentShopMainInfoShopInfoSubtitle2 == null) {
                break missingId;
            }

            id = R.id.tvFragmentShopMainInfoShopInfoTitle1;
            TextView tvFragmentShopMainInfoShopInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentShopMainInfoShopInfoTitle1 == null) {
                break missingId;
            }

            id = R.id.tvFragmentShopMainInfoShopInfoTitle2;
            TextView tvFragmentShopMainInfoShopInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentShopMainInfoShopInfoTitle2 == null) {
                break missingId;
            }

            id = R.id.tvFragmentShopMainInfoShopInfoTitle3;
            TextView tvFragmentShopMainInfoShopInfoTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentShopMainInfoShopInfoTitle3 == null) {
                break missingId;
            }

            id = R.id.tvFragmentShopMainInfoShopName;
            TextView tvFragmentShopMainInfoShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentShopMainInfoShopName == null) {
                break missingId;
            }

            id = R.id.tvFragmentShopMainInfoTitle;
            TextView tvFragmentShopMainInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentShopMainInfoTitle == null) {
                break missingId;
            }

            id = R.id.viewFragmentShopMainInfoShopInfoBg;
            View viewFragmentShopMainInfoShopInfoBg = ViewBindings.findChildViewById(rootView, id);
            if (viewFragmentShopMainInfoShopInfoBg == null) {
                break missingId;
            }

            id = R.id.viewFragmentShopMainInfoShopInfoLine1;
            View viewFragmentShopMainInfoShopInfoLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewFragmentShopMainInfoShopInfoLine1 == null) {
                break missingId;
            }

            id = R.id.viewFragmentShopMainInfoShopInfoLine2;
            View viewFragmentShopMainInfoShopInfoLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewFragmentShopMainInfoShopInfoLine2 == null) {
                break missingId;
            }

            id = R.id.viewFragmentShopMainInfoShopTagBg;
            View viewFragmentShopMainInfoShopTagBg = ViewBindings.findChildViewById(rootView, id);
            if (viewFragmentShopMainInfoShopTagBg == null) {
                break missingId;
            }

            id = R.id.viewFragmentShopMainInfoTitleBg;
            View viewFragmentShopMainInfoTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (viewFragmentShopMainInfoTitleBg == null) {
                break missingId;
            }

            // R.id.viewStatusBar is the same constant ShopFragmentMainHomeBinding looks up; the
            // two never clash because each search stays within its own root.
            id = R.id.viewStatusBar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the root cast happens here,
            // after the lookups, so a missing child is reported before a wrong root class would
            // be.
            return new ShopFragmentMainInfoBinding((ConstraintLayout) rootView,
                    ivFragmentShopMainInfoBack, ivFragmentShopMainInfoBg, ivFragmentShopMainInfoOpt,
                    ivFragmentShopMainInfoShop, ivFragmentShopMainInfoShopTag1,
                    ivFragmentShopMainInfoShopTag2, ivFragmentShopMainInfoShopTag3,
                    ivFragmentShopMainInfoShopTag4, ivFragmentShopMainInfoShopTag5,
                    rvFragmentShopMainInfoShopInfo1, tvFragmentShopMainInfoShopInfoSubtitle2,
                    tvFragmentShopMainInfoShopInfoTitle1, tvFragmentShopMainInfoShopInfoTitle2,
                    tvFragmentShopMainInfoShopInfoTitle3, tvFragmentShopMainInfoShopName,
                    tvFragmentShopMainInfoTitle, viewFragmentShopMainInfoShopInfoBg,
                    viewFragmentShopMainInfoShopInfoLine1, viewFragmentShopMainInfoShopInfoLine2,
                    viewFragmentShopMainInfoShopTagBg, viewFragmentShopMainInfoTitleBg,
                    viewStatusBar);
        }
        // getResourceName turns the int into package:id/entry form; for example, a missing
        // tvFragmentShopMainInfoShopName yields a message ending in that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
