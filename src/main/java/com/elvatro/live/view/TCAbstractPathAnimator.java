/*
 * Builds random two-segment curved paths that carry an icon upward from near the bottom of a
 * layout, using sizes held in a Config read from styled attributes. Subclasses implement start to
 * move a view along such a path, and createPath needs the layout already measured.
 */
package com.elvatro.live.view;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.elvatro.live.R;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 动画生成器
 * 生成底下冒泡动画
 */
public abstract class TCAbstractPathAnimator {
    protected final Config mConfig;
    private final float scaleParent = 0.6f;
    private final Random mRandom;

    public TCAbstractPathAnimator(Config config) {
        mConfig = config;
        mRandom = new Random();
    }

    /**
     * Generate a random number within the range of -14.3 degrees to 14.3 degrees
     */
    public float randomRotation() {
        return mRandom.nextFloat() * 28.6f - 14.3f;
    }

    /**
     * Every nextInt bound must be positive: width minus iconWidth minus twice initX, initY and
     * animLengthRand must all exceed zero. The start x falls in [initX, width - iconWidth) and the
     * start y within initY above the bottom icon line.
     */
    public Path createPath(AtomicInteger point, View heartLayout, int position) {
        Path path = new Path();
        int x = mConfig.initX, y = mConfig.initY;
        int heartLayoutWidth = heartLayout.getWidth();
        int heartLayoutHeight = heartLayout.getHeight();
        x = mConfig.initX + mRandom.nextInt(heartLayoutWidth - mConfig.iconWidth - x);
        y = heartLayoutHeight - mConfig.iconHeight - mRandom.nextInt(mConfig.initY);

        //底部位置
        path.moveTo(x, y);

        int toX = mConfig.initX + mRandom.nextInt(heartLayoutWidth - mConfig.iconWidth - mConfig.initX);
        // The rise is (animLength + random extra) times 0.6, e.g. 300 + 20 gives 192 px, so a
        // start y of 1000 ends at 808.
        int toY = (int) (y - (mConfig.animLength + mRandom.nextInt(mConfig.animLengthRand)) * scaleParent);

        // The two quadratic segments meet at (controllerX, controllerY2), which lies between the
        // start and end heights.
        int controllerX = mConfig.initX + mRandom.nextInt(heartLayoutWidth - mConfig.iconWidth - mConfig.initX * 2);
        int controllerY2 = (int) getRandomCenter(y, toY, 0.25f);
        // Lies between x and a value in (-x, 0], so the first bend can swing left of the start.
        int controllerX1 = getRandomCenter(x, -mRandom.nextInt(x),  0.25f);
        int controllerY1 = getRandomCenter(y, controllerY2, 0.25f);
        // Lies between the larger of toX and controllerX and the layout width, so the second bend
        // swings right.
        int controllerX2 = getRandomCenter(Math.max(toX, controllerX), heartLayoutWidth, 0.25f);
        int controllerY3 = getRandomCenter(controllerY2, toY,  0.25f);

        path.quadTo(controllerX1, controllerY1, controllerX, controllerY2);

        path.quadTo(controllerX2, controllerY3, toX, toY);

        return path;
    }

    /**
     * Returns B + (A - B) * t with t drawn from [random, 1 - random); at 0.25 that is the middle
     * half between the two points, e.g. A 1000, B 808, t 0.5 gives 904.
     */
    int getRandomCenter(int centerA, int centerB,  float random) {
        return (int) ((centerB + (centerA - centerB) * (random + mRandom.nextFloat() * (1 - 2 * random))));
    }

    public abstract void start(View heart, ViewGroup parent);

    public static class Config {
        public int initY;
        public int initX;
        public int animDuration;
        public int animLength;
        public int animLengthRand;
        public int iconWidth;
        public int iconHeight;


        /**
         * Each value falls back to its default when the attribute is missing: 300 pt length, 50 pt
         * extra and a duration of 2500; dimensions are truncated to int pixels.
         */
        public static Config fromTypeArray(TypedArray typedArray, float defaultInitX, float defaultInitY, int defaultIconWidth, int defaultIconHeight) {
            Config config = new Config();
            typedArray.getResources();
            config.initX = (int) typedArray.getDimension(R.styleable.HeartLayout_initX, defaultInitX);
            config.initY = (int) typedArray.getDimension(R.styleable.HeartLayout_initY, defaultInitY);
            config.animLength =
                    (int) typedArray.getDimension(R.styleable.HeartLayout_animLength, AdaptScreenUtils.pt2Px(300));
            config.animLengthRand =
                    (int) typedArray.getDimension(R.styleable.HeartLayout_animLengthRand, AdaptScreenUtils.pt2Px(50));

            config.iconWidth = (int) typedArray.getDimension(R.styleable.HeartLayout_heart_width, defaultIconWidth);
            config.iconHeight = (int) typedArray.getDimension(R.styleable.HeartLayout_heart_height, defaultIconHeight);
            config.animDuration = typedArray.getInteger(R.styleable.HeartLayout_anim_duration, 2500);
            return config;
        }
    }
}
