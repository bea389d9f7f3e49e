/*
 * Floats like icons up over this FrameLayout. The XML constructor decodes seven heart bitmaps,
 * then reads HeartLayout attributes into a Config, with 20 dp start offsets and 40 dp icons as
 * defaults, and builds a TCPathAnimator. Each addFavor call makes a new ImageView with a random
 * heart and hands it, with this layout as parent, to the animator.
 */
package com.elvatro.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvatro.live.R;

import java.util.Random;

public class TCHeartLayout extends FrameLayout {

    private TCAbstractPathAnimator mAnimator;
    private int initX;
    private int initY;
    private int dHeight;
    private int dWidth;
    private Bitmap[] mHearts;
    private BitmapDrawable[] mHeartsDrawable;
    private Random mRandom = new Random();
    private static int[] drawableIds = new int[]{
            R.drawable.live_like1,
            R.drawable.live_like2,
            R.drawable.live_like3,
            R.drawable.live_like4,
            R.drawable.live_like5,
            R.drawable.live_like6,
            R.drawable.live_like7,};
    private static Drawable[] sDrawables;
    private int defStyleAttr = 0;

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before init so mHeartsDrawable is filled before any addFavor call.
        initHeartDrawable();
        init(attrs, defStyleAttr);
    }

    private static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Rounds to the nearest pixel, e.g. 20 dp at density 1.33 gives 26.6 + 0.5 = 27.1, stored as
     * 27.
     */
    protected int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.HeartLayout, defStyle, 0);
        initX = dp2px(20);
        initY = dp2px(20);
        dHeight = dp2px(40);
        dWidth = dp2px(40);
        // Attribute values override the dp defaults just computed; the styled array is recycled
        // only after Config has read it.
        TCAbstractPathAnimator.Config config =
                TCAbstractPathAnimator.Config.fromTypeArray(
                        typedArray, initX, initY, dWidth, dHeight);
        mAnimator = new TCPathAnimator(config);
        typedArray.recycle();
    }

    /**
     * Unlike View.clearAnimation, this stops each child's animation and then removes all children,
     * including hearts still moving.
     */
    @Override
    public void clearAnimation() {
        int childSize = getChildCount();
        for (int i = 0; i < childSize; i++) {
            View view = getChildAt(i);
            view.clearAnimation();
        }
        removeAllViews();
    }

    public void resourceLoad() {

        // One bitmap and one wrapper per resource id, indexed like drawableIds; views made by
        // addFavor share these drawable instances.
        mHearts = new Bitmap[drawableIds.length];
        mHeartsDrawable = new BitmapDrawable[drawableIds.length];

        for (int i = 0; i < drawableIds.length; i++) {
            mHearts[i] = BitmapFactory.decodeResource(getResources(), drawableIds[i]);
            mHeartsDrawable[i] = new BitmapDrawable(getResources(), mHearts[i]);
        }
    }

    private void initHeartDrawable() {

        sDrawables = new Drawable[drawableIds.length];
        for (int i = 0; i < sDrawables.length; i++) {

            sDrawables[i] = getResources().getDrawable(drawableIds[i]);
        }
        resourceLoad();
    }

    public void addFavor() {
        ImageView iv = new ImageView(getContext());
        // Picks uniformly from the seven drawables.
        iv.setImageDrawable(mHeartsDrawable[mRandom.nextInt(mHeartsDrawable.length)]);
        mAnimator.start(iv, this);
    }


}
