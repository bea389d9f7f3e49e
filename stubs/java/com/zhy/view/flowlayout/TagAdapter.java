// Stands in for zhy's TagAdapter (com.zhy.view.flowlayout), not served at the version the code
// uses: the data of a TagFlowLayout and the view of each tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> preChecked = new HashSet<>();
    private TagFlowLayout owner;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        this(new ArrayList<>(Arrays.asList(datas)));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() { return datas.size(); }
    public T getItem(int position) { return datas.get(position); }

    public void onSelected(int position, View view) { }
    public void unSelected(int position, View view) { }
    public boolean setSelected(int position, T t) { return false; }

    public void setSelectedList(int... positions) {
        preChecked.clear();
        for (int p : positions) preChecked.add(p);
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> positions) {
        preChecked.clear();
        if (positions != null) preChecked.addAll(positions);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() { return preChecked; }

    void attach(TagFlowLayout layout) { owner = layout; }

    public void notifyDataChanged() {
        if (owner != null) owner.changeAdapter();
    }
}
