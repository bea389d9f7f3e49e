/*
 * Holds typed references to the views of the plant card layout, so callers reach them without
 * repeated lookups. inflate builds R.layout.multiplelayout_card_plant and hands the root to bind.
 * bind resolves each child by id and throws if any one is absent. The resulting object exposes the
 * root through getRoot and each child through a public final field. Instances are only made
 * through bind, so every field is set once one exists.
 */
package com.elvatro.library_multiple_layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatro.common.widget.MaxFlowLayout;
import com.elvatro.library_multiple_layout.R;

public final class MultiplelayoutCardPlantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This is the same object as the root view. bind gets it by casting the root, not by an id
     * lookup, so it and getRoot return one view.
     */
    @NonNull
    public final ConstraintLayout clStore;
    @NonNull
    public final MaxFlowLayout flPlantTag;
    @NonNull
    public final ImageView ivPlantHeader;
    @NonNull
    public final ImageView ivPlantImg;
    @NonNull
    public final ImageView ivPlantRightArrows;
    @NonNull
    public final TextView tvPlantName;
    @NonNull
    public final View vPlantBg;

    private MultiplelayoutCardPlantBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clStore, @NonNull MaxFlowLayout flPlantTag,
            @NonNull ImageView ivPlantHeader, @NonNull ImageView ivPlantImg,
            @NonNull ImageView ivPlantRightArrows, @NonNull TextView tvPlantName,
            @NonNull View vPlantBg) {
        this.rootView = rootView;
        this.clStore = clStore;
        this.flPlantTag = flPlantTag;
        this.ivPlantHeader = ivPlantHeader;
        this.ivPlantImg = ivPlantImg;
        this.ivPlantRightArrows = ivPlantRightArrows;
        this.tvPlantName = tvPlantName;
        this.vPlantBg = vPlantBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing.
     */
    @NonNull
    public static MultiplelayoutCardPlantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so the parent still supplies
     * layout params for the root while bind receives the inflated root. When attachToParent is
     * true, parent must be non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static MultiplelayoutCardPlantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multiplelayout_card_plant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiplelayoutCardPlantBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before checking the result. The first null breaks out of this
        // block, so the exception below names that first absent view and later ones are never
        // checked.
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // here with a ClassCastException rather than a missing-view error.
            ConstraintLayout clStore = (ConstraintLayout) rootView;

            id = R.id.flPlantTag;
            MaxFlowLayout flPlantTag = ViewBindings.findChildViewById(rootView, id);
            if (flPlantTag == null) {
                break missingId;
            }

            id = R.id.ivPlantHeader;
            ImageView ivPlantHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivPlantHeader == null) {
                break missingId;
            }

            id = R.id.ivPlantImg;
            ImageView ivPlantImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPlantImg == null) {
                break missingId;
            }

            id = R.id.ivPlantRightArrows;
            ImageView ivPlantRightArrows = ViewBindings.findChildViewById(rootView, id);
            if (ivPlantRightArrows == null) {
                break missingId;
            }

            id = R.id.tvPlantName;
            TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlantName == null) {
                break missingId;
            }

            id = R.id.vPlantBg;
            View vPlantBg = ViewBindings.findChildViewById(rootView, id);
            if (vPlantBg == null) {
                break missingId;
            }

            return new MultiplelayoutCardPlantBinding((ConstraintLayout) rootView, clStore,
                    flPlantTag, ivPlantHeader, ivPlantImg, ivPlantRightArrows, tvPlantName,
                    vPlantBg);
        }
        // This is reached only through a break. It turns the last id tried into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
