package com.elvatro.shop.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The list's load-more footer: hidden, loading, or the end of the list. */
public class LoadMoreFooterView extends FrameLayout {
    public enum Status { GONE, LOADING, THE_END }

    private Status status = Status.GONE;
    private final TextView text;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        text.setVisibility(status == Status.GONE ? GONE : VISIBLE);
        text.setText(status == Status.LOADING ? "正在加载…" : status == Status.THE_END ? "已经到底了" : "");
    }

    /** More may be asked for unless a load is running or the end was reached. */
    public boolean canLoadMore() {
        return status == Status.GONE;
    }
}
