// Stands in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout), not served: a row of
// tabs (icon and title) with one selected, a badge per tab, and a select listener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends FrameLayout {
    private final LinearLayout tabs;
    private final List<CustomTabEntity> entities = new ArrayList<>();
    private final List<MsgView> badges = new ArrayList<>();
    private int current;
    private int selectColor = 0xFFF40F0F;
    private int unselectColor = 0xFF666666;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * An empty list simply gives no tabs here. FlycoTabLayout's CommonTabLayout throws
     * IllegalStateException for a null or empty list.
     */
    public void setTabData(ArrayList<CustomTabEntity> data) {
        entities.clear();
        entities.addAll(data);
        tabs.removeAllViews();
        badges.clear();
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(entities.get(i).getTabTitle());
            column.addView(icon);
            column.addView(title);
            cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            MsgView badge = new MsgView(getContext());
            badge.setVisibility(View.GONE);
            cell.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            badges.add(badge);
            cell.setOnClickListener(v -> {
                if (current != position) {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            tabs.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        if (current >= entities.size()) current = 0;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout column = (LinearLayout) ((FrameLayout) tabs.getChildAt(i)).getChildAt(0);
            ImageView icon = (ImageView) column.getChildAt(0);
            TextView title = (TextView) column.getChildAt(1);
            CustomTabEntity e = entities.get(i);
            Object res = i == current ? e.getTabSelectedIcon() : e.getTabUnselectedIcon();
            if (res instanceof Integer && (Integer) res != 0) icon.setImageResource((Integer) res); else icon.setVisibility(View.GONE);
            title.setTextColor(i == current ? selectColor : unselectColor);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) { this.listener = listener; }
    public int getCurrentTab() { return current; }
    public int getTabCount() { return entities.size(); }
    public void setTextSelectColor(int color) { selectColor = color; updateTabs(); }
    public void setTextUnselectColor(int color) { unselectColor = color; updateTabs(); }

    public void setCurrentTab(int position) {
        current = position;
        updateTabs();
    }

    public TextView getTitleView(int position) {
        return (TextView) ((LinearLayout) ((FrameLayout) tabs.getChildAt(position)).getChildAt(0)).getChildAt(1);
    }

    public ImageView getIconView(int position) {
        return (ImageView) ((LinearLayout) ((FrameLayout) tabs.getChildAt(position)).getChildAt(0)).getChildAt(0);
    }

    public MsgView getMsgView(int position) {
        return position < badges.size() ? badges.get(position) : null;
    }

    /** Shows a count on a tab's badge; 0 or less hides it. */
    public void showMsg(int position, int num) {
        MsgView badge = getMsgView(position);
        if (badge == null) return;
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        // Here a count of 0 or less hides the badge. In FlycoTabLayout a count of 0 or less shows
        // the badge as a small dot instead.
        badge.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    public void showDot(int position) {
        MsgView badge = getMsgView(position);
        if (badge == null) return;
        badge.setText("");
        badge.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        MsgView badge = getMsgView(position);
        if (badge != null) badge.setVisibility(View.GONE);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView badge = getMsgView(position);
        if (badge == null) return;
        LayoutParams lp = (LayoutParams) badge.getLayoutParams();
        lp.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftPadding, getResources().getDisplayMetrics());
        lp.topMargin = Math.max(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -bottomPadding, getResources().getDisplayMetrics()));
        badge.setLayoutParams(lp);
    }
}
