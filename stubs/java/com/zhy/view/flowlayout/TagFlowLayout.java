// Stands in for zhy's TagFlowLayout (com.zhy.view.flowlayout), not served at the version the
// code uses: a FlowLayout whose tags come from a TagAdapter and can be clicked and selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private int maxSelectCount = -1;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            maxSelectCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        selected.clear();
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() { return adapter; }
    public void setMaxSelectCount(int count) { maxSelectCount = count; }
    public void setOnTagClickListener(OnTagClickListener listener) { onTagClickListener = listener; }
    public void setOnSelectListener(OnSelectListener listener) { onSelectListener = listener; }
    public Set<Integer> getSelectedList() { return new HashSet<>(selected); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void changeAdapter() {
        removeAllViews();
        TagAdapter a = adapter;
        Set<Integer> pre = a.getPreCheckedList();
        for (int i = 0; i < a.getCount(); i++) {
            final int position = i;
            // Each tag view goes straight into this layout and gets its click listener itself. The
            // library instead wraps every tag in a checkable TagView container. So in the library,
            // onTagClick and getChildAt give that container, not the adapter's view.
            final View tag = a.getView(this, i, a.getItem(i));
            addView(tag);
            if (pre.contains(i) || a.setSelected(i, a.getItem(i))) {
                selected.add(i);
            }
            setChecked(tag, i, selected.contains(i));
            tag.setClickable(true);
            tag.setOnClickListener(v -> onClickTag(tag, position));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setChecked(View view, int position, boolean checked) {
        view.setActivated(checked);
        view.setSelected(checked);
        if (checked) ((TagAdapter) adapter).onSelected(position, view);
        else ((TagAdapter) adapter).unSelected(position, view);
    }

    private void onClickTag(View tag, int position) {
        if (maxSelectCount != 0) {
            if (selected.contains(position)) {
                selected.remove(position);
                setChecked(tag, position, false);
            } else if (maxSelectCount == 1 && selected.size() == 1) {
                int old = selected.iterator().next();
                selected.clear();
                setChecked(getChildAt(old), old, false);
                selected.add(position);
                setChecked(tag, position, true);
            } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
                selected.add(position);
                setChecked(tag, position, true);
            }
            if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }
}
