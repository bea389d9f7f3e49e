/*
 * A NestedScrollView whose three constructors pass straight to the parent class, so it adds no
 * behaviour of its own.
 */
package com.elvatro.shop.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView already provides the nested scrolling child methods, so this declaration adds
 * no new methods to implement.
 */
public class NestedScrollingDetailContainer extends NestedScrollView implements NestedScrollingChild {

    public NestedScrollingDetailContainer(@NonNull Context context) {
        super(context);
    }

    public NestedScrollingDetailContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingDetailContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
