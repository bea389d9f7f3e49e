// Stands in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), not served: a scrolling
// row of titles tied to a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int current;
    private int selectColor = 0xFFF40F0F, unselectColor = 0xFF666666, indicatorColor = 0xFFF40F0F;
    private float tabPaddingDp = 10;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    /**
     * Nothing is checked here. The library's setViewPager throws IllegalStateException for a null
     * pager or adapter, for empty titles, or for a title count that differs from the page count.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (tabPaddingDp * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> {
                if (viewPager != null) viewPager.setCurrentItem(position);
                if (listener != null) {
                    if (current == position) listener.onTabReselect(position); else listener.onTabSelect(position);
                }
                setCurrentTab(position);
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        setCurrentTab(vp.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) { this.listener = listener; }
    public void setTextSelectColor(int color) { selectColor = color; setCurrentTab(current); }
    public void setTextUnselectColor(int color) { unselectColor = color; setCurrentTab(current); }
    /**
     * The color is only stored, because this stub draws no indicator. The library draws one in
     * this color under the selected title.
     */
    public void setIndicatorColor(int color) { indicatorColor = color; }
    public int getIndicatorColor() { return indicatorColor; }
    /** The space each side of a title, in dp (applies to the titles set afterwards). */
    public void setTabPadding(float dp) { tabPaddingDp = dp; }
    public int getCurrentTab() { return current; }

    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? selectColor : unselectColor);
        }
    }
}
