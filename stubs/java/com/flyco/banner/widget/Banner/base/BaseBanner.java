// Stands in for FlycoBanner's BaseBanner (com.flyco.banner.widget.Banner.base), which no registry
// serves: a ViewPager of item views made by onCreateItemView, turning by itself every few seconds.
package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    protected ViewPager mViewPager;
    protected int mCurrentPositon;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The period is in milliseconds here. FlycoBanner's BaseBanner counts its period in seconds,
     * so a value written for the library makes this stub turn pages far faster.
     */
    private long period = 5000;
    private boolean autoScroll = true;
    private boolean scrolling;
    private OnItemClickL onItemClickL;

    public interface OnItemClickL {
        void onItemClick(int position);
    }

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || mDatas.size() < 2) return;
            // From the last item this jumps back to item 0 of a plain ViewPager. In loop mode the
            // library instead keeps turning forward through a looping pager.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            handler.postDelayed(this, period);
        }
    };

    public BaseBanner(Context context) {
        this(context, null, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPositon = position;
                onPageChanged(position);
            }
        });
    }

    public abstract View onCreateItemView(int position);

    /** Called when the shown item changes; indicator banners follow it. */
    protected void onPageChanged(int position) { }

    /** Called after the items are set; indicator banners draw their dots. */
    public void setBottomUI(int position) { }

    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    public T setPeriod(long period) { this.period = period; return (T) this; }
    public T setAutoScrollEnable(boolean enable) { autoScroll = enable; return (T) this; }
    public void setOnItemClickL(OnItemClickL listener) { onItemClickL = listener; }
    public ViewPager getViewPager() { return mViewPager; }
    public int getItemCount() { return mDatas.size(); }

    public void startScroll() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return mDatas.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View item = onCreateItemView(position);
                item.setOnClickListener(v -> {
                    if (onItemClickL != null) onItemClickL.onItemClick(position);
                });
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setBottomUI(0);
        if (autoScroll) {
            scrolling = true;
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, period);
        }
    }

    public void pauseScroll() {
        scrolling = false;
        handler.removeCallbacks(turn);
    }

    public void goOnScroll() {
        if (!autoScroll || scrolling) return;
        scrolling = true;
        handler.postDelayed(turn, period);
    }
}
