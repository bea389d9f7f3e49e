// Stands in for FlycoBanner's BaseIndicatorBanner (com.flyco.banner.widget.Banner), not served:
// a BaseBanner with a row of dots and a title bar at the bottom.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.base.BaseBanner;

@SuppressWarnings("unchecked")
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {
    private final LinearLayout bar;
    private final LinearLayout dots;
    private final TextView title;
    private int selectColor = 0xFFFFFFFF;
    private int unselectColor = 0x88FFFFFF;
    private boolean barShowWhenLast = true;

    public BaseIndicatorBanner(Context context) {
        this(context, null, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setVisibility(View.GONE);
        dots = new LinearLayout(context);
        bar.addView(title);
        bar.addView(dots);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, lp);
    }

    /** Lets the subclass fill the title bar for the item shown. */
    public abstract void onTitleSlect(TextView tv, int position);

    public T setIndicatorSelectColor(int color) { selectColor = color; return (T) this; }
    public T setIndicatorUnselectColor(int color) { unselectColor = color; return (T) this; }
    public T setBarShowWhenLast(boolean show) { barShowWhenLast = show; return (T) this; }

    @Override
    public void setBottomUI(int position) {
        dots.removeAllViews();
        // Dots are always 6 dp circles coloured only by the select and unselect colours, whereas
        // FlycoBanner lets the indicator's size, gap and style be set.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, lp);
        }
        onPageChanged(position);
    }

    @Override
    protected void onPageChanged(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? selectColor : unselectColor);
            dots.getChildAt(i).setBackground(d);
        }
        bar.setVisibility(!barShowWhenLast && position == mDatas.size() - 1 ? View.GONE : View.VISIBLE);
        onTitleSlect(title, position);
    }
}
