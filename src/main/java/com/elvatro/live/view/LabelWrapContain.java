/*
 * Lays out a row of small label images inside the wrapping layout it extends, loading one image
 * through Glide for each string in the given list. Every data constructor stores the context and
 * list, applies the same spacing setup, sizes this view through setLayout, then builds the images.
 * setLayout reads mContext and mSingleline, so both must be assigned before it runs. A null or
 * empty list leaves the container empty.
 */
package com.elvatro.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.List;

public class LabelWrapContain extends WrapLinearLayout {

    private List<String> mlabels;
    private Context mContext;
    private boolean mSingleline = false;

    public LabelWrapContain(Context context) {
        super(context);
    }

    public LabelWrapContain(Context context, List<String> labels) {
        this(context);
        this.mContext = context;
        this.mlabels = labels;
        setGrivate(1);
        setHorizontal_Space(DensityUtil.dip2px(mContext, 3));
        setVertical_Space(DensityUtil.dip2px(mContext, 1));
        setIsFull(false);
        // mSingleline is still false here, so the 0 height is ignored and the view wraps its
        // content; the 30 becomes a right margin in dp.
        setLayout(0, 3, 3, 30, 3);
        if (labels != null && labels.size() > 0) {
            initLayout();
        }
    }

    public LabelWrapContain(Context context, List<String> labels, boolean singleline) {
        this(context);
        this.mContext = context;
        this.mlabels = labels;
        mSingleline = singleline;
        setGrivate(1);
        setHorizontal_Space(DensityUtil.dip2px(mContext, 3));
        setVertical_Space(DensityUtil.dip2px(mContext, 1));
        setIsFull(false);
        // With singleline true the view is fixed at 15 dp high; with false it wraps its content.
        setLayout(15, 3, 3, 3, 3);
        if (labels != null && labels.size() > 0) {
            initLayout();
        }
    }

    public LabelWrapContain(Context context, List<String> labels, boolean singleline, String image) {
        this(context);
        this.mContext = context;
        this.mlabels = labels;
        mSingleline = singleline;
        setGrivate(1);
        setHorizontal_Space(DensityUtil.dip2px(mContext, 3));
        setVertical_Space(DensityUtil.dip2px(mContext, 1));
        setIsFull(false);
        setLayout(30, 3, 3, 3, 3);
        if (labels != null && labels.size() > 0) {
            initLayout();
        }
    }

    public LabelWrapContain(Context context, List<String> labels, boolean singleline, int maxLine) {
        this(context);
        this.mContext = context;
        this.mlabels = labels;
        mSingleline = singleline;
        setGrivate(1);
        setHorizontal_Space(DensityUtil.dip2px(mContext, 3));
        setVertical_Space(DensityUtil.dip2px(mContext, 1));
        setIsFull(false);
        // maxLine belongs to the parent layout and is set before initLayout, so it is in place
        // when the children are added.
        this.maxLine = maxLine;
        setLayout(0, 3, 0, 0, 3);
        if (labels != null && labels.size() > 0) {
            initLayout();
        }
    }

    /**
     * Gives this view full parent width, a height of h dp only when mSingleline is true, and the
     * four margins converted from dp, e.g. 3 becomes 9 px at density 3.
     */
    public void setLayout(int h, int top, int left, int right, int bottom) {
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, mSingleline ? DensityUtil.dip2px(mContext, h) : LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.topMargin = DensityUtil.dip2px(mContext, top);
        linearParams.leftMargin = DensityUtil.dip2px(mContext, left);
        linearParams.rightMargin = DensityUtil.dip2px(mContext, right);
        linearParams.bottomMargin = DensityUtil.dip2px(mContext, bottom);
        linearParams.gravity= Gravity.CENTER;
        this.setLayoutParams(linearParams);
    }

    public void initLayout() {
        // Each ImageView is added at once, before its image arrives, so child order follows list
        // order whichever download finishes first.
        for (String label : mlabels) {
            ImageView view = new ImageView(mContext);
            view.setBackgroundColor(Color.WHITE);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext)
                    .load(label)
                    .into(
                            new SimpleTarget<Drawable>() {

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // Height is fixed at 14 dp and width keeps the image's aspect
                                    // ratio; multiplying before dividing keeps integer precision,
                                    // e.g. 42 px high at density 3 for a 60 x 20 image gives 42 *
                                    // 60 / 20 = 126 px wide.
                                    int height = DensityUtil.dip2px(mContext, 14);
                                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                                            height * resource.getIntrinsicWidth() / resource.getIntrinsicHeight(), height);
                                    // The 5 is raw pixels, not dp.
                                    linearParams.setMargins(0, 0, 5, 0);
                                    view.setLayoutParams(linearParams);
                                    view.setImageDrawable(resource);
                                }
                            });
            addView(view);
            view.destroyDrawingCache();
        }

    }
}
