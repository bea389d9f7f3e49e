/*
 * Implements start for the heart animation. Each call adds the heart to parent at the size from
 * mConfig, runs one FloatAnimation built from createPath on it, and removes it when the animation
 * ends. mCounter, shared by all hearts, is handed to createPath for each new one.
 */
package com.elvatro.live.view;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Floats each heart up its layout along a random curve (createPath), turning a little, growing in
 * at the start and fading out, then takes it off the layout.
 */
public class TCPathAnimator extends TCAbstractPathAnimator {
    /**
     * Counts hearts whose animation has started and not yet ended.
     */
    private final AtomicInteger mCounter = new AtomicInteger(0);

    public TCPathAnimator(Config config) {
        super(config);
    }

    @Override
    public void start(final View heart, final ViewGroup parent) {
        parent.addView(heart, new ViewGroup.LayoutParams(mConfig.iconWidth, mConfig.iconHeight));
        FloatAnimation anim = new FloatAnimation(createPath(mCounter, parent, 2), randomRotation(), heart);
        anim.setDuration(mConfig.animDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mCounter.incrementAndGet();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so the view leaves the layout after the current frame, not
                // from inside an animation callback during drawing.
                parent.post(() -> parent.removeView(heart));
                mCounter.decrementAndGet();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        heart.startAnimation(anim);
    }

    private static class FloatAnimation extends Animation {
        private final PathMeasure mPm;
        private final View mView;
        private final float mDistance;
        private final float mRotation;

        FloatAnimation(Path path, float rotation, View view) {
            mPm = new PathMeasure(path, false);
            mDistance = mPm.getLength();
            mView = view;
            mRotation = rotation;
        }

        @Override
        protected void applyTransformation(float factor, Transformation t) {
            float[] pos = new float[2];
            // With the linear interpolator, factor grows evenly from 0 to 1, so the heart moves
            // along the path at constant speed and ends at its end.
            mPm.getPosTan(mDistance * factor, pos, null);
            mView.setX(pos[0]);
            mView.setY(pos[1]);
            mView.setRotation(mRotation * factor);
            // Grows from half size to full over the first tenth: factor 0 gives 0.5, factor 0.05
            // gives 0.75, and 0.1 onward gives 1.
            float scale = factor < 0.1f ? 0.5f + factor * 5 : 1f;
            mView.setScaleX(scale);
            mView.setScaleY(scale);
            // The fade goes through the Transformation, not the view's alpha property, and reaches
            // 0 at the end.
            t.setAlpha(1.0f - factor);
        }
    }
}
