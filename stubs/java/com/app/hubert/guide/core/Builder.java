// Stands in for NewbieGuide's Builder (com.app.hubert.guide.core): collects the pages and shows
// each page's layout over the activity's content; a tap moves to the next page.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label = "guide";
    private int showCounts = 1;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) { this.label = label; return this; }
    public Builder setShowCounts(int counts) { this.showCounts = counts; return this; }
    public Builder addGuidePage(GuidePage page) { pages.add(page); return this; }

    public void show() {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", 0);
        int shown = sp.getInt(label, 0);
        if (shown >= showCounts || pages.isEmpty()) return;
        sp.edit().putInt(label, shown + 1).apply();
        showPage(0);
    }

    /**
     * Shows only the page's layout on a dimmed overlay, and the highlighted views get no cut-out,
     * unlike NewbieGuide, which draws each page's highlights.
     */
    private void showPage(final int index) {
        if (index >= pages.size() || activity.isFinishing()) return;
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xB3000000);
        int layout = pages.get(index).getLayoutRes();
        if (layout != 0) LayoutInflater.from(activity).inflate(layout, overlay, true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(overlay);
                showPage(index + 1);
            }
        });
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
